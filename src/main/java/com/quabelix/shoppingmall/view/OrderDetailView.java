package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;
import com.quabelix.shoppingmall.model.CartOrderModel;

public interface OrderDetailView extends MessageView {

    /**
     * Receives the model directly, while showCartGoods and onPurchaseSuccess take nothing.
     */
    void showOrderDetail(CartOrderModel orderModel);

    void showCartGoods();

    void onPurchaseSuccess();
}
