/*
 * Holds one entry of a collected-goods list as bindable state for Android data binding, inheriting
 * its change-notification machinery from ObservableModel. Each field is read through a plain
 * getter and written through a setter that stores the value and then calls notifyPropertyChanged
 * with the matching generated BR id, so any layout bound to that property re-reads the getter. The
 * price is kept twice: as the raw shop_price string and as a separately supplied SpannableString
 * for styled display, and nothing here derives one from the other.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;
import android.text.SpannableString;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class CollectModel extends ObservableModel {

    private static final long serialVersionUID = 4687731427188531043L;
    /**
     * 添加时间
     */
    @Bindable
    private int add_time;
    /**
     * 分类id
     */
    @Bindable
    private int cat_id;
    /**
     * 收藏id
     */
    @Bindable
    private int collect_id;
    /**
     * 商品id
     */
    @Bindable
    private String goods_id;
    /**
     * 商品名称
     */
    @Bindable
    private String goods_name;
    /**
     * 是否上架
     */
    @Bindable
    private int is_on_sale;
    /**
     * 原始图片
     */
    @Bindable
    private String original_img;


    /**
     * An int image value kept alongside original_img; the code does not tie the two together, so
     * each must be set on its own.
     */
    @Bindable
    private int default_image;
    /**
     * 本店价格
     */
    @Bindable
    private String shop_price;
    /**
     * 产品数量（库存）
     */
    @Bindable
    private int store_count;

    /**
     * Styled price text that only setPriceString changes, so a caller that updates shop_price must
     * also build and set this if the display should follow.
     */
    @Bindable
    private SpannableString priceString;

    public int getAdd_time() {
        return add_time;
    }

    public int getCat_id() {
        return cat_id;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public int getDefault_image() {
        return default_image;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public SpannableString getPriceString() {
        return priceString;
    }

    public String getShop_price() {
        return shop_price;
    }

    public int getStore_count() {
        return store_count;
    }

    public void setAdd_time(int add_time) {
        // The field is written before notifyPropertyChanged because bound views re-read
        // getAdd_time when notified and would otherwise see the old value; every setter below
        // keeps the same order.
        this.add_time = add_time;
        notifyPropertyChanged(BR.add_time);
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
        notifyPropertyChanged(BR.cat_id);
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
        notifyPropertyChanged(BR.collect_id);
    }

    public void setDefault_image(int default_image) {
        this.default_image = default_image;
        notifyPropertyChanged(BR.default_image);
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
        notifyPropertyChanged(BR.goods_id);
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
        notifyPropertyChanged(BR.goods_name);
    }

    public void setIs_on_sale(int is_on_sale) {
        this.is_on_sale = is_on_sale;
        notifyPropertyChanged(BR.is_on_sale);
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
        notifyPropertyChanged(BR.original_img);
    }

    public void setPriceString(SpannableString priceString) {
        this.priceString = priceString;
        notifyPropertyChanged(BR.priceString);
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
        notifyPropertyChanged(BR.shop_price);
    }

    public void setStore_count(int store_count) {
        this.store_count = store_count;
        notifyPropertyChanged(BR.store_count);
    }
}
