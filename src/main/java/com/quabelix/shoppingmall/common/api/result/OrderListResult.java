/*
 * Response whose data field Gson fills with a list of OrderModel entries.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.OrderModel;

public class OrderListResult extends ListResult<OrderModel> {
    private static final long serialVersionUID = 3318871054892969801L;
}
