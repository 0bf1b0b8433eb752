/*
 * Holds one option of a specification filter as an id string, an item string and an int status;
 * GoodsDetailModel groups lists of these under string keys.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * <p/>
 * Description:  商品详情筛选规格
 */
public class FilterSpecDetailModel extends ObservableModel {

    @Bindable
    private String item_id;
    @Bindable
    private String item;

    private int status;

    public String getItem() {
        return item;
    }

    public String getItem_id() {
        return item_id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Setters here only assign the field and send no change notification, unlike the setters of
     * the other models in this package.
     */
    public void setItem(String item) {
        this.item = item;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "FilterSpecModel{" +
                "item_id='" + item_id + '\'' +
                ", item='" + item + '\'' +
                '}';
    }
}
