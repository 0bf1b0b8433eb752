package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface ReceiptClickListener {
    /**
     * Same signature as EvaluationClickListener.onCheckClick, so a class implementing both has one
     * shared method.
     */
    void onCheckClick(View v);
    void onReceiptClick(View v);
    void onReceiptItemClick(View v);
}
