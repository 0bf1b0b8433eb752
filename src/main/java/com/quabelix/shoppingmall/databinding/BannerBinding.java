/*
 * Holds the image view of a banner item plus a click presenter and a banner model. Subclasses
 * store the presenter and model through the two abstract setters and bind them onto the image.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.quabelix.shoppingmall.model.home.BannerModel;
import com.quabelix.shoppingmall.handler.BannerClickListener;

public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected BannerClickListener presenter;

  @Bindable
  protected BannerModel banner;

  /**
   * The image view is resolved by the caller and passed in; the other three arguments go straight
   * to ViewDataBinding.
   */
  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setPresenter(@Nullable BannerClickListener presenter);

  public abstract void setBanner(@Nullable BannerModel banner);
}
