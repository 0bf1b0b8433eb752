/*
 * Declares the abstract binding base for a selectable row with a text view and a LinearLayout
 * container, whose bindable item holds a PaymentClickListener that a concrete subclass stores
 * through setItem.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

abstract public class SelectableItemBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView payText;
    @NonNull
    public final android.widget.LinearLayout container;
    @Bindable
    protected com.quabelix.shoppingmall.handler.PaymentClickListener item;
    protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView payText
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payText = payText;
        this.container = container;
    }
    public abstract void setItem(@Nullable com.quabelix.shoppingmall.handler.PaymentClickListener item);
}
