/*
 * Holds the money summary of one order as bindable text properties: postFee, couponFee, balance,
 * poStringsFee, goodsFee, payables, the order promotion pair and order_id. Every value is a String
 * stored exactly as received, so no arithmetic happens here. payables is not recomputed when
 * another amount changes, so a caller that edits one amount has to set payables as well for a
 * bound view to show a consistent total.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class CartOrderModel extends ObservableModel {
    private static final long serialVersionUID = -682616637362017612L;

    /**
     * Only calls the superclass constructor, so every property starts as null.
     */
    public CartOrderModel() {
        super();
    }

    @Bindable
    private String postFee;                 // 运费
    @Bindable
    private String couponFee;               // 使用优惠券
    @Bindable
    private String balance;                 // 使用余额
    @Bindable
    private String poStringsFee;            // 使用积分
    /**
     * The payable total is separate from goodsFee, postFee and the deductions, so it can drift
     * from them unless all are updated together.
     */
    @Bindable
    private String payables;                // 应付款
    @Bindable
    private String goodsFee;                // 商品总和
    /**
     * order_prom_id and order_prom_amount are set independently, so one can be non-null while the
     * other is still null.
     */
    @Bindable
    private String order_prom_id;           // 订单优惠活动id
    @Bindable
    private String order_prom_amount;       // 订单优惠活动
    /**
     * Text like the amounts, so an id with leading zeros or letters is kept unchanged.
     */
    @Bindable
    private String order_id;

    public String getBalance() {
        return this.balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(BR.balance);
    }

    public String getCouponFee() {
        return this.couponFee;
    }

    public void setCouponFee(String couponFee) {
        this.couponFee = couponFee;
        notifyPropertyChanged(BR.couponFee);
    }

    public String getGoodsFee() {
        return this.goodsFee;
    }

    public void setGoodsFee(String goodsFee) {
        this.goodsFee = goodsFee;
        notifyPropertyChanged(BR.goodsFee);
    }

    public String getOrder_id() {
        return this.order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
        notifyPropertyChanged(BR.order_id);
    }

    public String getOrder_prom_amount() {
        return this.order_prom_amount;
    }

    public void setOrder_prom_amount(String order_prom_amount) {
        this.order_prom_amount = order_prom_amount;
        notifyPropertyChanged(BR.order_prom_amount);
    }

    public String getOrder_prom_id() {
        return this.order_prom_id;
    }

    public void setOrder_prom_id(String order_prom_id) {
        this.order_prom_id = order_prom_id;
        notifyPropertyChanged(BR.order_prom_id);
    }

    public String getPayables() {
        return this.payables;
    }

    public void setPayables(String payables) {
        this.payables = payables;
        notifyPropertyChanged(BR.payables);
    }

    public String getPoStringsFee() {
        return this.poStringsFee;
    }

    public void setPoStringsFee(String poStringsFee) {
        this.poStringsFee = poStringsFee;
        notifyPropertyChanged(BR.poStringsFee);
    }

    public String getPostFee() {
        return this.postFee;
    }

    public void setPostFee(String postFee) {
        this.postFee = postFee;
        // Every setter here notifies with the property's BR id after storing the value.
        notifyPropertyChanged(BR.postFee);
    }

    /**
     * Lists all nine fields in quotes, in declaration order. Null values print as 'null'.
     */
    @Override
    public String toString() {
        return "CartOrderModel{" +
                "postFee='" + postFee + '\'' +
                ", couponFee='" + couponFee + '\'' +
                ", balance='" + balance + '\'' +
                ", poStringsFee='" + poStringsFee + '\'' +
                ", payables='" + payables + '\'' +
                ", goodsFee='" + goodsFee + '\'' +
                ", order_prom_id='" + order_prom_id + '\'' +
                ", order_prom_amount='" + order_prom_amount + '\'' +
                ", order_id='" + order_id + '\'' +
                '}';
    }
}
