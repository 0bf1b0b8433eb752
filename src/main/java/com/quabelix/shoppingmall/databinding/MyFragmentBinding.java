/*
 * Declares what a screen binding holds: four views fixed at construction, one of them an
 * XRefreshView pull-to-refresh container. A MyModel and an OrderListClickListener are bindable;
 * subclasses store them and apply them through the abstract setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.handler.OrderListClickListener;
import com.quabelix.shoppingmall.model.my.MyModel;

public abstract class MyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final RelativeLayout menuLayout;
    @NonNull
    public final AppCompatImageView settingsView;
    @NonNull
    public final XRefreshView refreshView;
    /**
     * Both bindable fields start null. Only subclass setters assign them, and nothing in this
     * class reads them.
     */
    @Bindable
    protected MyModel my;
    @Bindable
    protected OrderListClickListener handler;

    /**
     * The subclass maps the layout and passes the views in. They are final, so they cannot be
     * replaced after construction.
     */
    protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView avatarView, RelativeLayout menuLayout, AppCompatImageView settingsView, XRefreshView refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.menuLayout = menuLayout;
        this.settingsView = settingsView;
        this.refreshView = refreshView;
    }

    /**
     * Implementations must accept null for either variable.
     */
    public abstract void setMy(@Nullable MyModel my);

    public abstract void setHandler(@Nullable OrderListClickListener handler);
}
