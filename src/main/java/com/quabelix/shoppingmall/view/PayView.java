/*
 * Declares the same three methods as ProgressView; showCartTotals receives a CartResult and
 * showAllSelected a flag for the all-selected state.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;
import com.quabelix.shoppingmall.common.api.result.CartResult;

public interface PayView extends MessageView {

    void showCartTotals(CartResult cartResult);

    void showAllSelected(boolean isAllSelected);

    void onCartGoodsDeleted();
}
