package com.quabelix.shoppingmall.helper.net.request;

import com.quabelix.shoppingmall.common.net.base.NetRequest;
import com.quabelix.shoppingmall.helper.AppGlobals;
import com.quabelix.shoppingmall.helper.NetworkUtils;
import com.quabelix.shoppingmall.helper.net.ApiException;

import okhttp3.ResponseBody;
import retrofit2.Call;

public abstract class BaseRequest{
    /**
     * Does nothing when callback is null. Otherwise it throws ApiException instead of enqueuing
     * when no network is available.
     */
    public void execute(NetRequest request, Call<ResponseBody> callback) {
        if(callback!=null)
        {
            if (NetworkUtils.isNetworkAvailable(AppGlobals.appContext)) {
                request.enqueue(callback);
            } else {
                throw new ApiException("Network is not available");
            }
        }
    }
}
