/*
 * Abstract binding that holds one bindable news model and a final reference to an image view. A
 * subclass supplies setNews, and getNews returns the current mNews, which stays null until
 * something assigns it.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.model.NewsModel;

public abstract class NewsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected NewsModel mNews;

    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageView;


    protected NewsBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setNews(@Nullable NewsModel News);
    @Nullable
    public NewsModel getNews() {
        return mNews;
    }
}
