/*
 * Abstract base for a layout that exposes a single RecyclerView and declares no variables. The
 * subclass passes in the view, which is kept as a public final field.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected RecyclerViewBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
