/*
 * Binding contract for a layout with an image and a list. It exposes an image view and a
 * RecyclerView, and takes a LabelMoreClickListener as its only bindable variable, set through
 * setImageHandler by the implementing subclass.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quabelix.shoppingmall.handler.LabelMoreClickListener;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LabelMoreClickListener imageHandler;

  /**
   * Receives the two views already resolved from the inflated layout.
   */
  protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setImageHandler(@Nullable LabelMoreClickListener imageHandler);
}
