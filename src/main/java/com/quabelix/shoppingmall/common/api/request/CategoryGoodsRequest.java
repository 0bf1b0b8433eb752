/*
 * Posts a category id and page number to CategoryApi.queryCategoryGoods and passes the reply,
 * parsed as GoodsListResult, to the caller's callback through a NetWorkListener. The body is
 * built, the listener registered and then the call executed through NetworkAwareClient, with
 * BaseApiRequest handling the response.
 */
package com.quabelix.shoppingmall.common.api.request;

import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.common.api.CategoryApi;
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

public class CategoryGoodsRequest extends BaseApiRequest {

    private CategoryApi apiService;

    public CategoryGoodsRequest() {
        this.apiService = ApiClient.getInstance().request(ApiConfig.baseUrl, CategoryApi.class);
    }

    public void queryCategoryGoods(String categoryID, String page, NetCallback<GoodsListResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        // This endpoint takes the id under "catid", unlike the "cat_id" key used by ArticleRequest
        // and GoodsFilterRequest; id "7" and page "2" give {"catid":"7","page":"2"}.
        jsonObject.put("catid", categoryID);
        jsonObject.put("page", page);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, GoodsListResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryCategoryGoods(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }
}
