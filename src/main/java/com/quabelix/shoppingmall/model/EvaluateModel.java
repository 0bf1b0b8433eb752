/*
 * Holds one review for display: its text, an image URL with an int default_image, and three int
 * colour properties. Each setter writes its field and then calls notifyPropertyChanged with that
 * property's BR id, so a layout bound to, say, praise_color updates alone when only that colour
 * changes.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * <p/>
 * Description:  评论
 */
public class EvaluateModel extends ObservableModel {

    private static final long serialVersionUID = 3442504993817971619L;

    @Bindable
    private String content;
    @Bindable
    private int default_image;
    @Bindable
    private String image_url;
    /**
     * The three colour ints are independent; nothing here keeps them consistent with each other or
     * with content, so a caller that changes one must set the others itself if they should follow.
     */
    @Bindable
    private int negative_color;
    @Bindable
    private int praise_color;
    @Bindable
    private int review_color;

    public String getContent() {
        return content;
    }

    public int getDefault_image() {
        return default_image;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getNegative_color() {
        return negative_color;
    }

    public int getPraise_color() {
        return praise_color;
    }

    public int getReview_color() {
        return review_color;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setDefault_image(int default_image) {
        this.default_image = default_image;
        notifyPropertyChanged(BR.default_image);
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
        notifyPropertyChanged(BR.image_url);
    }

    public void setNegative_color(int negative_color) {
        this.negative_color = negative_color;
        notifyPropertyChanged(BR.negative_color);
    }

    public void setPraise_color(int praise_color) {
        this.praise_color = praise_color;
        notifyPropertyChanged(BR.praise_color);
    }

    public void setReview_color(int review_color) {
        this.review_color = review_color;
        notifyPropertyChanged(BR.review_color);
    }
}
