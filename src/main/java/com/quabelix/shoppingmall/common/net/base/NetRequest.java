/*
 * Bridges Retrofit's asynchronous callback to three template methods that a subclass implements.
 * enqueue starts the call; a delivered reply goes to onResponse, and a failed call goes to
 * onCancel when it was cancelled and to onFailure otherwise. An IOException thrown while
 * onResponse reads the reply is also sent to onFailure. The listener is state the subclass reads
 * through getListener.
 */
package com.quabelix.shoppingmall.common.net.base;

import com.quabelix.shoppingmall.helper.net.ApiException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a retrofit call and hands the reply to onResponse, onFailure or onCancel; the subclass
 * reports to the listener set with setOnNetworkListener.
 */
public abstract class NetRequest {
    private RequestListener listener;

    public RequestListener getListener() {
        return listener;
    }

    public void setOnNetworkListener(RequestListener listener) {
        this.listener = listener;
    }

    /**
     * A reply that can't be read goes to onFailure.
     */
    public void enqueue(Call<ResponseBody> call) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // isUseCacheData is always false for replies that come through enqueue.
                    NetRequest.this.onResponse(false, response);
                } catch (IOException e) {
                    NetRequest.this.onFailure(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit reports a cancelled call through onFailure too, so isCanceled tells a
                // cancel apart from a real error.
                if (call.isCanceled()) {
                    onCancel();
                } else {
                    NetRequest.this.onFailure(t);
                }
            }
        });
    }

    /**
     * The call is not started; the request ends as a failure.
     */
    public void onNetworkUnavailable(Call<ResponseBody> call) {
        onFailure(new ApiException("Network is not available"));
    }

    protected abstract void onResponse(boolean isUseCacheData, Response<ResponseBody> data) throws IOException;

    protected abstract void onFailure(Throwable error);

    protected abstract void onCancel();
}
