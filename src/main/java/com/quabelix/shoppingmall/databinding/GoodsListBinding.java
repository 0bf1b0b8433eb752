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

/**
 * Abstract base for the goods list layout binding. Subclasses implement the presenter and goods
 * setters along with the binding logic.
 */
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
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView stockText;
    @NonNull
    public final AppCompatTextView salesText;
    @NonNull
    public final AppCompatTextView originalPriceText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final PageIndicatorView indicator;
    @NonNull
    public final TitleBarBinding header;


    /**
     * Several parameters share the AppCompatTextView type, and their order differs from the field
     * order. Match arguments by name, because a swapped position still compiles.
     */
    protected GoodsListBinding(Object bindingComponent, View root, int localFieldCount,
                         AppCompatTextView titleText,
                         AppCompatTextView subtitleText,
                         PageIndicatorView indicator,
                         AppCompatTextView priceLabel, LinearLayout priceRow,
                         AppCompatTextView originalPriceText, AppCompatTextView salesText,
                         AppCompatTextView stockLabel, RelativeLayout stockRow,
                         WrapContentHeightViewPager viewPager,
                         AppCompatTextView actionText, AppCompatTextView stockText,
                         XRefreshView refreshView,
                         AppCompatTextView priceText,
                         TitleBarBinding header) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.salesText = salesText;
        this.stockText = stockText;
        this.actionText = actionText;
        this.viewPager = viewPager;
        this.header = header;
        this.indicator = indicator;
        this.refreshView = refreshView;

        // Makes this binding the container of the header include, so the header's rebind requests
        // go through this binding.
        setContainedBinding(this.header);
    }

    public abstract void setPresenter(@Nullable GoodsDetailClickListener presenter);

    public abstract void setGoods(@Nullable GoodsModel goods);

}
