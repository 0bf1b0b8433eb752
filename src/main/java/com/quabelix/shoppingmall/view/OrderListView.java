package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

/**
 * Implementers must provide showOrders and clearOrders besides MessageView's methods.
 */
public interface OrderListView extends MessageView {


    void showOrders();

    void clearOrders();
}
