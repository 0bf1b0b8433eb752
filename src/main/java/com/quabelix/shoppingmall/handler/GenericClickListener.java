/*
 * One callback, onActionClick, which receives the clicked View.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface GenericClickListener {
    void onActionClick(View v);
}
