/*
 * One navigation callback, with the clicked View as its only argument.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface NavClickListener {
    void onNavClick(View v);
}
