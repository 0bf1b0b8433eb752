/*
 * Base binding for a layout that has an included title bar and two bindable variables, a
 * DialogConfirmClickListener and a ChangePhoneModel, which a concrete subclass stores through the
 * two abstract setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.model.ChangePhoneModel;
import com.quabelix.shoppingmall.handler.DialogConfirmClickListener;

public abstract class ChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titlebar;

  @Bindable
  protected DialogConfirmClickListener phoneStatusHandler;

  @Bindable
  protected ChangePhoneModel changePhoneModel;

  protected ChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    // Links the included title bar binding to this one as its container, once the final field is
    // assigned.
    setContainedBinding(this.titlebar);
  }

  public abstract void setPhoneStatusHandler(
      @Nullable DialogConfirmClickListener phoneStatusHandler);

  public abstract void setChangePhoneModel(@Nullable ChangePhoneModel changePhoneModel);
}
