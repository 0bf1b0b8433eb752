/*
 * Describes one product picture as a bindable model. image_url and the ids carry the data, while
 * default_img and show_remove drive the view. Each setter stores its value and then notifies the
 * BR id of the same name.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 商品图片
 */

public class ImageModel extends ObservableModel {

    private static final long serialVersionUID = 4494696187894779461L;

    /**
     * 图片ID
     */
    @Bindable
    private int img_id;

    @Bindable
    private String image_url; //图片网址

    @Bindable
    private int default_img; //默认图片

    /**
     * Holds a View visibility constant and starts at View.GONE through the constructor. Setting
     * View.VISIBLE reveals the remove button.
     */
    @Bindable
    private int show_remove; //控制是否显示删除按钮

    /**
     * An int here, while GoodsModel keeps goods_id as a String. Both setters notify the same
     * BR.goods_id, because data binding generates one BR id per property name.
     */
    @Bindable
    private int goods_id;

    public ImageModel() {
        setShow_remove(View.GONE);
    }


    public int getDefault_img() {
        return default_img;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getImg_id() {
        return img_id;
    }

    public int getShow_remove() {
        return show_remove;
    }

    public void setDefault_img(int default_img) {
        this.default_img = default_img;
        notifyPropertyChanged(BR.default_img);
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
        notifyPropertyChanged(BR.goods_id);
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
        notifyPropertyChanged(BR.image_url);
    }

    public void setImg_id(int img_id) {
        this.img_id = img_id;
        notifyPropertyChanged(BR.img_id);
    }

    public void setShow_remove(int show_remove) {
        this.show_remove = show_remove;
        notifyPropertyChanged(BR.show_remove);
    }
}
