/*
 * Retrofit interface for the cart and order flow. Each method POSTs its single RequestBody as-is
 * to a path under mobile/Api, resolved against the base URL given to ApiClient.request, and
 * returns the unparsed ResponseBody for the caller to decode.
 */
package com.quabelix.shoppingmall.common.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The declaration order of the cart and cart2 to cart5 paths does not follow the numbers.
 */
public interface CartApi {

    /**
     * By path number, previewOrder, checkoutOrder, payOrder and finishPayment map to cart2, cart3,
     * cart4 and cart5.
     */
    @POST("mobile/Api/cart2")
    Call<ResponseBody> previewOrder(@Body RequestBody map);

    @POST("mobile/Api/cart5")
    Call<ResponseBody> finishPayment(@Body RequestBody map);

    @POST("mobile/Api/waitsend")
    Call<ResponseBody> queryOrderList(@Body RequestBody map);

    /*删除订单*/
    @POST("mobile/Api/del_wc_order")
    Call<ResponseBody> deleteOrder(@Body RequestBody map);

    @POST("mobile/Api/cart4")
    Call<ResponseBody> payOrder(@Body RequestBody map);

    @POST("mobile/Api/cart")
    Call<ResponseBody> updateCart(@Body RequestBody map);

    /*获取购物车列表*/
    @POST("mobile/Api/getcartlist")
    Call<ResponseBody> getCartList(@Body RequestBody map);

    /*删除购物车*/
    @POST("mobile/Api/del_cart")
    Call<ResponseBody> deleteCartGoods(@Body RequestBody map);

    /*确认订单*/
    @POST("mobile/Api/order_confirm")
    Call<ResponseBody> confirmOrder(@Body RequestBody map);

    @POST("mobile/Api/cart3")
    Call<ResponseBody> checkoutOrder(@Body RequestBody map);
}
