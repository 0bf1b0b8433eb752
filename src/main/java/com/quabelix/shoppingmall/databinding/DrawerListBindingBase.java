/*
 * Declares the public views and bindable variables of a drawer screen: a drawer layout around a
 * content area with two tag containers, a refreshable recycler list and an included label layout.
 * A concrete binding passes in the mapped views and implements setHandler and setList, which fill
 * mHandler and mList. The header and footer views given to the constructor are not kept as fields.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import co.lujun.androidtagview.TagContainerLayout;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.model.list.ListModel;
import com.quabelix.shoppingmall.handler.DialogActionClickListener;

public abstract class DrawerListBindingBase extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageListBinding includeLabel;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final TagContainerLayout tagContainerLayout1;
    @NonNull
    public final TagContainerLayout tagContainerLayout2;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final XRefreshView refreshView;
    // variables
    @Bindable
    protected DialogActionClickListener mHandler;
    @Bindable
    protected ListModel mList;

    protected DrawerListBindingBase(Object bindingComponent, View root, int localFieldCount
            , DrawerLayout drawerLayout, ImageListBinding includeLabel, RelativeLayout content
            , LinearLayout header, TagContainerLayout tagContainerLayout1, TagContainerLayout tagContainerLayout2
            , LinearLayout footer, RecyclerView recycler, XRefreshView refreshView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.includeLabel = includeLabel;
        // Links includeLabel to this binding, so a rebind the include requests goes through this
        // binding.
        setContainedBinding(this.includeLabel);
        this.content = content;
        this.tagContainerLayout1 = tagContainerLayout1;
        this.tagContainerLayout2 = tagContainerLayout2;
        this.recycler = recycler;
        this.refreshView = refreshView;
    }
    public abstract void setHandler(@Nullable DialogActionClickListener handler);
    public abstract void setList(@Nullable ListModel list);
}
