/*
 * Retrofit calls for a news list and a single news item; both post a RequestBody and return the
 * raw ResponseBody.
 */
package com.quabelix.shoppingmall.common.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewsApi {
    //新闻列表
    @POST("mobile/Api/news_list")
    Call<ResponseBody> queryArticleList(@Body RequestBody map);

    //详情
    @POST("mobile/Api/news_content")
    Call<ResponseBody> queryArticleDetail(@Body RequestBody map);
}
