/*
 * Declares the public views and bindable variables of a personal-info screen. The constructor
 * receives many views but keeps only the avatar and the included title bar. It links the title bar
 * as a child binding, so the title bar's rebinds go through this one. Concrete bindings implement
 * setHandler and setPersonalInfo, which fill mHandler and mPersonalInfo.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.quabelix.shoppingmall.model.PersonalInfoModel;
import com.quabelix.shoppingmall.handler.AccountInfoClickListener;

public abstract class PersonalInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final TitleBarBinding titlebar;
    // variables
    @Bindable
    protected AccountInfoClickListener mHandler;
    @Bindable
    protected PersonalInfoModel mPersonalInfo;

    protected PersonalInfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView avatarArrow, AppCompatTextView nameHint, AppCompatImageView avatar
        , AppCompatImageView pwdArrow, AppCompatImageView phoneArrow, AppCompatTextView phoneText
        , AppCompatImageView addressArrow, AppCompatTextView address, TitleBarBinding titlebar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.titlebar = titlebar;
        setContainedBinding(this.titlebar);
    }
    public abstract void setHandler(@Nullable AccountInfoClickListener handler);
    public abstract void setPersonalInfo(@Nullable PersonalInfoModel personalInfo);
}
