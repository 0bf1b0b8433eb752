/*
 * Declares the binding for the login screen. It exposes the included title bar binding and holds a
 * bindable LoginClickListener and LoginModel, which subclasses set through the two abstract
 * setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LoginBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar;
    @Bindable
    protected com.quabelix.shoppingmall.handler.LoginClickListener mHandler;
    @Bindable
    protected com.quabelix.shoppingmall.model.LoginModel mLoginModel;

    /**
     * Of the four views passed in, only titleBar is kept. setContainedBinding ties that included
     * binding to this one as its container.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView forgetView
        , android.support.v7.widget.AppCompatTextView registerView
        , android.support.v7.widget.AppCompatTextView loginView
        , com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
    public abstract void setHandler(@Nullable com.quabelix.shoppingmall.handler.LoginClickListener Handler);
    public abstract void setLoginModel(@Nullable com.quabelix.shoppingmall.model.LoginModel LoginModel);
}
