/*
 * Declares the abstract binding base for an empty-state layout made of an icon and a text view,
 * with one bindable EmptyModel variable that a concrete subclass stores through setEmpty.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

abstract public class EmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatImageView emptyIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView emptyText;
    @Bindable
    protected com.quabelix.shoppingmall.model.EmptyModel empty;
    /**
     * The subclass finds both views in the inflated layout and passes them in this order.
     */
    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView emptyIcon
        , android.support.v7.widget.AppCompatTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }
    public abstract void setEmpty(@Nullable com.quabelix.shoppingmall.model.EmptyModel empty);
}
