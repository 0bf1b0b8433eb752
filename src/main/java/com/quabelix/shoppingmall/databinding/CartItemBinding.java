/*
 * Stores a cart row's views as public final fields for direct access. Binding of the two @Bindable
 * variables is left to a subclass that implements setGoods and setCartPresenter.
 */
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
 * Cart row with a select image, title, price and quantity texts, plus buttons to decrease and increase
 * the quantity. Goods and cartPresenter are its variables.
 */
public abstract class CartItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView increaseText;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatImageView goodsImage;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView decreaseText;

  @Bindable
  protected CartGoodsModel goods;

  /**
   * Stored by setCartPresenter in a subclass; nothing in this class attaches it to a view.
   */
  @Bindable
  protected CartActionClickListener cartPresenter;

  /**
   * The caller finds the views and passes them in; the superclass receives only the binding
   * component, the root and the count of observed fields.
   */
  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView increaseText, AppCompatImageView selectImage, LinearLayout rootLayout,
      AppCompatImageView deleteButton, AppCompatImageView goodsImage,
      AppCompatTextView priceText, AppCompatTextView decreaseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.increaseText = increaseText;
    this.selectImage = selectImage;
    this.deleteButton = deleteButton;
    this.goodsImage = goodsImage;
    this.priceText = priceText;
    this.decreaseText = decreaseText;
  }

  public abstract void setGoods(@Nullable CartGoodsModel goods);

  public abstract void setCartPresenter(@Nullable CartActionClickListener cartPresenter);
}
