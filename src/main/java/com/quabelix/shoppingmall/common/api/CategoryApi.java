/*
 * Single Retrofit POST to the category path, sending the RequestBody unchanged and returning the
 * raw response.
 */
package com.quabelix.shoppingmall.common.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CategoryApi {
    /*获取分类*/
    @POST("mobile/Api/category")
    Call<ResponseBody> queryCategoryGoods(@Body RequestBody map);
}
