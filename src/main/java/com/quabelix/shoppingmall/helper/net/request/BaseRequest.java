package com.quabelix.shoppingmall.helper.net.request;

import com.quabelix.shoppingmall.common.net.base.NetRequest;
import com.quabelix.shoppingmall.helper.AppGlobals;
import com.quabelix.shoppingmall.helper.NetworkUtils;
import com.quabelix.shoppingmall.helper.net.ApiException;

import okhttp3.ResponseBody;
import retrofit2.Call;

public abstract class BaseRequest{
    /**
     * Does nothing when call is null. Otherwise it throws ApiException instead of enqueuing
     * when no network is available.
     */
    public void execute(NetRequest request, Call<ResponseBody> call) {
        if(call!=null)
        {
            if (NetworkUtils.isNetworkAvailable(AppGlobals.appContext)) {
                request.enqueue(call);
            } else {
                throw new ApiException("Network is not available");
            }
        }
    }
}
