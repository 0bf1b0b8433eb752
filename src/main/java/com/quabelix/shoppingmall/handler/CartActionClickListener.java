/*
 * Six void callbacks, each given the clicked View: per-item select, count up, count down and
 * delete, plus select-all and settle.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface CartActionClickListener {
    void onItemSelectClick(View v);
    void onCountAddClick(View v);
    void onCountReduceClick(View v);
    void onItemDeleteClick(View v);
    void onSelectAllClick(View v);
    void onSettleClick(View v);
}
