/*
 * One submit callback, with the same signature as in RegisterTabClickListener and
 * ReviewActionClickListener.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface SubmitClickListener {
    void onSubmitClick(View v);
}
