/*
 * Declares the views and variables of a form with phone and email tabs, a phone-or-email input and
 * an included title bar. The two tab labels, the input and the title bar binding are exposed as
 * public final fields. A subclass fills the bindable handler and ForgetModel fields through the
 * abstract setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.handler.RegisterTabClickListener;

public abstract class ForgetBinding extends ViewDataBinding {
    protected ForgetBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView tabEmail
        , android.support.v7.widget.AppCompatEditText phoneOrEmailInput
        , android.support.v7.widget.AppCompatTextView tabPhone
        , com.quabelix.shoppingmall.databinding.TitleBarBinding titleBarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabEmail = tabEmail;
        this.phoneOrEmailInput = phoneOrEmailInput;
        this.tabPhone = tabPhone;
        this.titleBar = titleBarBinding;
        // The included title bar is registered as a contained binding right after it is stored,
        // linking the child binding to this one.
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tabEmail;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText phoneOrEmailInput;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView tabPhone;
    @NonNull
    public final com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar;
    @Bindable
    protected RegisterTabClickListener handler;
    @Bindable
    protected com.quabelix.shoppingmall.model.ForgetModel forget;

    /**
     * Null is accepted, as the annotation shows; ForgetFragmentBinding stores the value and
     * schedules a rebind.
     */
    public abstract void setHandler(@Nullable RegisterTabClickListener handler);

    public abstract void setForget(@Nullable com.quabelix.shoppingmall.model.ForgetModel forget);
}
