/*
 * Declares the binding base for a goods detail item layout. It holds the evaluate, logistics and
 * delete text views and the cover image, plus two bindable variables: a goods model and an
 * evaluation click listener. Subclasses implement the two setters, which store these variables for
 * the binding pass to read.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.handler.EvaluationClickListener;

public abstract class GoodsDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView evaluateText;
    @NonNull
    public final AppCompatTextView logisticsText;
    @NonNull
    public final AppCompatTextView deleteText;
    @NonNull
    public final AppCompatImageView coverImage;
    @Bindable
    protected GoodsModel goods;
    @Bindable
    protected EvaluationClickListener goodsHandler;

    /**
     * The first three arguments go to ViewDataBinding, which treats the local field count as the
     * number of observed slots. Of the views passed in, only the four assigned below are kept as
     * fields.
     */
    protected GoodsDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView evaluateText, AppCompatTextView logisticsText, AppCompatTextView deleteText,
                                  AppCompatImageView coverImage, RelativeLayout rootView, LinearLayout evaluateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluateText = evaluateText;
        this.logisticsText = logisticsText;
        this.deleteText = deleteText;
        this.coverImage = coverImage;
    }

    public abstract void setGoodsHandler(@Nullable EvaluationClickListener goodsHandler);

    public abstract void setGoods(@Nullable GoodsModel goods);
}
