/*
 * Singleton gate in front of BaseRequest.execute: a call is handed on only when NetworkUtils
 * reports a connection for the app context. Both a missing connection and an ApiException end in
 * request.onNetworkUnavailable instead.
 */
package com.quabelix.shoppingmall.common.api;

import com.quabelix.shoppingmall.common.net.base.NetRequest;
import com.quabelix.shoppingmall.helper.AppGlobals;
import com.quabelix.shoppingmall.helper.NetworkUtils;
import com.quabelix.shoppingmall.helper.net.ApiException;
import com.quabelix.shoppingmall.helper.net.request.BaseRequest;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class NetworkAwareClient extends BaseRequest {
    private static NetworkAwareClient instance;

    private NetworkAwareClient() {
    }

    public static NetworkAwareClient getInstance() {
        if (instance == null) {
            synchronized (NetworkAwareClient.class) {
                // Rechecked under the lock so that a thread that waited keeps the instance the
                // earlier thread created.
                if (instance == null) {
                    instance = new NetworkAwareClient();
                }
            }
        }
        return instance;
    }

    @Override
    public void execute(NetRequest request, Call<ResponseBody> call) {
        try {
            if (NetworkUtils.isNetworkAvailable(AppGlobals.appContext)) {
                super.execute(request, call);
            } else {
                request.onNetworkUnavailable(call);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            request.onNetworkUnavailable(call);
        }
    }
}
