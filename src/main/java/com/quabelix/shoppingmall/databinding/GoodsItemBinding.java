/*
 * Declares the common shape of a goods row binding: the image and count views it exposes, plus the
 * bindable click handler and goods model that concrete subclasses store through the two abstract
 * setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.quabelix.shoppingmall.handler.PaymentClickListener;
import com.quabelix.shoppingmall.model.GoodsModel;

public abstract class GoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goodsImage;
  @NonNull
  public final AppCompatTextView goodsNum;
 @Bindable
 protected PaymentClickListener mHandler;

 @Bindable
 protected GoodsModel mGoods;

 /**
  * The local field count and the views pass straight through, and the views stay fixed once built.
  */
 protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppCompatImageView goodsImage, AppCompatTextView goodsNum) {
   super(_bindingComponent, _root, _localFieldCount);
   this.goodsImage = goodsImage;
   this.goodsNum = goodsNum;
 }

 public abstract void setHandler(@Nullable PaymentClickListener handler);

 public abstract void setGoods(@Nullable GoodsModel goods);

 }
