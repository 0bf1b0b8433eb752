/*
 * Abstract base for a goods layout. It holds the bindable GoodsModel and ReceiptClickListener,
 * which subclasses set through setGoods and setHandler, and it exposes the image view as a public
 * field.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quabelix.shoppingmall.model.GoodsModel;

public abstract class GoodsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GoodsModel mGoods;
    @Bindable
    protected com.quabelix.shoppingmall.handler.ReceiptClickListener mHandler;

    /**
     * The goods image view, supplied by the subclass from its mapped bindings.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView image;

    protected GoodsBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.support.v7.widget.AppCompatImageView image
        , android.widget.RelativeLayout rootLayout
        , android.widget.LinearLayout orderBtnGroup) {
        super(bindingComponent, root_, localFieldCount);
        this.image = image;
    }
    public abstract void setGoods(@Nullable GoodsModel Goods);
    public abstract void setHandler(@Nullable com.quabelix.shoppingmall.handler.ReceiptClickListener Handler);

}
