/*
 * One remove callback, which receives the clicked View as its argument.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface RemoveClickListener {
    void onRemoveClick(View v);
}
