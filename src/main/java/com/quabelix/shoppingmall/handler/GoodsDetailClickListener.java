/*
 * Six goods-detail callbacks; onAddCartClick and onBuyClick share signatures with
 * ProductActionClickListener, so a class implementing both writes each once.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface GoodsDetailClickListener {
    void onShareClick(View v);
    void onFollowClick(View v);
    void onChooseClick(View v);
    void onAddCartClick(View v);
    void onCartClick(View v);
    void onBuyClick(View v);
}
