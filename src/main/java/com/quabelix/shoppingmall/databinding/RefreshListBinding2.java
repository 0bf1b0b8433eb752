/*
 * Abstract base that holds a list screen's RecyclerView, XRefreshView and included title bar
 * binding for subclasses to supply.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.andview.refreshview.XRefreshView;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final TitleBarBinding titleBar;

    protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, XRefreshView refreshView, TitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.titleBar = titleBar;
        // Makes the title bar a child of this binding, so its rebind requests go through this
        // parent.
        setContainedBinding(this.titleBar);
    }

}
