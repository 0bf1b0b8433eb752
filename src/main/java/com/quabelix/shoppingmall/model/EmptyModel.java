/*
 * Extends OrderModel with an image and a text for an empty-state view, both bindable and each
 * notifying under its own BR id when set.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.quabelix.shoppingmall.BR;

public class EmptyModel extends OrderModel {

    private static final long serialVersionUID = -3750131484995706769L;

    /**
     * Holds a Drawable object itself rather than a resource id, so the caller must supply a ready
     * drawable.
     */
    @Bindable
    private Drawable empty_image;

    @Bindable
    private String empty_text;


    public Drawable getEmpty_image() {
        return empty_image;
    }

    public String getEmpty_text() {
        return empty_text;
    }

    public void setEmpty_image(Drawable empty_image) {
        this.empty_image = empty_image;
        notifyPropertyChanged(BR.empty_image);
    }

    public void setEmpty_text(String empty_text) {
        this.empty_text = empty_text;
        notifyPropertyChanged(BR.empty_text);
    }
}
