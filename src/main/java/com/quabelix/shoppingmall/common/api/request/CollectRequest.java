/*
 * Looks up ad banners and adds or removes a goods item in a user's collection, all through
 * CollectApi. Each method builds a JSON body, registers a NetWorkListener that maps the reply to
 * the result class the callback expects, and hands the call to NetworkAwareClient with this object
 * as the request, so the response arrives in BaseApiRequest's handlers.
 */
package com.quabelix.shoppingmall.common.api.request;

import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.common.api.CollectApi;
import com.quabelix.shoppingmall.common.api.NetWorkListener;
import com.quabelix.shoppingmall.common.api.NetworkAwareClient;
import com.quabelix.shoppingmall.common.api.result.BannerListResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;
import com.quabelix.shoppingmall.helper.ApiConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class CollectRequest extends BaseApiRequest {

    private CollectApi apiService;

    public CollectRequest() {
        this.apiService = ApiClient.getInstance().request(ApiConfig.baseUrl, CollectApi.class);
    }

    /**
     * The banners come back as BannerListResult; type is sent as given, so a null type drops the
     * key and the body becomes {}.
     */
    public void queryAds(String type, NetCallback<BannerListResult, String> callback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BannerListResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryAds(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * addToCollect and removeFromCollect send the same two fields and differ only in the endpoint;
     * both expect a plain BaseResult, so the outcome rests on the status check in BaseApiRequest.
     */
    public void addToCollect(String userId, String goodsId, NetCallback<BaseResult, String> callback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("goods_id", goodsId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.addToCollect(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Same body as addToCollect, e.g. {"user_id":"5","goods_id":"9"}, sent to the removal
     * endpoint.
     */
    public void removeFromCollect(String userId, String goodsId, NetCallback<BaseResult, String> callback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("goods_id", goodsId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.removeFromCollect(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }
}
