/*
 * Adds two no-argument callbacks, onAddressAdded and onAddressUpdated, on top of MessageView.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface PageListView extends MessageView {

    void onAddressAdded();

    void onAddressUpdated();
}
