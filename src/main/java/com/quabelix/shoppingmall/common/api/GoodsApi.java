package com.quabelix.shoppingmall.common.api;

import d.b0;
import d.d0;

/**
 * Both endpoints share the single b0 argument shape used across these interfaces.
 */
public interface GoodsApi {
    /*获取商品详情*/
    @f.q.l("mobile/Api/goods_info")
    f.b_2<d0> getGoodsInfo(@f.q.a_2 b0 map);

    /*添加到购物车*/
    @f.q.l("mobile/Api/addcart")
    f.b_2<d0> addToCart(@f.q.a_2 b0 map);
}
