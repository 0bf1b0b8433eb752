/*
 * Declares the abstract binding base for a layout made of an included title bar, an included label
 * binding, a RecyclerView and an XRefreshView, all exposed as final fields for a concrete subclass
 * to fill.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

abstract public class RefreshListBinding4 extends ViewDataBinding {
    @NonNull
    public final com.quabelix.shoppingmall.databinding.ImageListBinding includeLabel;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.andview.refreshview.XRefreshView refreshView;
    @NonNull
    public final com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar;
    protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , com.quabelix.shoppingmall.databinding.ImageListBinding includeLabel
        , android.support.v7.widget.RecyclerView recyclerView
        , com.andview.refreshview.XRefreshView refreshView
        , com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLabel = includeLabel;
        // Marks each include as contained in this binding, so rebind requests from it are routed
        // through this parent.
        setContainedBinding(this.includeLabel);
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
}
