/*
 * Loads one article by the id from the "id" intent extra and keeps it in news for the view. On a
 * NewsResult reply, the publish time is turned into a yyyy-MM-dd date string before the view's
 * showVideo callback runs, so the formatted time is already set when the view is called.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.ArticleRequest;
import com.quabelix.shoppingmall.common.api.result.NewsResult;
import com.quabelix.shoppingmall.model.NewsModel;
import com.quabelix.shoppingmall.view.CartView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

public class NewsDetailPresenter extends SimpleNetCallback<CartView> {
    public NewsModel news;

    public String newsId;
    private SimpleDateFormat dateFormat;

    public NewsDetailPresenter(Context context, Activity activity, CartView view) {
        super(context, activity, view);
        newsId = activity.getIntent().getStringExtra("id");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    public void loadNewsDetail() {
        ArticleRequest request = new ArticleRequest();
        try {
            request.queryArticleDetail(newsId, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object obj, int type) {
        if (obj instanceof NewsResult){
            NewsResult result = (NewsResult)obj;
            news = result.data;
            // The publish time is in seconds and Date takes milliseconds, so it is multiplied by
            // 1000 as a long; e.g. 86400 becomes 86,400,000 ms, one day after the epoch, and is
            // formatted in the device's default time zone.
            news.setTime(dateFormat.format(new Date(
                    news.getPublish_time() * 1000L)));

            view.showVideo();
        }
    }
}
