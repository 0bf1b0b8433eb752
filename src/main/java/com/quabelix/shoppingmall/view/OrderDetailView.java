package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;
import com.quabelix.shoppingmall.model.CartOrderModel;

public interface OrderDetailView extends MessageView {

    /**
     * Receives the model directly, while showOrderEmpty and refreshOrders take nothing.
     */
    void showOrderDetail(CartOrderModel orderModel);

    void showOrderEmpty();

    void refreshOrders();
}
