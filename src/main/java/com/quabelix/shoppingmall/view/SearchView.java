/*
 * Three no-argument callbacks, all of which OrderStatusView also declares.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface SearchView extends MessageView {

    void showNoMoreGoods();

    void onAddedToCart();

    void showGoodsPage();
}
