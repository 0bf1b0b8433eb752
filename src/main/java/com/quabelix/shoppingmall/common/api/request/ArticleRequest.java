/*
 * Builds JSON request bodies for the article list and article detail endpoints of NewsApi, then
 * hands each Retrofit call to NetworkAwareClient with this object as the request. Both methods
 * work in the same order: fill a JSONObject, wrap it as an application/json body, register a
 * NetWorkListener that pairs the caller's callback with the expected result class, then create and
 * execute the call, whose response comes back through BaseApiRequest.
 */
package com.quabelix.shoppingmall.common.api.request;

import com.quabelix.shoppingmall.common.api.ApiClient;
import com.quabelix.shoppingmall.common.api.NetWorkListener;
import com.quabelix.shoppingmall.common.api.NetworkAwareClient;
import com.quabelix.shoppingmall.common.api.NewsApi;
import com.quabelix.shoppingmall.common.api.result.NewsListResult;
import com.quabelix.shoppingmall.common.api.result.NewsResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;
import com.quabelix.shoppingmall.helper.ApiConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ArticleRequest extends BaseApiRequest {

    private NewsApi apiService;

    public ArticleRequest() {
        // The NewsApi proxy is built once per instance from ApiConfig.baseUrl and reused by both
        // query methods.
        this.apiService = ApiClient.getInstance().request(ApiConfig.baseUrl, NewsApi.class);
    }

    public void queryArticleList(String catId, String page, NetCallback<NewsListResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        // Both values go out as strings, e.g. catId "3" and page "1" give
        // {"cat_id":"3","page":"1"}; a null value leaves its key out, since JSONObject.put with
        // null removes the name.
        jsonObject.put("cat_id", catId);
        jsonObject.put("page", page);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, NewsListResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryArticleList(body);
        NetworkAwareClient.getInstance().execute(this, call);
    }

    public void queryArticleDetail(String articleId, NetCallback<NewsResult, String> callback) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("article_id", articleId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        setOnNetworkListener(new NetWorkListener(callback, NewsResult.class, String.class));
        final Call<ResponseBody> call = apiService.queryArticleDetail(body);
        NetworkAwareClient.getInstance().execute(this, call);

    }
}
