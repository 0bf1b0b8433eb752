/*
 * Abstract binding for a single image item. It holds a click handler and an image model as
 * bindable variables plus a final reference to the image view, and a subclass implements both
 * setters and their effect on the view.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.handler.BannerClickListener;
import com.quabelix.shoppingmall.model.ImageModel;

public abstract class ImageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BannerClickListener mHandler;
    @Bindable
    protected ImageModel mImage;

    // views
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageView;


    protected ImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setHandler(@Nullable BannerClickListener Handler);

    public abstract void setImage(@Nullable ImageModel Image);
}
