package com.quabelix.shoppingmall.handler;

import android.view.View;

/**
 * onLogisticsClick and onDeleteClick overlap ReceiptClickListener and DeleteEditClickListener;
 * implementing them together shares bodies.
 */
public interface EvaluationClickListener {
    void onLogisticsClick(View v);
    void onEvaluatedClick(View v);
    void onEvaluatedItemClick(View v);
    void onDeleteClick(View v);
}
