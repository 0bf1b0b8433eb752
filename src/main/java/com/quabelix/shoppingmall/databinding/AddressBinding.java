/*
 * Binding contract for an address screen layout. It exposes a switch button and the included title
 * bar. It takes an AddressModel and a SubmitClickListener as bindable variables, set through the
 * two abstract setters that the implementing subclass provides.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.common.widget.SwitchButton;
import com.quabelix.shoppingmall.model.AddressModel;
import com.quabelix.shoppingmall.handler.SubmitClickListener;

public abstract class AddressBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TitleBarBinding titleBar;

  @Bindable
  protected AddressModel addressModel;

  @Bindable
  protected SubmitClickListener addressHandler;

  /**
   * The views arrive from the subclass already resolved from the inflated layout.
   */
  protected AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.titleBar = titleBar;
    // Registers the included title bar binding as a child of this one, so the two are bound
    // together.
    setContainedBinding(this.titleBar);
  }

  public abstract void setAddressModel(@Nullable AddressModel addressModel);

  public abstract void setAddressHandler(@Nullable SubmitClickListener addressHandler);
}
