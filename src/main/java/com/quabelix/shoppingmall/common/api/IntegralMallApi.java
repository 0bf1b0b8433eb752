package com.quabelix.shoppingmall.common.api;

import d.b0;
import d.d0;

/**
 * This path is camelCase, unlike the lowercase or snake_case paths elsewhere.
 */
public interface IntegralMallApi {

    //积分商城
    @f.q.l("mobile/Api/integralMall")
    f.b_2<d0> getIntegralMall(@f.q.a_2 b0 map);
}
