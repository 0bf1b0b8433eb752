/*
 * A single search callback that receives the clicked View.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface SearchClickListener {
    void onSearchClick(View v);
}
