/*
 * Requests goods listings and filters from ScreenApi: paged lists by list type, the category and
 * brand choices used for filtering, and a filtered goods query. The two choice endpoints take an
 * empty body and parse ScreenListResult, while the list and filter queries parse GoodsListResult.
 * Each method registers its NetWorkListener and then executes the Retrofit call through
 * NetworkAwareClient, with this object receiving the response in BaseApiRequest.
 */
package com.quabelix.shoppingmall.common.api.request;

import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.common.api.NetWorkListener;
import com.quabelix.shoppingmall.common.api.NetworkAwareClient;
import com.quabelix.shoppingmall.common.api.ScreenApi;
import com.quabelix.shoppingmall.common.api.result.GoodsListResult;
import com.quabelix.shoppingmall.common.api.result.ScreenListResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;
import com.quabelix.shoppingmall.helper.ApiConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class GoodsFilterRequest extends BaseApiRequest {

    private ScreenApi apiService;

    public GoodsFilterRequest() {
        this.apiService = ApiClient.getInstance().request(ApiConfig.baseUrl, ScreenApi.class);
    }

    /**
     * The list type goes under "list", e.g. listType "hot" with page "1" gives
     * {"list":"hot","page":"1"}.
     */
    public void queryListPage(String listType, String page, NetCallback<GoodsListResult, String> callback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("list", listType);
        jsonObject.put("page", page);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, GoodsListResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryListPage(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Sends "{}" and parses ScreenListResult. queryBrands does the same and differs only in the
     * endpoint.
     */
    public void queryCategories(NetCallback<ScreenListResult, String> callback) {
        JSONObject jsonObject = new JSONObject();
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, ScreenListResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryCategories(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }


    /**
     * All five filters, the prices included, are sent as strings; a null argument leaves its key
     * out of the body, since JSONObject.put with a null value removes the name.
     */
    public void queryFilteredGoods(String catId, String brandId, String minPrice, String maxPrice,
                                   String page, NetCallback<GoodsListResult, String> callback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // For catId "3", brandId "8", minPrice "10", maxPrice "50" and page "1" the body holds
        // {"min":"10","max":"50","cat_id":"3","brand_id":"8","page":"1"}, though the key order may
        // differ.
        jsonObject.put("min", minPrice);
        jsonObject.put("max", maxPrice);
        jsonObject.put("cat_id", catId);
        jsonObject.put("brand_id", brandId);
        jsonObject.put("page", page);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, GoodsListResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryFilteredGoods(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Mirrors queryCategories against the brand endpoint; neither method declares JSONException,
     * since nothing is put into the empty object.
     */
    public void queryBrands(NetCallback<ScreenListResult, String> callback) {
        JSONObject jsonObject = new JSONObject();
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, ScreenListResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryBrands(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }
}
