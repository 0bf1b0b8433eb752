/*
 * Abstract binding base for a news page that holds a contained title bar binding, a video view and
 * one bindable NewsModel, which subclasses set through setNews.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.VideoView;

import com.quabelix.shoppingmall.model.NewsModel;

public abstract class NewsBinding2 extends ViewDataBinding {
    @Bindable
    protected NewsModel newsModel;
    public final TitleBarBinding itemBinding;
    @NonNull
    public final VideoView videoView;
    protected NewsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding itemBinding
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBinding = itemBinding;
            // As a contained binding, the title bar is executed together with this binding.
            this.setContainedBinding(this.itemBinding);
        this.videoView = videoView;
    }
    public abstract void setNews(@Nullable NewsModel newsModel);
}
