/*
 * Sends goods detail lookups and add-to-cart calls to GoodsApi. queryGoodsDetail builds its body
 * with JSONObject, while addCartItem serializes a HashMap with Gson so that the nested spec map
 * becomes a JSON object. Both then register a NetWorkListener for the callback and pass the
 * Retrofit call to NetworkAwareClient with this instance as the request.
 */
package com.quabelix.shoppingmall.common.api.request;

import android.util.Log;

import com.google.gson.Gson;
import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.common.api.GoodsApi;
import com.quabelix.shoppingmall.common.api.NetWorkListener;
import com.quabelix.shoppingmall.common.api.NetworkAwareClient;
import com.quabelix.shoppingmall.common.api.result.GoodsDetailResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;
import com.quabelix.shoppingmall.helper.ApiConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class CartRequest extends BaseApiRequest {

    private GoodsApi apiService;

    public CartRequest() {
        this.apiService = ApiClient.getInstance().request(ApiConfig.baseUrl, GoodsApi.class);
    }

    public void queryGoodsDetail(String userId, String goodsId, NetCallback<GoodsDetailResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("goods_id", goodsId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, GoodsDetailResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryGoodsDetail(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Unlike queryGoodsDetail this declares no JSONException, because no JSONObject is used.
     */
    public void addCartItem(String goodsId, String goodsNum, HashMap<String, String> goodSpec, String userId,
                            NetCallback<BaseResult, String> callback) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("goods_num", goodsNum);
        map.put("user_id", userId);
        // With no spec the goods_spec key is left out entirely instead of sent as null; a spec
        // such as {"color":"red"} is nested as an object under goods_spec.
        if (goodSpec != null) {
            map.put("goods_spec", goodSpec);
        }
        Gson gson = new Gson();
        // Gson skips map entries whose value is null by default, and a HashMap gives no fixed key
        // order in the output.
        String jsonStr = gson.toJson(map);
        Log.d("参数", jsonStr);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.addCartItem(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }
}
