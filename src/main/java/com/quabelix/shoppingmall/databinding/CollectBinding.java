/*
 * Abstract base for a layout with one icon view and a bindable CollectModel. Subclasses implement
 * setCollect, and getCollect returns whatever model was last stored, which may be null.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quabelix.shoppingmall.model.CollectModel;

public abstract class CollectBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CollectModel mCollect;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView icon;

    protected CollectBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.support.v7.widget.AppCompatImageView icon) {
        super(bindingComponent, root_, localFieldCount);
        this.icon = icon;
    }
    public abstract void setCollect(@Nullable CollectModel Collect);
    @Nullable
    public CollectModel getCollect() {
        return mCollect;
    }

}
