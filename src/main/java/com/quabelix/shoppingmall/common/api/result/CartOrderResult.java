/*
 * Response whose single data object Gson parses as a CartOrderModel instance.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.CartOrderModel;

public class CartOrderResult extends DetailResult<CartOrderModel> {
    private static final long serialVersionUID = -6347929408074353335L;
}
