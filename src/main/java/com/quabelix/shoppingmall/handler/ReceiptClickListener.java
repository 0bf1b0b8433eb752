package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface ReceiptClickListener {
    /**
     * Same signature as EvaluationClickListener.onLogisticsClick, so a class implementing both has one
     * shared method.
     */
    void onLogisticsClick(View v);
    void onReceiptClick(View v);
    void onReceiptItemClick(View v);
}
