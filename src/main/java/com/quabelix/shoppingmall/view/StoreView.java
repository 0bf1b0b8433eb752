/*
 * Adds six no-argument callbacks to MessageView; it shares onAddedToCart with HomeView, SearchView
 * and other view interfaces.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface StoreView extends MessageView {


    void showOrderList();

    void onAddedToCart();

    void onOrderCancelled();

    void onOrderDeleted();

    void showCollections();

    void onReceiptConfirmed();
}
