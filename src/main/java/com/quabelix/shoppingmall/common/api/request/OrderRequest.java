/*
 * Builds the request bodies for the order list, the cart contents, cart edits and the checkout and
 * payment steps. Replies are parsed into one of four types: OrderListResult for the order list,
 * CartResult for the cart list, cart update and order preview, CartOrderResult for checkout, and
 * BaseResult for the delete, pay, finish and confirm calls. A reply reaches the registered
 * NetWorkListener only after BaseApiRequest has checked the HTTP code and the status inside the
 * body.
 */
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
 * Cart and order operations, all on CartApi. Each method posts a JSON object and sets its own
 * listener before executing.
 */
public class OrderRequest extends BaseApiRequest {

    private CartApi apiService;

    public OrderRequest() {
        // One CartApi proxy per instance, created from ApiConfig.baseUrl and shared by every
        // method below.
        this.apiService = ApiClient.getInstance().request(ApiConfig.baseUrl, CartApi.class);
    }

    /**
     * All values pass through as strings, e.g. user "5", type "1" and page "2" give
     * {"user_id":"5","type":"1","page":"2"}.
     */
    public void queryOrderList(String userId, String type, String page, NetCallback<OrderListResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("type", type);
        jsonObject.put("page", page);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The listener is registered before the call is created and executed, so the response
        // handlers in BaseApiRequest find this method's NetWorkListener through getListener().
        setOnNetworkListener(new NetWorkListener(callback, OrderListResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryOrderList(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * The cart list parses CartResult, like updateCart and previewOrder.
     */
    public void getCartList(String userId, NetCallback<CartResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, CartResult.class, String.class));
        final Call<ResponseBody> call = apiService.getCartList(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * The cart line id goes under "id".
     */
    public void deleteCartGoods(String userId, String cartId, NetCallback<BaseResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("id", cartId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.deleteCartGoods(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Orders are deleted by their order_sn, e.g. {"user_id":"5","order_sn":"A100"}, while payOrder
     * and confirmOrder name an order by order_id.
     */
    public void deleteOrder(String userId, String orderSn, NetCallback<BaseResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("order_sn", orderSn);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.deleteOrder(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }


    /**
     * A null addressId leaves address_id out of the body, sending only the user id.
     */
    public void previewOrder(String userId, String addressId, NetCallback<CartResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("address_id", addressId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, CartResult.class, String.class));
        final Call<ResponseBody> call = apiService.previewOrder(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * payOrder and confirmOrder build identical bodies with user_id and order_id and differ only
     * in the CartApi endpoint; both expect a plain BaseResult, so the outcome the caller sees
     * rests on the status check in BaseApiRequest.
     */
    public void payOrder(String userId, String orderId, NetCallback<BaseResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        jsonObject.put("order_id", orderId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.payOrder(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * Takes three parallel lists indexed together. goodsNums and selected must be at least
     * as long as cartIds, or get(i) throws IndexOutOfBoundsException, and extra entries are
     * ignored. For example, cart ids ["12","15"], nums ["1","3"] and cart [1,0] give
     * {"goods_num":{"12":"1","15":"3"},"cart_select":{"12":1,"15":0}}. Empty lists send two empty
     * objects.
     */
    public void updateCart(String userId, ArrayList<String> cartIds, ArrayList<String> goodsNums, ArrayList<Integer> selected, NetCallback<CartResult, String> callback) throws JSONException {
        // user_id is written first, then the two nested objects; if a list is too short or an id
        // is null, the method throws before setOnNetworkListener and execute, so no listener is
        // registered and no call is made.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("user_id", userId);
        JSONObject goodsNumJson = new JSONObject();
        // A repeated cart id overwrites the earlier entry, so only its last quantity and
        // selection are sent. A null id makes put throw JSONException.
        for (int i = 0; i < cartIds.size(); i++) {
            goodsNumJson.put(cartIds.get(i), goodsNums.get(i));
        }
        jsonObject.put("goods_num", goodsNumJson);
        JSONObject cartSelectJson = new JSONObject();
        for (int i = 0; i < cartIds.size(); i++) {
            // Uses the same index i as the first loop, so selection i belongs to cart id i; a
            // selected list shorter than cartIds throws only after goods_num has already been
            // filled.
            cartSelectJson.put(cartIds.get(i), selected.get(i));
        }
        jsonObject.put("cart_select", cartSelectJson);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, CartResult.class, String.class));
        final Call<ResponseBody> call = apiService.updateCart(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    /**
     * act is sent unchanged along with shipping_code and address_id; the reply is parsed as
     * CartOrderResult, the only method here that uses that type.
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
     * Sends only order_id with no user_id, unlike payOrder and confirmOrder.
     */
    public void finishPayment(String orderId, NetCallback<BaseResult, String> callback) throws JSONException {

        // A null orderId gives the body {}, because put with a null value removes the key.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("order_id", orderId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, BaseResult.class, String.class));
        final Call<ResponseBody> call = apiService.finishPayment(body);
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
