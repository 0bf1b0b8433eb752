/*
 * Four registration callbacks; onSubmitClick matches the signature in SubmitClickListener and
 * ReviewActionClickListener.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface RegisterTabClickListener {
    void onEmailTabClick(View v);
    void onNumTabClick(View v);
    void onGetCodeClick(View v);
    void onSubmitClick(View v);
}
