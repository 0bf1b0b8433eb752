/*
 * Base binding for an item layout with two image views and two bindable variables, a
 * RemoveClickListener and an ImageModel, which a concrete subclass stores through the two abstract
 * setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.quabelix.shoppingmall.model.ImageModel;
import com.quabelix.shoppingmall.handler.RemoveClickListener;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView thumbImageView;

  @Bindable
  protected RemoveClickListener imageHandler;

  @Bindable
  protected ImageModel imageModel;

  /**
   * This layout has no included binding, so the two image views are simply kept for subclasses and
   * callers.
   */
  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView thumbImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.thumbImageView = thumbImageView;
  }

  public abstract void setImageHandler(@Nullable RemoveClickListener imageHandler);

  public abstract void setImageModel(@Nullable ImageModel imageModel);
}
