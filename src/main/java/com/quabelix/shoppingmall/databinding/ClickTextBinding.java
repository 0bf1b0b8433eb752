/*
 * Exposes one text view and a View.OnClickListener variable that a subclass attaches to it through
 * setOnClickListener.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ClickTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * The listener itself, not a wrapper, is what the subclass hands to the text view.
   */
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  protected ClickTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
