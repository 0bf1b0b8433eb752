/*
 * Declares the binding for an address list row. It exposes the default, delete and edit text views
 * and holds a bindable AddressModel and DeleteEditClickListener. Subclasses implement the two
 * setters, and getAddressModel returns whatever model the last setter stored.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AddressItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView defaultView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView deleteView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView editView;
    @Bindable
    protected com.quabelix.shoppingmall.model.AddressModel mAddressModel;
    @Bindable
    protected com.quabelix.shoppingmall.handler.DeleteEditClickListener mHandler;

    /**
     * The views arrive already resolved and are kept as public final fields. _localFieldCount
     * tells the base binding how many observable slots to allocate.
     */
    protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView defaultView
        , android.support.v7.widget.AppCompatTextView deleteView
        , android.support.v7.widget.AppCompatTextView editView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultView = defaultView;
        this.deleteView = deleteView;
        this.editView = editView;
    }
    public abstract void setHandler(@Nullable com.quabelix.shoppingmall.handler.DeleteEditClickListener Handler);
    public abstract void setAddressModel(@Nullable com.quabelix.shoppingmall.model.AddressModel AddressModel);
    @Nullable
    public com.quabelix.shoppingmall.model.AddressModel getAddressModel() {
        return mAddressModel;
    }
}
