/*
 * Three title-bar callbacks, for back, right and right-image clicks.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface TitleBarClickListener {
    void onBackClick(View v);
    void onRightClick(View v);
    void onRightImageClick(View v);
}
