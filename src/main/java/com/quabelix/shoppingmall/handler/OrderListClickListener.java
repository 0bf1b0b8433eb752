package com.quabelix.shoppingmall.handler;

import android.view.View;

/**
 * Eleven abstract callbacks; onCollectionClick and onPaymentClick share signatures with
 * GoodsCollectionClickListener and PaymentClickListener.
 */
public interface OrderListClickListener {
    void onCancelOrderClick(View v);
    void onRefundClick(View v);
    void onLogisticsClick(View v);
    void onRemindClick(View v);
    void onDeliverClick(View v);
    void onReceiveClick(View v);
    void onCommentClick(View v);
    void onMoreClick(View v);
    void onDetailClick(View v);
    void onCollectionClick(View v);
    void onPaymentClick(View v);
}
