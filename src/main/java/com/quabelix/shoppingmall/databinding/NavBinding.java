/*
 * Abstract data-binding base for a navigation item. It holds a bindable NavModel and
 * NavClickListener, whose abstract setters subclasses implement, and its constructor only forwards
 * to ViewDataBinding.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.handler.NavClickListener;
import com.quabelix.shoppingmall.model.NavModel;

public abstract class NavBinding extends ViewDataBinding {
    @Bindable
    protected NavClickListener presenter;
    @Bindable
    protected NavModel nav;


    protected NavBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(@Nullable NavClickListener presenter);

    public abstract void setNav(@Nullable NavModel nav);

}
