/*
 * Base binding for a receipt item layout that exposes a logistics text, a goods container and a
 * confirm-receipt text, with one bindable ReceiptClickListener stored through an abstract setter
 * that a concrete subclass implements.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.handler.ReceiptClickListener;

public abstract class ReceiptItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView logisticsText;

  @NonNull
  public final LinearLayout goodsContainer;

  @NonNull
  public final AppCompatTextView confirmReceiptText;

  @Bindable
  protected ReceiptClickListener receiptItem;

  /**
   * The three views are stored as given; with no included layout, no contained binding is linked.
   */
  protected ReceiptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView logisticsText, LinearLayout goodsContainer, AppCompatTextView confirmReceiptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logisticsText = logisticsText;
    this.goodsContainer = goodsContainer;
    this.confirmReceiptText = confirmReceiptText;
  }

  public abstract void setReceiptItem(@Nullable ReceiptClickListener receiptItem);
}
