/*
 * Abstract data-binding base for a goods detail screen. It exposes the screen's text views,
 * refresh container, image pager with its page indicator, and an included title bar. It declares
 * setters for a GoodsModel and a GoodsDetailClickListener that subclasses implement. The
 * constructor assigns the views it receives and then attaches the nested title bar binding to this
 * one.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.common.widget.WrapContentHeightViewPager;
import com.quabelix.shoppingmall.handler.GoodsDetailClickListener;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.rd.PageIndicatorView;

public abstract class GoodsListBinding extends ViewDataBinding {
    @NonNull
    public final XRefreshView refreshView;
    @Bindable
    protected GoodsDetailClickListener presenter;
    @Bindable
    protected GoodsModel goods;
    @NonNull
    public final WrapContentHeightViewPager viewPager;
    @NonNull
    public final AppCompatTextView followText;
    @NonNull
    public final AppCompatTextView addCartText;
    @NonNull
    public final AppCompatTextView buyNowText;
    @NonNull
    public final AppCompatTextView goodsPriceText;
    @NonNull
    public final AppCompatTextView goodsNameText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final PageIndicatorView indicator;
    /**
     * Binding of the included title bar layout, registered as a contained binding at the end of
     * the constructor.
     */
    @NonNull
    public final TitleBarBinding header;


    /**
     * Receives views already located in the inflated layout and assigns them to the public final
     * fields before the nested binding is registered.
     */
    protected GoodsListBinding(Object bindingComponent, View root, int localFieldCount,
                         AppCompatTextView addCartText,
                         AppCompatTextView buyNowText,
                         PageIndicatorView indicator,
                         AppCompatTextView priceLabel, LinearLayout priceRow,
                         AppCompatTextView contentText, AppCompatTextView goodsNameText,
                         AppCompatTextView stockLabel, RelativeLayout stockRow,
                         WrapContentHeightViewPager viewPager,
                         AppCompatTextView actionText, AppCompatTextView goodsPriceText,
                         XRefreshView refreshView,
                         AppCompatTextView followText,
                         TitleBarBinding header) {
        super(bindingComponent, root, localFieldCount);
        this.addCartText = addCartText;
        this.buyNowText = buyNowText;
        this.followText = followText;
        this.contentText = contentText;
        this.goodsNameText = goodsNameText;
        this.goodsPriceText = goodsPriceText;
        this.actionText = actionText;
        this.viewPager = viewPager;
        this.header = header;
        this.indicator = indicator;
        this.refreshView = refreshView;

        // Marks the title bar binding as contained in this one, so the data-binding library routes
        // its rebind requests through this binding. It runs after the header field has been
        // assigned.
        setContainedBinding(this.header);
    }

    public abstract void setPresenter(@Nullable GoodsDetailClickListener presenter);

    public abstract void setGoods(@Nullable GoodsModel goods);

}
