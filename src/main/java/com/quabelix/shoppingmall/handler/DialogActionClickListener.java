/*
 * Five dialog callbacks; onConfirmClick has the same signature as ConfirmClickListener's, so one
 * method serves both.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface DialogActionClickListener {
    void onCancelClick(View v);
    void onFilterClick(View v);
    void onRankClick(View v);
    void onSaleClick(View v);
    void onConfirmClick(View v);
}
