package com.quabelix.shoppingmall.common.api.request;

import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.common.api.CartApi;
import com.quabelix.shoppingmall.common.api.NetWorkListener;
import com.quabelix.shoppingmall.common.api.NetworkAwareClient;
import com.quabelix.shoppingmall.common.api.result.CartOrderResult;
import com.quabelix.shoppingmall.common.api.result.CartResult;
import com.quabelix.shoppingmall.common.api.result.OrderListResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;
import com.quabelix.shoppingmall.helper.ApiConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Order and address operations, all on CartApi. Each method posts a JSON object and sets its own
 * listener before executing.
 */
public class OrderRequest extends BaseApiRequest {

    private CartApi apiService;

    public OrderRequest() {
        this.apiService = ApiClient.getInstance().request(ApiConfig.baseUrl, CartApi.class);
    }

    /**
     * Posts user_id, type and page as passed. The reply is parsed as OrderListResult.
     */
    public void queryOrderList(String userId, String type, String page, NetCallback<OrderListResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("type", type);
        jsonObject.put("page", page);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, OrderListResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryOrderList(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Both address queries parse CartResult, like submitOrder.
     */
    public void queryAddresses(String userId, NetCallback<CartResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, CartResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryAddresses(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * The address id goes under "id" here, but under "address_id" in queryAddress.
     */
    public void deleteAddress(String userId, String addressId, NetCallback<BaseResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("id", addressId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.deleteAddress(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    public void trackOrder(String userId, String orderSn, NetCallback<BaseResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("order_sn", orderSn);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.trackOrder(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }


    public void queryAddress(String userId, String addressId, NetCallback<CartResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("address_id", addressId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, CartResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryAddress(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    public void cancelOrder(String userId, String orderId, NetCallback<BaseResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("order_id", orderId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.cancelOrder(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Takes three parallel lists indexed together. goodsNumArrays and cartArrays must be at least
     * as long as goodsArraysId, or get(i) throws IndexOutOfBoundsException, and extra entries are
     * ignored. For example, ids ["12","15"], nums ["1","3"] and cart [1,0] give
     * {"goods_num":{"12":"1","15":"3"},"cart_select":{"12":1,"15":0}}. Empty lists send two empty
     * objects.
     */
    public void submitOrder(String userId, ArrayList<String> goodsArraysId, ArrayList<String> goodsNumArrays, ArrayList<Integer> cartArrays, NetCallback<CartResult, String> callback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        JSONObject format1 = new JSONObject();
        // A repeated goods id overwrites the earlier entry, so only its last quantity and
        // selection are sent. A null id makes put throw JSONException.
        for (int i = 0; i < goodsArraysId.size(); i++) {
            format1.put(goodsArraysId.get(i), goodsNumArrays.get(i));
        }
        jsonObject.put("goods_num", format1);
        JSONObject format2 = new JSONObject();
        for (int i = 0; i < goodsArraysId.size(); i++) {
            format2.put(goodsArraysId.get(i), cartArrays.get(i));
        }
        jsonObject.put("cart_select", format2);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, CartResult.class, String.class));
        final Call<ResponseBody> call = apiService.submitOrder(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * shippingCode, addressId and act are sent unchanged. The reply is parsed as CartOrderResult.
     */
    public void checkoutOrder(String userId, String shippingCode, String addressId, String act, NetCallback<CartOrderResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("shipping_code", shippingCode);
        jsonObject.put("address_id", addressId);
        jsonObject.put("act", act);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, CartOrderResult.class, String.class));
        final Call<ResponseBody> call = apiService.checkoutOrder(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Sends only order_id with no user_id, unlike cancelOrder and confirmOrder.
     */
    public void queryOrderDetail(String orderId, NetCallback<BaseResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("order_id", orderId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryOrderDetail(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    public void confirmOrder(String userId, String orderId, NetCallback<BaseResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("order_id", orderId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.confirmOrder(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }
}
