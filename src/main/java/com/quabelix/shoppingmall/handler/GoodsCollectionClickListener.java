package com.quabelix.shoppingmall.handler;

import android.view.View;

/**
 * onCollectionClick matches OrderListClickListener's and onAddCartClick matches
 * ProductActionClickListener's and GoodsDetailClickListener's; implementers share them.
 */
public interface GoodsCollectionClickListener {
    void onAddCartClick(View v);
    void onCollectionClick(View v);
    void onGoodsClick(View v);
}
