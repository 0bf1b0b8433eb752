package com.quabelix.shoppingmall.handler;

import android.view.View;

/**
 * onConfirmClick here has the same signature as ConfirmClickListener's and
 * DialogConfirmClickListener's.
 */
public interface DialogActionClickListener {
    void onCancelClick(View v);
    void onDismissClick(View v);
    void onSaveClick(View v);
    void onOkClick(View v);
    void onConfirmClick(View v);
}
