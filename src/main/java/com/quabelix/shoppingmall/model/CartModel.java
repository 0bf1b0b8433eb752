/*
 * Groups the data of one cart page: the address, the list of cart lines, the object under
 * total_price and the shipping data. Gson's @SerializedName gives these JSON keys that differ from
 * the Java field names. A bindable remark sits alongside them.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;
import com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel;

import java.util.ArrayList;

public class CartModel extends ObservableModel {
    private static final long serialVersionUID = -6568400724169684209L;
    @SerializedName("address")
    public AddressModel addressModel; // 地址 model
    @SerializedName("cartList")
    public ArrayList<CartGoodsModel> cartList; // 商品列表
    @SerializedName("total_price")
    public CartPriceModel cartPriceModel; // 订单总价
    @SerializedName("shippingList")
    public ShippingModel shippingModel;

    public CartModel() {
        super();
    }

    @Bindable
    private String remark;

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }
}
