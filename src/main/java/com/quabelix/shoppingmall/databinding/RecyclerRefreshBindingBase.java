/*
 * Holds the public views of a screen made of an included title bar over a refreshable recycler
 * list. A concrete binding maps the views and passes them in. The title bar is linked as a child
 * binding, so its rebinds go through this binding.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.andview.refreshview.XRefreshView;

public abstract class RecyclerRefreshBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final TitleBarBinding titlebar;

    protected RecyclerRefreshBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler
            , XRefreshView refreshView, TitleBarBinding titlebar) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.refreshView = refreshView;
        this.titlebar = titlebar;
        setContainedBinding(this.titlebar);
    }
}
