package com.quabelix.shoppingmall.common.api;

import d.b0;
import d.d0;

/**
 * cart and cart2 to cart5 are named after their path suffixes only. Their declaration order does
 * not follow the numbers.
 */
public interface CartApi {

    @f.q.l("mobile/Api/cart2")
    f.b_2<d0> getCart2(@f.q.a_2 b0 map);

    @f.q.l("mobile/Api/cart5")
    f.b_2<d0> getCart5(@f.q.a_2 b0 map);

    @f.q.l("mobile/Api/waitsend")
    f.b_2<d0> getWaitSend(@f.q.a_2 b0 map);

    /*删除订单*/
    @f.q.l("mobile/Api/del_wc_order")
    f.b_2<d0> deleteWcOrder(@f.q.a_2 b0 map);

    @f.q.l("mobile/Api/cart4")
    f.b_2<d0> getCart4(@f.q.a_2 b0 map);

    @f.q.l("mobile/Api/cart")
    f.b_2<d0> getCart(@f.q.a_2 b0 map);

    /*获取购物车列表*/
    @f.q.l("mobile/Api/getcartlist")
    f.b_2<d0> getCartList(@f.q.a_2 b0 map);

    /*删除购物车*/
    @f.q.l("mobile/Api/del_cart")
    f.b_2<d0> deleteCart(@f.q.a_2 b0 map);

    /*确认订单*/
    @f.q.l("mobile/Api/order_confirm")
    f.b_2<d0> confirmOrder(@f.q.a_2 b0 map);

    @f.q.l("mobile/Api/cart3")
    f.b_2<d0> getCart3(@f.q.a_2 b0 map);
}
