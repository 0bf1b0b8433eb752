package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.model.CartGoodsModel;
import com.quabelix.shoppingmall.handler.CartActionClickListener;

/**
 * Cart row with thumbnail, title, price and quantity texts, plus buttons to decrease and increase
 * the quantity. Goods and cartPresenter are its variables.
 */
public abstract class CartItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView decreaseButton;

  @NonNull
  public final AppCompatImageView increaseButton;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView quantityText;

  @Bindable
  protected CartGoodsModel goods;

  @Bindable
  protected CartActionClickListener cartPresenter;

  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView thumbnail, LinearLayout rootLayout,
      AppCompatImageView decreaseButton, AppCompatImageView increaseButton,
      AppCompatTextView priceText, AppCompatTextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.priceText = priceText;
    this.quantityText = quantityText;
  }

  public abstract void setGoods(@Nullable CartGoodsModel goods);

  public abstract void setCartPresenter(@Nullable CartActionClickListener cartPresenter);
}
