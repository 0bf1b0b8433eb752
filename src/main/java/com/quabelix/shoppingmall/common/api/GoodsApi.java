package com.quabelix.shoppingmall.common.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both endpoints share the single RequestBody argument shape used across these interfaces.
 */
public interface GoodsApi {
    /*获取商品详情*/
    @POST("mobile/Api/goods_info")
    Call<ResponseBody> queryGoodsDetail(@Body RequestBody map);

    /*添加到购物车*/
    @POST("mobile/Api/addcart")
    Call<ResponseBody> addCartItem(@Body RequestBody map);
}
