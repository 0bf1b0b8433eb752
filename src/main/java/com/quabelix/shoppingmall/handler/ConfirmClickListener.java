/*
 * One confirm callback, with the same signature as DialogConfirmClickListener's and
 * DialogActionClickListener's onConfirmClick.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface ConfirmClickListener {
    void onConfirmClick(View v);
}
