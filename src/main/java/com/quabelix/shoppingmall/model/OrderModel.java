/*
 * Represents one order as bindable properties: ids, order number, total amount, status, item
 * count, type and the list of goods. Each setter stores its argument and calls
 * notifyPropertyChanged with the field's generated BR id so bound views update. Amount, count and
 * status stay strings exactly as set, and nothing here parses or checks them.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

import java.util.ArrayList;

/**
 * 订单
 */

public class OrderModel extends ObservableModel {

    private static final long serialVersionUID = 2200248058085373326L;

    @Bindable
    private String order_id;
    @Bindable
    private String order_sn;// 订单编号
    @Bindable
    private String user_id;
    @Bindable
    private String total_amount;// 商品总合计
    @Bindable
    private String order_status;// 订单状态
    @Bindable
    private String count_goods_num;// 商品数量
    /**
     * Held by reference: setGoods_list keeps the caller's list and getGoods_list returns that same
     * object, so adding or removing items through it changes this order without any change
     * notification.
     */
    @Bindable
    private ArrayList<GoodsModel> goods_list;// 商品列表
    /**
     * This is an int here, while ShippingModel's type is a String. Both use the same generated
     * BR.type id, because BR ids are assigned by property name across all models.
     */
    @Bindable
    private int type;// 类型

    public String getCount_goods_num() {
        return count_goods_num;
    }

    public ArrayList<GoodsModel> getGoods_list() {
        return goods_list;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCount_goods_num(String count_goods_num) {
        this.count_goods_num = count_goods_num;
        notifyPropertyChanged(BR.count_goods_num);
    }

    public void setGoods_list(ArrayList<GoodsModel> goods_list) {
        this.goods_list = goods_list;
        notifyPropertyChanged(BR.goods_list);
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
        notifyPropertyChanged(BR.order_id);
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
        notifyPropertyChanged(BR.order_sn);
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
        notifyPropertyChanged(BR.order_status);
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
        notifyPropertyChanged(BR.total_amount);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
        notifyPropertyChanged(BR.user_id);
    }

    @Override
    public String toString() {
        // goods_list prints through each GoodsModel's own toString. order_id, user_id,
        // order_status and count_goods_num print without quotes, unlike the other strings.
        return "OrderModel{" +
                "order_id=" + order_id +
                ", order_sn='" + order_sn + '\'' +
                ", user_id=" + user_id +
                ", total_amount='" + total_amount + '\'' +
                ", order_status=" + order_status +
                ", count_goods_num=" + count_goods_num +
                ", goods_list=" + goods_list +
                ", type=" + type +
                '}';
    }
}
