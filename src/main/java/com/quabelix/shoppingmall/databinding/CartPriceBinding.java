/*
 * Holds the views of a cart summary screen (select-all text, cart RecyclerView, checkout text) and
 * the included title bar binding. It also declares cartPrice and cartPresenter variables, which
 * subclasses set through the abstract setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel;
import com.quabelix.shoppingmall.handler.CartActionClickListener;

public abstract class CartPriceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView selectAllText;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final AppCompatTextView checkoutText;

  /**
   * A binding of its own for the included layout; its views and variables are reached through this
   * field.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected CartPriceModel cartPrice;

  @Bindable
  protected CartActionClickListener cartPresenter;

  protected CartPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView selectAllText, RelativeLayout rootLayout, RecyclerView cartList,
      AppCompatTextView checkoutText, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllText = selectAllText;
    this.cartList = cartList;
    this.checkoutText = checkoutText;
    this.titleBar = titleBar;
    // Registering the title bar as a contained binding sends its rebind requests to this binding
    // instead of scheduling them separately.
    setContainedBinding(this.titleBar);
  }

  public abstract void setCartPrice(@Nullable CartPriceModel cartPrice);

  public abstract void setCartPresenter(@Nullable CartActionClickListener cartPresenter);
}
