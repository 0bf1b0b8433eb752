/*
 * Holds a RecyclerView, the XRefreshView around it and the included title bar binding of a
 * refreshable list layout, with no variables of its own.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.andview.refreshview.XRefreshView;

public abstract class RefreshListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final TitleBarBinding titleBar;

  protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, XRefreshView refreshView, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
    // Makes the title bar's rebind requests go to this binding.
    setContainedBinding(this.titleBar);
  }
}
