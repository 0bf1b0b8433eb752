/*
 * Abstract binding for the shared title bar layout that DrawerListBinding and AddressBinding
 * include. The base activity and fragment give it a TitleBarClickListener through setTitleHandler.
 * The activity also supplies a TitleModel through setTitleModel, called from bindTitle.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.model.TitleModel;
import com.quabelix.shoppingmall.handler.TitleBarClickListener;

/**
 * Title bar binding. titleHandler and titleModel are bindable, and rightText is the only view it
 * exposes.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView rightText;

  @Bindable
  protected TitleBarClickListener titleHandler;

  @Bindable
  protected TitleModel titleModel;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backBtn, RelativeLayout rightImg, AppCompatTextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightText = rightText;
  }

  /**
   * Null is allowed; the base classes pass themselves as the handler.
   */
  public abstract void setTitleHandler(@Nullable TitleBarClickListener titleHandler);

  public abstract void setTitleModel(@Nullable TitleModel titleModel);
}
