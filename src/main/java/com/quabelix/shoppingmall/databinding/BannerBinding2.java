/*
 * Declares the abstract data-binding base for a layout with one image view, bannerImage, and two
 * bindable variables: a BannerModel and a BannerClickListener. A concrete subclass implements both
 * setters, which store the value in the protected field of the same name.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

abstract public class BannerBinding2 extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatImageView bannerImage;
    @Bindable
    protected com.quabelix.shoppingmall.model.home.BannerModel banner;
    @Bindable
    protected com.quabelix.shoppingmall.handler.BannerClickListener bannerPresenter;
    /**
     * The local field count tells ViewDataBinding how many observable objects the subclass will
     * register.
     */
    protected BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }
    public abstract void setBanner(@Nullable com.quabelix.shoppingmall.model.home.BannerModel banner);
    public abstract void setBannerPresenter(@Nullable com.quabelix.shoppingmall.handler.BannerClickListener bannerPresenter);
}
