/*
 * Declares exactly PayView's methods, so a single class can implement both with one set of bodies.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;
import com.quabelix.shoppingmall.common.api.result.CartResult;

public interface ProgressView extends MessageView {

    void showCartTotals(CartResult cartResult);

    void showAllSelected(boolean isAllSelected);

    void onCartGoodsDeleted();
}
