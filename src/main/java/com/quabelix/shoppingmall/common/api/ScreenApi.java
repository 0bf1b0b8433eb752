package com.quabelix.shoppingmall.common.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * queryListPage repeats the category path declared in CategoryApi and SearchApi.
 */
public interface ScreenApi {

    /*筛选*/
    @POST("mobile/Api/screen")
    Call<ResponseBody> queryFilteredGoods(@Body RequestBody map);

    /*获取品牌*/
    @POST("mobile/Api/get_brand")
    Call<ResponseBody> queryBrands(@Body RequestBody map);

    /*获取类别*/
    @POST("mobile/Api/get_cat")
    Call<ResponseBody> queryCategories(@Body RequestBody map);

    /*获取分类*/
    @POST("mobile/Api/category")
    Call<ResponseBody> queryListPage(@Body RequestBody map);
}
