package com.quabelix.shoppingmall.common.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * One endpoint; like the others it takes one RequestBody and returns Call<ResponseBody>.
 */
public interface CommentApi {
    //添加评论
    @POST("mobile/Api/add_comment")
    Call<ResponseBody> addComment(@Body RequestBody map);
}
