/*
 * Copies every entry of a caller-supplied string map into a JSON object, posts it to the comment
 * endpoint and routes the reply through a NetWorkListener to the callback, with BaseApiRequest
 * handling the HTTP and status checks.
 */
package com.quabelix.shoppingmall.common.api.request;

import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.common.api.CommentApi;
import com.quabelix.shoppingmall.common.api.NetWorkListener;
import com.quabelix.shoppingmall.common.api.NetworkAwareClient;
import com.quabelix.shoppingmall.common.api.result.BannerListResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;
import com.quabelix.shoppingmall.helper.ApiConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Sends an arbitrary flat set of string parameters to CommentApi.addComment.
 */
public class ParamsRequest extends BaseApiRequest {

    private CommentApi apiService;

    public ParamsRequest() {
        this.apiService = ApiClient.getInstance().request(ApiConfig.baseUrl, CommentApi.class);
    }

    public void addComment(HashMap<String, String> params, NetCallback<BaseResult, String> callback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Keys follow the HashMap's iteration order, which is unspecified, and each key appears
        // once. An entry with a null value is dropped because JSONObject.put with null removes the
        // name, so {"content":"ok","rank":null} sends only content; a null key makes put throw
        // JSONException before any call is made, and an empty map sends {}.
        final Set<String> keys = params.keySet();
        final Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            final String next = iterator.next();
            jsonObject.put(next, params.get(next));
        }
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BannerListResult.class, String.class));
        final Call<ResponseBody> call = apiService.addComment(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }
}
