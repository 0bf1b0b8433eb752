/*
 * Declares the same single method as ConfirmClickListener, so one class can implement both
 * interfaces.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface DialogConfirmClickListener {
    void onConfirmClick(View v);
}
