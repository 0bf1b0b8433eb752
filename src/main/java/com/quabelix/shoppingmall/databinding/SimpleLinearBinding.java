/*
 * Declares a binding whose single exposed view is a LinearLayout, stored final from the
 * constructor, with no bindable variables.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

public abstract class SimpleLinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;

    protected SimpleLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contanerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = contanerLayout;
    }
}
