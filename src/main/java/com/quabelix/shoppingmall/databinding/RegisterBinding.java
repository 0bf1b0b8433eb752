/*
 * Declares a registration screen binding with an included title bar and two bindable inputs, a
 * RegisterModel and a zone click handler. Subclasses store and apply these through the abstract
 * setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.handler.RegisterZoneClickListener;
import com.quabelix.shoppingmall.model.RegisterModel;

public abstract class RegisterBinding extends ViewDataBinding {
    @Bindable
    protected RegisterModel register;
    @Bindable
    protected RegisterZoneClickListener handler;
    @NonNull
    public final TitleBarBinding titleBar;

    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Marks the title bar as contained in this binding, so its rebind requests are handled
        // through the parent.
        setContainedBinding(this.titleBar);
    }

    public abstract void setRegister(@Nullable RegisterModel register);

    public abstract void setHandler(@Nullable RegisterZoneClickListener handler);
}
