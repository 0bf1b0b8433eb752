/*
 * Binding contract for a logistics layout that exposes one image view. It takes a LogisticsModel
 * as its bindable variable, set through setLogisticsModel by the implementing subclass.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.quabelix.shoppingmall.model.LogisticsModel;

public abstract class LogisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected LogisticsModel logisticsModel;

  /**
   * The image view arrives already resolved from the inflated layout.
   */
  protected LogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setLogisticsModel(@Nullable LogisticsModel logisticsModel);
}
