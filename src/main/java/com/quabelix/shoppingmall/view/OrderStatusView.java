/*
 * Four no-argument callbacks; three match SearchView's, so a class implementing both shares those
 * methods.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface OrderStatusView extends MessageView {


    void showNoMoreGoods();

    void onAddedToCart();

    void showGoodsPage();

    void showFilterOptions();
}
