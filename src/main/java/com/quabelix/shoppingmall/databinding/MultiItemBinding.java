/*
 * Holds a screen's four NavBinding item bindings and its title bar binding, each belonging to an
 * included layout. It also declares setPageState for a ClickMarkerListener that a subclass
 * handles.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.handler.ClickMarkerListener;

public abstract class MultiItemBinding extends ViewDataBinding {
  @NonNull
  public final NavBinding firstItem;

  @NonNull
  public final NavBinding secondItem;

  @NonNull
  public final NavBinding myItem;

  @NonNull
  public final NavBinding cartItem;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Each included binding is stored and then registered as contained, so its rebind requests are
   * sent to this binding.
   */
  protected MultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, NavBinding firstItem, NavBinding secondItem,
      NavBinding myItem, LinearLayout bottomPanel, NavBinding cartItem, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    setContainedBinding(this.firstItem);
    this.secondItem = secondItem;
    setContainedBinding(this.secondItem);
    this.myItem = myItem;
    setContainedBinding(this.myItem);
    this.cartItem = cartItem;
    setContainedBinding(this.cartItem);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  /**
   * This class has no field for the page state; storing and using it is left to the subclass.
   */
  public abstract void setPageState(@Nullable ClickMarkerListener pageState);
}
