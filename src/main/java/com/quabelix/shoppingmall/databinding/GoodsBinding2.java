/*
 * Abstract binding base for a goods item that exposes an add-cart text view, a main image view and
 * a thumbnail view. It declares two bindable variables, a GoodsModel and a collection click
 * handler. Subclasses implement the setters, and getGoods hands back whatever model is currently
 * stored.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.quabelix.shoppingmall.model.GoodsModel;

public abstract class GoodsBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addCartText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView thumbView;
    @Bindable
    protected GoodsModel goodsModel;
    @Bindable
    protected com.quabelix.shoppingmall.handler.GoodsCollectionClickListener eventHandler;
    protected GoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView addCartText
        , android.support.v7.widget.AppCompatImageView imageView
        , android.support.v7.widget.AppCompatImageView thumbView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartText = addCartText;
        this.imageView = imageView;
        this.thumbView = thumbView;
    }
    /**
     * Implementations are expected to store the model in goodsModel, since getGoods reads that
     * field.
     */
    public abstract void setGoods(@Nullable GoodsModel goodsModel);
    @Nullable
    public GoodsModel getGoods() {
        // Returns null while no model has been stored.
        return goodsModel;
    }

    public abstract void setEventHandler(@Nullable com.quabelix.shoppingmall.handler.GoodsCollectionClickListener eventHandler);
}
