/*
 * Drives the checkout screen. loadCart previews the current user's cart, submitOrder turns it into
 * an order, and payOrder followed by finishPayment settles it. Every reply comes back through
 * onSuccess, which tells replies apart by result class and, for plain acknowledgements, by
 * requestType. cartModel is shared with the view: onSuccess rewrites it in place and then calls
 * view.showCartGoods. submitOrder reads the shipping code and address id that the preview stored,
 * so loadCart must have succeeded first.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.OrderRequest;
import com.quabelix.shoppingmall.common.api.result.CartOrderResult;
import com.quabelix.shoppingmall.common.api.result.CartResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.model.AddressModel;
import com.quabelix.shoppingmall.model.CartModel;
import com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel;
import com.quabelix.shoppingmall.view.OrderDetailView;

import java.util.ArrayList;

import org.json.JSONException;

public class CartCheckoutPresenter extends SimpleNetCallback<OrderDetailView> {
    public CartModel cartModel;

    private String orderId;
    /**
     * Holds 1 while waiting for payOrder's reply and 2 while waiting for finishPayment's reply; it
     * decides what a plain BaseResult means.
     */
    private int requestType;

    public CartCheckoutPresenter(Context context, Activity activity, OrderDetailView orderDetailView) {
        super(context, activity, orderDetailView);
        cartModel = new CartModel();
        cartModel.cartPriceModel = new CartPriceModel();
        cartModel.addressModel = new AddressModel();
    }

    public void submitOrder() {
        OrderRequest orderRequest = new OrderRequest();
        try {
            orderRequest.checkoutOrder(MainApplication.user.getUser_id(), cartModel.shippingModel.getCode(),
                    cartModel.addressModel.getAddress_id(), "1", this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the order id stored by payOrder, so it only makes sense after that call.
     */
    public void finishPayment() {
        requestType = 2;
        OrderRequest orderRequest = new OrderRequest();
        try {
            orderRequest.finishPayment(orderId, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadCart() {
        OrderRequest orderRequest = new OrderRequest();
        try {
            // The empty second argument is passed as is; MainApplication.user must be non-null
            // here and in the other request methods.
            orderRequest.previewOrder(MainApplication.user.getUser_id(), "", this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clearCartList() {
        // A fresh list replaces the old one, which also gives onSuccess a non-null list to clear
        // and refill.
        cartModel.cartList = new ArrayList<>();
    }

    @Override
    public void onSuccess(Object result, int type) {
        if (result instanceof CartResult) {
            CartResult cartResult = (CartResult) result;
            if (cartResult.data != null) {
                cartModel.shippingModel = cartResult.data.shippingModel;
                // Fees arrive as strings, and a non-numeric value makes Float.valueOf throw
                // NumberFormatException out of this callback.
                float cut_fee = Float.valueOf(cartResult.data.cartPriceModel.getCut_fee());
                float total_fee = Float.valueOf(cartResult.data.cartPriceModel.getTotal_fee());
                cartModel.cartPriceModel.setNum(cartResult.data.cartPriceModel.getNum());
                cartModel.cartPriceModel.setTotal_fee("$ " + total_fee);
                cartModel.cartPriceModel.setCut_fee("$ " + cut_fee);
                // Example: a total of "12.5" and a cut of "2.5" give "$ 12.5", "$ 2.5" and a last
                // fee of "$ 10.0", because float concatenation always prints a decimal part.
                cartModel.cartPriceModel.setLast_fee("$ " + String.valueOf(total_fee - cut_fee));
                // Address fields are copied into the AddressModel made in the constructor rather
                // than replacing it, so anything holding that instance sees the new values.
                cartModel.addressModel.setAddress_id(cartResult.data.addressModel.getAddress_id());
                cartModel.addressModel.setAddress(cartResult.data.addressModel.getAddress());
                cartModel.addressModel.setMobile(cartResult.data.addressModel.getMobile());
                cartModel.addressModel.setConsignee(cartResult.data.addressModel.getConsignee());
                cartModel.cartList.clear();
                cartModel.cartList.addAll(cartResult.data.cartList);

                view.showCartGoods();
            }
        } else if (result instanceof CartOrderResult) {
            CartOrderResult cartOrderResult = (CartOrderResult) result;
            view.showOrderDetail(cartOrderResult.data);
        } else if (result instanceof BaseResult) {
            // after the request of payOrder, finish the payment
            if (this.requestType == 1) {
                // Chains the second step: finishPayment sets requestType to 2, so its own
                // BaseResult reaches onPurchaseSuccess instead.
                finishPayment();
            } else {
                view.onPurchaseSuccess();
            }
        }
    }

    /**
     * Stores the order id for finishPayment and marks the pending step as 1 before sending.
     */
    public void payOrder(String id) {
        this.orderId = id;
        this.requestType = 1;
        OrderRequest orderRequest = new OrderRequest();
        try {
            orderRequest.payOrder(MainApplication.user.getUser_id(), id, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
