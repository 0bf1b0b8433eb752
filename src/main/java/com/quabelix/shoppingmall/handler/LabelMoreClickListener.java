/*
 * A single callback that receives the View clicked to show more labels.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface LabelMoreClickListener {
    void onLabelMoreClick(View v);
}
