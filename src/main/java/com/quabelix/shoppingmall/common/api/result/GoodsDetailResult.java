/*
 * Response whose single data object Gson parses as a GoodsDetailModel instance.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.GoodsDetailModel;

public class GoodsDetailResult extends DetailResult<GoodsDetailModel> {
    private static final long serialVersionUID = 1702127151238548001L;
}
