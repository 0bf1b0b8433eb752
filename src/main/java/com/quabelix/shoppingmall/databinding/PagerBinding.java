package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding with no bindable variables and no public view fields.
 */
public abstract class PagerBinding extends ViewDataBinding {
    protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
