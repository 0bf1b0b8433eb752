package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quabelix.shoppingmall.model.NewsModel;

/**
 * Base holder for a news layout that has a content view and an included title bar. The news model is
 * its only variable.
 */
public abstract class NewsItemBinding3 extends ViewDataBinding {
    // variables
    @Bindable
    protected NewsModel mNews;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView contentText;
    @NonNull
    public final com.quabelix.shoppingmall.databinding.TitleBarBinding baseTitlebar;

    protected NewsItemBinding3(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.support.v7.widget.AppCompatTextView contentText
        , com.quabelix.shoppingmall.databinding.TitleBarBinding baseTitlebar) {
        super(bindingComponent, root_, localFieldCount);
        this.contentText = contentText;
        this.baseTitlebar = baseTitlebar;
        // Links the included title bar binding to this binding as its container.
        setContainedBinding(this.baseTitlebar);
    }
    public abstract void setNews(@Nullable NewsModel News);

}
