/*
 * Abstract binding for a search layout with a bindable search model, a bindable click handler and
 * an embedded title bar binding. Subclasses implement the two setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.handler.SearchClickListener;
import com.quabelix.shoppingmall.model.SearchModel;

public abstract class SearchBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SearchClickListener mHandler;
    @Bindable
    protected SearchModel mSearch;

    // views
    @NonNull
    public final TitleBarBinding titleBar;


    protected SearchBinding(Object bindingComponent, View root, int localFieldCount
        , co.lujun.androidtagview.TagContainerLayout hotSearchTags
        , TitleBarBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Nesting the title bar here routes its rebind requests through this binding, so both are
        // bound in one pass.
        setContainedBinding(this.titleBar);
    }

    public abstract void setSearch(@Nullable SearchModel Search);

    public abstract void setHandler(@Nullable SearchClickListener Handler);
}
