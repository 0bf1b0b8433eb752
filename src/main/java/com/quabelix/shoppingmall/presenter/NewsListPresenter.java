/*
 * Pages through one fixed article list. resetNewsList must run first to create the list.
 * refreshNews clears it and starts at page 1, and loadNextPage asks for the next page. Each
 * non-empty NewsListResult has its thumbnail paths prefixed and is appended before the view is
 * told, while a null or empty page reports no more news.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.ArticleRequest;
import com.quabelix.shoppingmall.common.api.result.NewsListResult;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.model.NewsModel;
import com.quabelix.shoppingmall.view.AddressView;

import java.util.ArrayList;

import org.json.JSONException;

public class NewsListPresenter extends SimpleNetCallback<AddressView> {
    public ArrayList<NewsModel> newsList;
    private int page = 1;

    public NewsListPresenter(Context context, Activity activity, AddressView view) {
        super(context, activity, view);
    }

    public void loadNews() {
        ArticleRequest request = new ArticleRequest();
        try {
            // The first argument is fixed, so every page comes from the same article list.
            request.queryArticleList("93", String.valueOf(page), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void resetNewsList() {
        newsList = new ArrayList<>();
    }

    public void loadNextPage() {
        page++;
        loadNews();
    }

    public void refreshNews() {
        newsList.clear();
        page = 1;

        loadNews();
    }

    @Override
    public void onSuccess(Object obj, int type) {
        if (obj instanceof NewsListResult) {
            NewsListResult result = (NewsListResult) obj;
            if (result.data != null && result.data.size()>0) {
                for (NewsModel model : result.data) {
                    // Every thumbnail gets the base URL prefix, with no check for a path that is
                    // already absolute.
                    model.setThumb(ApiConfig.baseUrl+model.getThumb());
                }

                newsList.addAll(result.data);
                view.showNewsPage();
            }
            else {
                view.showNoMoreNews();
            }
        }
    }
}
