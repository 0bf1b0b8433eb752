package com.quabelix.shoppingmall.common.api;

import d.b0;
import d.d0;

/**
 * getCategory repeats the category path declared in CategoryApi and SearchApi.
 */
public interface ScreenApi {

    /*筛选*/
    @f.q.l("mobile/Api/screen")
    f.b_2<d0> getScreen(@f.q.a_2 b0 map);

    /*获取品牌*/
    @f.q.l("mobile/Api/get_brand")
    f.b_2<d0> getBrand(@f.q.a_2 b0 map);

    /*获取类别*/
    @f.q.l("mobile/Api/get_cat")
    f.b_2<d0> getCat(@f.q.a_2 b0 map);

    /*获取分类*/
    @f.q.l("mobile/Api/category")
    f.b_2<d0> getCategory(@f.q.a_2 b0 map);
}
