/*
 * Declares the binding for a goods detail layout. It exposes a close icon, a goods image and a
 * recycler view, and holds four bindable variables: a DialogDetailModel, a
 * SpecGoodsPriceDetailModel, a ProductActionClickListener and a GoodsModel. Subclasses implement
 * the four setters, which fill these protected fields.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class GoodsDetailBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatImageView closeIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView goodsImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * The bindable fields are protected so subclass setters can write them and read them during
     * binding.
     */
    @Bindable
    protected com.quabelix.shoppingmall.model.DialogDetailModel mDialogDetailModel;
    @Bindable
    protected com.quabelix.shoppingmall.model.SpecGoodsPriceDetailModel mSpecGoodsPriceDetailModel;
    @Bindable
    protected com.quabelix.shoppingmall.handler.ProductActionClickListener mHandler;
    @Bindable
    protected com.quabelix.shoppingmall.model.GoodsModel mGoodsModel;

    /**
     * Five views are received, but only closeIcon, goodsImage and recyclerView are stored as
     * fields. contentLayout and footerLayout are reachable only through the root view.
     */
    protected GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView closeIcon
        , android.widget.LinearLayout contentLayout
        , android.widget.RelativeLayout footerLayout
        , android.support.v7.widget.AppCompatImageView goodsImage
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.goodsImage = goodsImage;
        this.recyclerView = recyclerView;
    }
    public abstract void setDialogDetailModel(@Nullable com.quabelix.shoppingmall.model.DialogDetailModel DialogDetailModel);
    public abstract void setSpecGoodsPriceDetailModel(@Nullable com.quabelix.shoppingmall.model.SpecGoodsPriceDetailModel SpecGoodsPriceDetailModel);
    public abstract void setHandler(@Nullable com.quabelix.shoppingmall.handler.ProductActionClickListener Handler);
    public abstract void setGoodsModel(@Nullable com.quabelix.shoppingmall.model.GoodsModel GoodsModel);
}
