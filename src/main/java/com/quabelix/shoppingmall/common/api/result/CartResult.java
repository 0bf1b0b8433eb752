/*
 * Response whose single data object Gson parses as a CartModel instance.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.CartModel;

public class CartResult extends DetailResult<CartModel> {
    private static final long serialVersionUID = 7599635010604381802L;
}
