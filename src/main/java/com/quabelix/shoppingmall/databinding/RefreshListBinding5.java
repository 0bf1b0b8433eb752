/*
 * Base binding for a list screen holding a RecyclerView, an XRefreshView and an included title
 * bar, with no bindable variables.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.andview.refreshview.XRefreshView;

public abstract class RefreshListBinding5 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final TitleBarBinding titlebar;

  protected RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, XRefreshView refreshView, TitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titlebar = titlebar;
    // Links the included title bar binding to this one as its container.
    setContainedBinding(this.titlebar);
  }
}
