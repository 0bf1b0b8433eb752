/*
 * Abstract base for the change-password layout. It holds the bindable model and confirm handler,
 * which subclasses set through setModel and setHandler. It also exposes the included title bar
 * binding, which its constructor registers as contained in this binding.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quabelix.shoppingmall.model.ChangePasswordModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ChangePasswordModel mModel;
    @Bindable
    protected com.quabelix.shoppingmall.handler.ConfirmClickListener mHandler;

    /**
     * Binding of the included title bar layout, supplied by the subclass.
     */
    @NonNull
    public final com.quabelix.shoppingmall.databinding.TitleBarBinding baseTitlebar;

    protected ChangePasswordBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , com.quabelix.shoppingmall.databinding.TitleBarBinding baseTitlebar) {
        super(bindingComponent, root_, localFieldCount);
        this.baseTitlebar = baseTitlebar;
        setContainedBinding(this.baseTitlebar);
    }
    public abstract void setModel(@Nullable ChangePasswordModel Model);
    public abstract void setHandler(@Nullable com.quabelix.shoppingmall.handler.ConfirmClickListener Handler);

}
