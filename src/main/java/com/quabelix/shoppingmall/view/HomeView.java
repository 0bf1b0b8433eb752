/*
 * Adds three no-argument callbacks to MessageView, for goods display, end of goods and cart
 * addition.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface HomeView extends MessageView {

    void showGoods();

    void showNoMoreGoods();

    void onAddedToCart();
}
