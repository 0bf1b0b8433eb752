/*
 * Posts a rank value and page number to IntegralMallApi.queryRankPage and passes the reply,
 * expected as GoodsListResult, through a NetWorkListener to the caller's callback. The listener is
 * registered before the call is created and executed through NetworkAwareClient, and
 * BaseApiRequest decides between done and error.
 */
package com.quabelix.shoppingmall.common.api.request;

import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.common.api.IntegralMallApi;
import com.quabelix.shoppingmall.common.api.NetWorkListener;
import com.quabelix.shoppingmall.common.api.NetworkAwareClient;
import com.quabelix.shoppingmall.common.api.result.GoodsListResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;
import com.quabelix.shoppingmall.helper.ApiConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RankRequest extends BaseApiRequest {
    private IntegralMallApi apiService;

    public RankRequest() {
        this.apiService = ApiClient.getInstance().request(ApiConfig.baseUrl, IntegralMallApi.class);
    }

    public void queryRankPage(String rank, String page, NetCallback<GoodsListResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        // Both values are sent as strings, e.g. rank "1" and page "3" give
        // {"rank":"1","page":"3"}; a null value drops its key.
        jsonObject.put("rank", rank);
        jsonObject.put("page", page);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, GoodsListResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryRankPage(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }
}
