/*
 * Three tab callbacks, each passed the View of the clicked tab.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface OrderTabClickListener {
    void onPaymentTabClick(View v);
    void onConsignmentTabClick(View v);
    void onReceivedTabClick(View v);
}
