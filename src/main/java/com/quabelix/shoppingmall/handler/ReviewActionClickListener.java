/*
 * A submit callback plus three rating callbacks; onSubmitClick matches SubmitClickListener's, so
 * implementers share it.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface ReviewActionClickListener {
    void onSubmitClick(View v);
    void onPraiseClick(View v);
    void onNeutralClick(View v);
    void onNegativeClick(View v);
}
