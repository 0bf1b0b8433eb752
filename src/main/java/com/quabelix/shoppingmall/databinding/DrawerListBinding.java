/*
 * Binding contract for a drawer layout that holds a pull-to-refresh RecyclerView list and an
 * included title bar. Callers set a RankClickListener for the two ranking texts and a ListModel
 * for their colors. DrawerListBindingImpl implements both setters and drives the view updates.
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

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.model.list.ListModel;
import com.quabelix.shoppingmall.handler.RankClickListener;

public abstract class DrawerListBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshView refreshView;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected RankClickListener listHandler;

  @Bindable
  protected ListModel listModel;

  /**
   * The view arguments arrive from the subclass, already resolved from the inflated layout by
   * binding slot.
   */
  protected DrawerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LinearLayout contentLayout, RecyclerView recyclerView,
      XRefreshView refreshView, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
    // Registers the title bar as a contained binding of this one.
    setContainedBinding(this.titleBar);
  }

  public abstract void setListHandler(@Nullable RankClickListener listHandler);

  public abstract void setListModel(@Nullable ListModel listModel);
}
