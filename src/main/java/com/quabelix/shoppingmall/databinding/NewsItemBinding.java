/*
 * Declares the binding for a news list row. It exposes the description, time and title text views
 * and holds a bindable NewsModel, which subclasses set through setNewsModel. getNewsModel returns
 * the last model stored.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class NewsItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatTextView descriptionView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView timeView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView titleView;
    @Bindable
    protected com.quabelix.shoppingmall.model.NewsModel mNewsModel;

    /**
     * The three resolved text views are kept as public final fields. _localFieldCount sizes the
     * base binding's observable slots.
     */
    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView descriptionView
        , android.support.v7.widget.AppCompatTextView timeView
        , android.support.v7.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
    public abstract void setNewsModel(@Nullable com.quabelix.shoppingmall.model.NewsModel NewsModel);
    @Nullable
    public com.quabelix.shoppingmall.model.NewsModel getNewsModel() {
        return mNewsModel;
    }
}
