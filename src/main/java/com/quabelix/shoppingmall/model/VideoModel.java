/*
 * Extends NewsModel with its own default_image field and overrides the inherited accessors so that
 * they read and write this field and notify BR.default_image; toString prints only that field.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;

public class VideoModel extends NewsModel {

    @Bindable
    private int default_image;

    private static final long serialVersionUID = 8240388118731096980L;

    @Override
    public int getDefault_image() {
        return default_image;
    }

    @Override
    public void setDefault_image(int default_image) {
        this.default_image = default_image;
        notifyPropertyChanged(BR.default_image);
    }

    @Override
    public String toString() {
        return "VideoModel{" +
                "default_image=" + default_image +
                '}';
    }
}
