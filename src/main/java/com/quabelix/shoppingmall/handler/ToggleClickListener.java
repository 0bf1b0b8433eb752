/*
 * Two toggle callbacks; onVideosClick matches OrderListClickListener's signature, so one body
 * serves both.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface ToggleClickListener {
    void onVideosClick(View v);
    void onNewsClick(View v);
}
