/*
 * Holds the image, quantity and fee text views of a cart goods item and a CartGoodsModel variable.
 * A subclass stores the model through setGoods and binds it onto these views.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.quabelix.shoppingmall.model.CartGoodsModel;

public abstract class CartGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goodsImage;

  @NonNull
  public final AppCompatTextView goodsNum;

  @NonNull
  public final AppCompatTextView goodsFee;

  @Bindable
  protected CartGoodsModel goods;

  /**
   * The views arrive already resolved and are stored unchanged as public final fields.
   */
  protected CartGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goodsImage, AppCompatTextView goodsNum, AppCompatTextView goodsFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsNum = goodsNum;
    this.goodsFee = goodsFee;
  }

  public abstract void setGoods(@Nullable CartGoodsModel goods);
}
