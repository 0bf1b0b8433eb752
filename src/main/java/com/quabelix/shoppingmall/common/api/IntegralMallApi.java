/*
 * One Retrofit POST to the integralMall path; the caller builds the RequestBody and parses the raw
 * response.
 */
package com.quabelix.shoppingmall.common.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IntegralMallApi {

    //积分商城
    @POST("mobile/Api/integralMall")
    Call<ResponseBody> queryRankPage(@Body RequestBody map);
}
