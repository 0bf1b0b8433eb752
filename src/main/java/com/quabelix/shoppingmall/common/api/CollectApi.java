/*
 * Retrofit calls for ads and for adding or removing a favourite; each posts one RequestBody and
 * returns the raw ResponseBody unparsed.
 */
package com.quabelix.shoppingmall.common.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CollectApi {
    /*获取广告*/
    @POST("mobile/Api/ad")
    Call<ResponseBody> queryAds(@Body RequestBody map);

    /*收藏商品*/
    @POST("mobile/Api/collect")
    Call<ResponseBody> addToCollect(@Body RequestBody map);

    /*取消收藏*/
    @POST("mobile/Api/d_collect")
    Call<ResponseBody> removeFromCollect(@Body RequestBody map);
}
