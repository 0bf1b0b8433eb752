package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

/**
 * Implementers must provide onAddressDeleted and showAddressList besides MessageView's methods.
 */
public interface OrderListView extends MessageView {


    void onAddressDeleted();

    void showAddressList();
}
