/*
 * Declares what a goods item binding holds. Three views are fixed when the binding is built. A
 * goods model and a collection click handler are bindable; subclasses store them and apply them to
 * the views through the two abstract setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.model.GoodsModel;

public abstract class GoodsItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView buyView;
    @NonNull
    public final AppCompatTextView collectView;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Starts null. Only a subclass setter assigns it, and getGoods returns whatever was last
     * stored.
     */
    @Bindable
    protected GoodsModel goods;
    @Bindable
    protected GoodsCollectionClickListener handler;

    /**
     * The subclass maps the layout and passes the views in. They are final, so each binding keeps
     * the same three views for its whole life.
     */
    protected GoodsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatTextView buyView, AppCompatTextView collectView, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyView = buyView;
        this.collectView = collectView;
        this.imageView = imageView;
    }

    /**
     * Implementations must accept null, because the parameter is marked Nullable.
     */
    public abstract void setGoods(@Nullable GoodsModel goods);

    public abstract void setHandler(@Nullable GoodsCollectionClickListener handler);

    @Nullable
    public GoodsModel getGoods() {
        return goods;
    }
}
