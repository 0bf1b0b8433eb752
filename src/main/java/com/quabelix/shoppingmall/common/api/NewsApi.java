package com.quabelix.shoppingmall.common.api;

import d.b0;
import d.d0;

/**
 * news_list and news_content are distinct from the news path declared in SearchApi.
 */
public interface NewsApi {
    //新闻列表
    @f.q.l("mobile/Api/news_list")
    f.b_2<d0> getNewsList(@f.q.a_2 b0 map);

    //详情
    @f.q.l("mobile/Api/news_content")
    f.b_2<d0> getNewsContent(@f.q.a_2 b0 map);
}
