package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding with no bindable variables; its one view field is the view pager.
 */
public abstract class PagerBinding extends ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager viewPager;

    protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
