/*
 * Response whose data field Gson fills with a list of GoodsModel entries.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.GoodsModel;

public class GoodsListResult extends ListResult<GoodsModel> {
    private static final long serialVersionUID = -795769643078343497L;
}
