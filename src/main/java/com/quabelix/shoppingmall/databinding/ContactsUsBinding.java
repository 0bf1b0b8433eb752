/*
 * Abstract binding for a contacts layout. It holds one bindable contacts model and final
 * references to the top image, the bottom image and an embedded title bar binding; a subclass
 * implements setContacts.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.model.ContactsUsModel;

public abstract class ContactsUsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ContactsUsModel mContacts;

    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView bottomImage;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView topImage;


    protected ContactsUsBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView topImage
        , android.support.v7.widget.AppCompatImageView bottomImage
        , android.support.v7.widget.AppCompatImageView whichDayImage
        , TitleBarBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomImage = bottomImage;
        this.titleBar = titleBar;
        this.topImage = topImage;
        // Marks the title bar as nested inside this binding, so a rebind request from the title
        // bar goes through this binding instead of being scheduled on its own.
        setContainedBinding(this.titleBar);
    }

    public abstract void setContacts(@Nullable ContactsUsModel Contacts);
}
