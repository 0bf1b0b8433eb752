package com.quabelix.shoppingmall.common.api;

import d.b0;
import d.d0;

/**
 * collect and d_collect are separate paths; the ad endpoint also lives here.
 */
public interface CollectApi {
    /*获取广告*/
    @f.q.l("mobile/Api/ad")
    f.b_2<d0> getAd(@f.q.a_2 b0 map);

    /*收藏商品*/
    @f.q.l("mobile/Api/collect")
    f.b_2<d0> collect(@f.q.a_2 b0 map);

    /*取消收藏*/
    @f.q.l("mobile/Api/d_collect")
    f.b_2<d0> cancelCollect(@f.q.a_2 b0 map);
}
