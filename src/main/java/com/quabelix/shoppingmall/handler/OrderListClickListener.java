/*
 * Eleven callbacks, each given the clicked View; onVideosClick, onCollectionClick and
 * onPaymentClick match ToggleClickListener's, GoodsCollectionClickListener's and
 * PaymentClickListener's, so a class implementing both interfaces writes each once.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface OrderListClickListener {
    void onAllOrdersClick(View v);
    void onConsignmentClick(View v);
    void onFavouritesClick(View v);
    void onVideosClick(View v);
    void onContactClick(View v);
    void onPointsClick(View v);
    void onCommentClick(View v);
    void onAddressesClick(View v);
    void onSettingsClick(View v);
    void onCollectionClick(View v);
    void onPaymentClick(View v);
}
