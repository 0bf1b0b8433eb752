/*
 * Declares the views and variables of a home layout that has a banner pager with its page
 * indicator, a second pager and two text views. The layout also holds two included title bars,
 * each bound through CategoryItemBinding. These are exposed as public final fields. The bindable
 * ToggleClickListener and HomeModel are filled by subclasses through the two abstract setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.handler.ToggleClickListener;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , com.quabelix.shoppingmall.common.widget.WrapContentHeightViewPager bannerPager
        , android.widget.RelativeLayout divider1
        , com.rd.PageIndicatorView bannerIndicator
        , com.quabelix.shoppingmall.databinding.CategoryItemBinding topTitleBarBinding
        , com.quabelix.shoppingmall.common.widget.WrapContentHeightViewPager pager
        , android.support.v7.widget.AppCompatTextView firstText2
        , android.support.v7.widget.AppCompatTextView firstText
        , com.quabelix.shoppingmall.databinding.CategoryItemBinding bottomTitleBarBinding
        , android.support.v7.widget.AppCompatTextView secondText1
        , android.support.v7.widget.AppCompatTextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerPager = bannerPager;
        this.bannerIndicator = bannerIndicator;
        this.topTitleBar = topTitleBarBinding;
        // Each included title bar is registered as a contained binding right after it is stored,
        // linking both children to this binding.
        setContainedBinding(this.topTitleBar);
        this.pager = pager;
        this.firstText = firstText;
        this.bottomTitleBar = bottomTitleBarBinding;
        setContainedBinding(this.bottomTitleBar);
        this.secondText = secondText;
    }
    @NonNull
    public final com.quabelix.shoppingmall.common.widget.WrapContentHeightViewPager bannerPager;
    @NonNull
    public final com.rd.PageIndicatorView bannerIndicator;
    @NonNull
    public final com.quabelix.shoppingmall.databinding.CategoryItemBinding topTitleBar;
    @NonNull
    public final com.quabelix.shoppingmall.common.widget.WrapContentHeightViewPager pager;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView firstText;
    @NonNull
    public final com.quabelix.shoppingmall.databinding.CategoryItemBinding bottomTitleBar;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView secondText;
    /**
     * Subclasses receive these values through setHandler and setHome below; both setters accept
     * null.
     */
    @Bindable
    protected ToggleClickListener handler;
    @Bindable
    protected com.quabelix.shoppingmall.model.home.HomeModel home;

    public abstract void setHandler(@Nullable ToggleClickListener handler);

    public abstract void setHome(@Nullable com.quabelix.shoppingmall.model.home.HomeModel home);
}
