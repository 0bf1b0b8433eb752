/*
 * Holds the heading state for the order screen. For each of payment, consignment and receipt it
 * keeps a reminder text, a text colour and a show value. It also holds the order list and the
 * collected goods list. The nine bindable fields each notify only their own BR id. The two lists
 * are plain public ArrayLists outside the binding system: filling or replacing them sends no
 * notification, and they stay null until assigned.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

import java.util.ArrayList;

/**
 * 我的订单界面中待支付、待发货、待收货的标题数据
 */

public class MyOrderModel extends ObservableModel {

    private static final long serialVersionUID = -2778497336118490966L;

    /**
     * 待支付
     */
    @Bindable
    private String payment_remind;

    /**
     * 待发货
     */
    @Bindable
    private String consignment_remind;

    /**
     * 待收货
     */
    @Bindable
    private String received_remind;

    /**
     * 订单列表
     */
    public ArrayList<OrderModel> data;

    /**
     * 商品收藏数据
     */
    public ArrayList<GoodsModel> collectionData;

    /**
     * The three colours are independent fields. Highlighting one heading means setting all three
     * colours, since no setter changes another field.
     */
    @Bindable
    private int payment_text_color; //待支付标题的颜色

    @Bindable
    private int consignment_text_color; //待发货标题的颜色

    @Bindable
    private int received_text_color; //待收货标题的颜色

    /**
     * An int rather than a boolean, 0 until a setter runs. The same holds for the consignment and
     * receipt counterparts.
     */
    @Bindable
    private int show_payment_remind; //控制待支付标题是否显示

    @Bindable
    private int show_consignment_remind; //控制待发货标题是否显示

    @Bindable
    private int show_received_remind; //控制待收货标题是否显示

    public String getConsignment_remind() {
        return consignment_remind;
    }

    public int getConsignment_text_color() {
        return consignment_text_color;
    }

    public String getPayment_remind() {
        return payment_remind;
    }

    public int getPayment_text_color() {
        return payment_text_color;
    }

    public String getReceived_remind() {
        return received_remind;
    }

    public int getReceived_text_color() {
        return received_text_color;
    }

    public int getShow_consignment_remind() {
        return show_consignment_remind;
    }

    public int getShow_payment_remind() {
        return show_payment_remind;
    }

    public int getShow_received_remind() {
        return show_received_remind;
    }

    public void setConsignment_remind(String consignment_remind) {
        this.consignment_remind = consignment_remind;
        notifyPropertyChanged(BR.consignment_remind);
    }

    public void setConsignment_text_color(int consignment_text_color) {
        this.consignment_text_color = consignment_text_color;
        notifyPropertyChanged(BR.consignment_text_color);
    }

    /**
     * Only replaces the text. Whether it shows depends separately on show_payment_remind.
     */
    public void setPayment_remind(String payment_remind) {
        this.payment_remind = payment_remind;
        notifyPropertyChanged(BR.payment_remind);
    }

    /**
     * Changes this heading's colour alone; the other two keep theirs.
     */
    public void setPayment_text_color(int payment_text_color) {
        this.payment_text_color = payment_text_color;
        notifyPropertyChanged(BR.payment_text_color);
    }

    public void setReceived_remind(String received_remind) {
        this.received_remind = received_remind;
        notifyPropertyChanged(BR.received_remind);
    }

    public void setReceived_text_color(int received_text_color) {
        this.received_text_color = received_text_color;
        notifyPropertyChanged(BR.received_text_color);
    }

    public void setShow_consignment_remind(int show_consignment_remind) {
        this.show_consignment_remind = show_consignment_remind;
        notifyPropertyChanged(BR.show_consignment_remind);
    }

    /**
     * Leaves payment_remind's text in place, so hiding and showing again restores the same words.
     */
    public void setShow_payment_remind(int show_payment_remind) {
        this.show_payment_remind = show_payment_remind;
        notifyPropertyChanged(BR.show_payment_remind);
    }

    public void setShow_received_remind(int show_received_remind) {
        this.show_received_remind = show_received_remind;
        notifyPropertyChanged(BR.show_received_remind);
    }
}
