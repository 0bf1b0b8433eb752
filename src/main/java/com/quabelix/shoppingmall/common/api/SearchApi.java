/*
 * Retrofit calls for category labels, keyword search, flash sales and the news path. Each posts
 * one RequestBody and returns the unparsed ResponseBody. queryCategoryLabels shares its path with
 * CategoryApi.
 */
package com.quabelix.shoppingmall.common.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchApi {
    /*获取分类*/
    @POST("mobile/Api/category")
    Call<ResponseBody> queryCategoryLabels(@Body RequestBody map);

    /*商品搜索*/
    @POST("mobile/Api/goods_search")
    Call<ResponseBody> querySearch(@Body RequestBody map);

    /*限时抢购*/
    @POST("mobile/Api/flash_sale")
    Call<ResponseBody> queryFlashSale(@Body RequestBody map);

    /*获取新闻*/
    @POST("mobile/Api/news")
    Call<ResponseBody> queryNewGoods(@Body RequestBody map);
}
