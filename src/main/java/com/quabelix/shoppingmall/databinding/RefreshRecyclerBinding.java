/*
 * Base binding for a layout with an included ImageListBinding, a RecyclerView and an XRefreshView,
 * plus an abstract setRefreshHandler taking a ToggleClickListener for a concrete subclass to
 * implement.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.handler.ToggleClickListener;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageListBinding includeLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshView refreshView;

  protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageListBinding includeLabel, RecyclerView recyclerView, XRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLabel = includeLabel;
    // The included label binding is linked as contained right after it is stored, before the other
    // views are assigned.
    setContainedBinding(this.includeLabel);
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  public abstract void setRefreshHandler(@Nullable ToggleClickListener refreshHandler);
}
