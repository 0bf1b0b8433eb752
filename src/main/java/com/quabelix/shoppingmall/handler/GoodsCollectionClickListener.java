package com.quabelix.shoppingmall.handler;

import android.view.View;

/**
 * onCollectionClick matches OrderListClickListener's and onBuyClick matches several others;
 * implementers share them.
 */
public interface GoodsCollectionClickListener {
    void onBuyClick(View v);
    void onCollectionClick(View v);
    void onGoodsClick(View v);
}
