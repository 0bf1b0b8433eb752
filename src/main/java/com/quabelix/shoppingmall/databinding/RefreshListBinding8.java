/*
 * Declares a list layout's views: a RecyclerView, an XRefreshView and an included title bar
 * binding, each exposed as a public final field.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class RefreshListBinding8 extends ViewDataBinding {
    protected RefreshListBinding8(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.andview.refreshview.XRefreshView refreshView
        , com.quabelix.shoppingmall.databinding.TitleBarBinding titleBarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.titleBar = titleBarBinding;
        // The title bar is registered as a contained binding so it is linked to this parent.
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.andview.refreshview.XRefreshView refreshView;
    @NonNull
    public final com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar;

}
