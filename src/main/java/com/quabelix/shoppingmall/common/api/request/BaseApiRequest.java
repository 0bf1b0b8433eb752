/*
 * Maps network failures, cancellation and responses onto the error, cancel and done callbacks of
 * the listener set by each request subclass. onResponse reads the body once, parseBody decodes it
 * into BaseResult and keeps the raw text in responseText, and the status field inside the body
 * then decides between done and error.
 */
package com.quabelix.shoppingmall.common.api.request;

import com.google.gson.Gson;
import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.net.base.NetRequest;
import com.quabelix.shoppingmall.helper.net.ApiException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.IOException;

public class BaseApiRequest extends NetRequest {

    private String responseText;
    private Gson gson;

    @Override
    protected void onFailure(Throwable error) {
        if (getListener() != null) {
            getListener().onRequestError(this, error);
        }
    }

    @Override
    protected void onCancel() {
        getListener().onRequestCancel(this, new ApiException("Cancel"));
    }

    public String getResponseText() {
        return responseText;
    }

    @Override
    protected void onResponse(boolean isUseCacheData, Response<ResponseBody> data) throws IOException {
        // Only HTTP 200 leads to parsing; any other code, e.g. 404, is reported with the error
        // body text as the ApiException message.
        if (data.code() == 200) {
            ResponseBody responseBody = data.body();
            if (responseBody != null) {
                final BaseResult result = parseBody(responseBody.bytes());
                if (responseText != null && result != null && getListener() != null) {
                    // the server reports success with status 200 inside the body
                    if (result.status != 200) {
                        getListener().onRequestError(this, new ApiException("Request Error"));
                    } else {
                        getListener().onRequestDone(this);
                    }
                } else {
                    // Reached for example when the body is not valid JSON or is empty, since
                    // parseBody then returns null.
                    getListener().onRequestError(this, new ApiException("NullPoint Exception"));
                }
            }
        } else {
            getListener().onRequestError(this, new ApiException(data.errorBody().string()));
        }
    }

    /**
     * The bytes are decoded with the platform default charset. Exceptions are caught and printed,
     * so a bad body yields null instead of a throw; responseText is set before fromJson and so
     * keeps the raw text even when parsing fails, while logResponse runs only after a successful
     * parse.
     */
    private BaseResult parseBody(byte[] body) {
        BaseResult baseResult = null;
        try {
            if (body != null) {
                responseText = new String(body);
                gson = gson == null ? new Gson() : gson;
                baseResult = gson.fromJson(responseText, BaseResult.class);
                ApiClient.logResponse(responseText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseResult;
    }
}
