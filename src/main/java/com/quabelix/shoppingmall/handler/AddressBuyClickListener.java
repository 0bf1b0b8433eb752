package com.quabelix.shoppingmall.handler;

import android.view.View;

/**
 * onBuyClick matches ProductActionClickListener and GoodsDetailClickListener, so implementers
 * share one method.
 */
public interface AddressBuyClickListener {
    void onAddressModifyClick(View v);
    void onBuyClick(View v);
}
