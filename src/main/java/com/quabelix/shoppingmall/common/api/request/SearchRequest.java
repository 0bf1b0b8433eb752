/*
 * Runs search-related queries on SearchApi: keyword search, paged new-goods and flash-sale lists,
 * and the category label list. The three goods queries parse GoodsListResult and copy this
 * object's type field onto their NetWorkListener before registering it, while the label query
 * parses LabelListResult and never calls setType on its listener. Every method then creates the
 * Retrofit call and executes it through NetworkAwareClient with this instance as the request.
 */
package com.quabelix.shoppingmall.common.api.request;

import com.quabelix.shoppingmall.common.api.NetWorkListener;
import com.quabelix.shoppingmall.common.api.NetworkAwareClient;
import com.quabelix.shoppingmall.common.api.SearchApi;
import com.quabelix.shoppingmall.common.api.result.GoodsListResult;
import com.quabelix.shoppingmall.common.api.result.LabelListResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;
import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.helper.ApiConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SearchRequest extends BaseApiRequest {

    /**
     * Never sent to the server; it is only copied onto the listener of the goods queries, so
     * setType must be called before those queries for the value to apply, and it starts at 0.
     */
    private int type;
    private SearchApi apiService;

    public void setType(int type) {
        this.type = type;
    }

    public SearchRequest() {

        this.apiService = ApiClient.getInstance().request(ApiConfig.baseUrl, SearchApi.class);
    }

    /**
     * The page goes under "more", as in queryFlashSale. The two methods differ only in the
     * endpoint called.
     */
    public void queryNewGoods(String page, NetCallback<GoodsListResult, String> callback) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("more", page);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        final NetWorkListener networkListener = new NetWorkListener(callback, GoodsListResult.class, String.class);
        networkListener.setType(type);
        // The int is copied onto the listener at this point, so changing this object's type
        // afterwards does not alter a listener already registered.
        setOnNetworkListener(networkListener);
        final Call<ResponseBody> call = apiService.queryNewGoods(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * The keyword goes under "q", e.g. "shoes" gives {"q":"shoes"}; a null keyword leaves the body
     * as {}.
     */
    public void querySearch(String keyword, NetCallback<GoodsListResult, String> callback) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("q", keyword);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        final NetWorkListener networkListener = new NetWorkListener(callback, GoodsListResult.class, String.class);
        networkListener.setType(type);
        setOnNetworkListener(networkListener);
        final Call<ResponseBody> call = apiService.querySearch(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    public void queryCategoryLabels(NetCallback<LabelListResult, String> callback) {
        // The label endpoint takes an empty body, and no JSONException is declared since nothing
        // is put.
        final JSONObject jsonObject = new JSONObject();
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        final NetWorkListener networkListener = new NetWorkListener(callback, LabelListResult.class, String.class);
        setOnNetworkListener(networkListener);
        final Call<ResponseBody> call = apiService.queryCategoryLabels(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }


    public void queryFlashSale(String page, NetCallback<GoodsListResult, String> callback) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("more", page);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        final NetWorkListener networkListener = new NetWorkListener(callback, GoodsListResult.class, String.class);
        networkListener.setType(type);
        setOnNetworkListener(networkListener);
        final Call<ResponseBody> call = apiService.queryFlashSale(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }
}
