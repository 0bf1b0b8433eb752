/*
 * Holds one price entry for a goods specification: the spec key, its price and its stock count,
 * all as strings. Unlike the other models here, its setters only assign and call no
 * notifyPropertyChanged, so views bound to these @Bindable fields see a new value only on their
 * next full rebind.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 商品详情定制商品相关的详细信息
 */

public class SpecGoodsPriceDetailModel extends ObservableModel {

    @Bindable
    private String key;
    @Bindable
    private String price;
    @Bindable
    private String store_count;

    public String getKey() {
        return key;
    }

    public String getPrice() {
        return price;
    }

    public String getStore_count() {
        return store_count;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    @Override
    public String toString() {
        return "SpecGoodsPrice{" +
                "key='" + key + '\'' +
                ", price='" + price + '\'' +
                ", store_count='" + store_count + '\'' +
                '}';
    }

}
