package com.quabelix.shoppingmall.common.api;

import d.b0;
import d.d0;

/**
 * The same "mobile/Api/category" path is also declared in SearchApi and ScreenApi.
 */
public interface CategoryApi {
    /*获取分类*/
    @f.q.l("mobile/Api/category")
    f.b_2<d0> getCategory(@f.q.a_2 b0 map);
}
