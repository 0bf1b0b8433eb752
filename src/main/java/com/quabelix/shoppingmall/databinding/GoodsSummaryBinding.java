/*
 * Declares the binding base for a goods summary item with add-to-cart and collect texts and a
 * cover image, plus bindable goods and item-handler variables. Subclasses implement both setters.
 * Only goods has a getter here, and it returns whatever the last setGoods stored, or null before
 * any call.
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
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;

public abstract class GoodsSummaryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addCartText;
    @NonNull
    public final AppCompatTextView collectText;
    @NonNull
    public final AppCompatImageView coverImage;
    @Bindable
    protected GoodsCollectionClickListener itemHandler;
    @Bindable
    protected GoodsModel goods;

    /**
     * Passes the binding component, root view and observed-slot count to ViewDataBinding and keeps
     * the three view references, which callers read directly through the public final fields.
     */
    protected GoodsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView addCartText, AppCompatTextView collectText, AppCompatImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartText = addCartText;
        this.collectText = collectText;
        this.coverImage = coverImage;
    }

    public abstract void setItemHandler(@Nullable GoodsCollectionClickListener itemHandler);

    @Nullable
    public GoodsModel getGoods() {
        return goods;
    }

    public abstract void setGoods(@Nullable GoodsModel goods);
}
