/*
 * onPaymentClick matches OrderListClickListener's, so a class implementing both needs one method.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface PaymentClickListener {
    void onPaymentClick(View v);
    void onPaymentItemClick(View v);
}
