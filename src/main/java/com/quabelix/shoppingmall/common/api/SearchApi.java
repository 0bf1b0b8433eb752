package com.quabelix.shoppingmall.common.api;

import d.b0;
import d.d0;

/**
 * The category path here matches CategoryApi and ScreenApi, so a path change must be made in each.
 */
public interface SearchApi {
    /*获取分类*/
    @f.q.l("mobile/Api/category")
    f.b_2<d0> getCategory(@f.q.a_2 b0 map);

    /*商品搜索*/
    @f.q.l("mobile/Api/goods_search")
    f.b_2<d0> goodsSearch(@f.q.a_2 b0 map);

    /*限时抢购*/
    @f.q.l("mobile/Api/flash_sale")
    f.b_2<d0> getFlashSale(@f.q.a_2 b0 map);

    /*获取新闻*/
    @f.q.l("mobile/Api/news")
    f.b_2<d0> getNews(@f.q.a_2 b0 map);
}
