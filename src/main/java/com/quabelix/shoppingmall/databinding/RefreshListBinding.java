/*
 * Holds the views of a refreshable list screen, namely a RecyclerView inside an XRefreshView with
 * an included title bar binding, and declares no bindable variables.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class RefreshListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.andview.refreshview.XRefreshView refreshView;
    @NonNull
    public final com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar;

    /**
     * The recycler, refresh view and title bar are stored as given. setContainedBinding then ties
     * the included title bar binding to this one as its container.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.andview.refreshview.XRefreshView refreshView
        , com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
}
