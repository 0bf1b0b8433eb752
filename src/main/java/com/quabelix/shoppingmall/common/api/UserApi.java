package com.quabelix.shoppingmall.common.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Account, address and favourites endpoints. Each method takes one RequestBody argument and returns
 * Call<ResponseBody>, like the other api interfaces here.
 */
public interface UserApi {
    /*登录*/
    @POST("mobile/Api/do_login")
    Call<ResponseBody> login(@Body RequestBody map);

    /*注册*/
    @POST("mobile/Api/user_reg")
    Call<ResponseBody> register(@Body RequestBody map);

    /*获取收藏列表*/
    @POST("mobile/Api/get_goods_collect")
    Call<ResponseBody> getCollectGoods(@Body RequestBody map);

    /*上传用户头像*/
    @POST("mobile/Api/edit_head_pic")
    Call<ResponseBody> editHeadPic(@Body RequestBody map);

    /*修改手机号*/
    @POST("mobile/Api/edit_phone")
    Call<ResponseBody> editPhone(@Body RequestBody map);

    /*添加收货地址*/
    @POST("mobile/Api/add_address")
    Call<ResponseBody> addAddress(@Body RequestBody map);

    /*修改密码*/
    @POST("mobile/Api/password")
    Call<ResponseBody> changePassword(@Body RequestBody map);

    /*获取地址列表*/
    @POST("mobile/Api/address_list")
    Call<ResponseBody> getAddressList(@Body RequestBody map);

    /*修改地址*/
    @POST("mobile/Api/edit_address")
    Call<ResponseBody> editAddress(@Body RequestBody map);

    /*删除地址*/
    @POST("mobile/Api/del_address")
    Call<ResponseBody> deleteAddress(@Body RequestBody map);
}
