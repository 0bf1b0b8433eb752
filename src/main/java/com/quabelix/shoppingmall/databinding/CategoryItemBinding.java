/*
 * Abstract data-binding base for a category item layout. It keeps the "more" text view and
 * declares setters for a CategoryModel and a GenericClickListener, which concrete subclasses bind
 * to the layout.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.quabelix.shoppingmall.handler.GenericClickListener;
import com.quabelix.shoppingmall.model.CategoryModel;

public abstract class CategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView moreText;
    @Bindable
    protected CategoryModel category;
    @Bindable
    protected GenericClickListener presenter;

    /**
     * Passes the binding component, root view and count of observed fields straight to
     * ViewDataBinding, then keeps the text view so callers can reach it.
     */
    protected CategoryItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView imageView, AppCompatTextView moreText) {
        super(bindingComponent, root, localFieldCount);
        this.moreText = moreText;
    }

    public abstract void setCategory(@Nullable CategoryModel category);

    public abstract void setPresenter(@Nullable GenericClickListener presenter);

}
