/*
 * Pages through an article list requested with the fixed id "92", appending each page's articles
 * to newsList with a formatted date. initList must run before any page loads, because onSuccess
 * and refresh both use newsList. loadNextPage advances pageIndex, while refresh resets it to 1 and
 * clears the list. A missing or empty page tells the view there is nothing more to show.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.ArticleRequest;
import com.quabelix.shoppingmall.common.api.result.NewsListResult;
import com.quabelix.shoppingmall.view.SearchTipView;
import com.quabelix.shoppingmall.model.NewsModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;

public class NewsListPresenter2 extends SimpleNetCallback<SearchTipView> {

	public ArrayList<NewsModel> newsList;
	/**
	 * 1-based page number sent with each request.
	 */
	private int pageIndex = 1;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public NewsListPresenter2(Context context, Activity activity, SearchTipView view){
		super(context, activity, view);
	}

	public void loadPage(){
		ArticleRequest articleRequest = new ArticleRequest();
		try {
			articleRequest.queryArticleList("92",String.valueOf(pageIndex),this);
		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	public void initList(){
		newsList = new ArrayList<>();
	}
	public void loadNextPage(){
		// Incremented before the request is sent, so the next page is asked for.
		pageIndex++;
		loadPage();
	}

	public void refresh(){
		pageIndex = 1;
		// The list is cleared before the reload, so page 1 is not added on top of the earlier
		// pages.
		newsList.clear();
		loadPage();
	}

	@Override
	public void onSuccess(Object result, int type) {
		if (result instanceof NewsListResult) {
			NewsListResult newsListResult = (NewsListResult) result;
			if (newsListResult.data != null && newsListResult.data.size() > 0) {
				for (NewsModel newsModel : newsListResult.data) {
					// Seconds times 1000L gives milliseconds. For example, 86400 becomes 86400000,
					// one day after the epoch, formatted in the device's default time zone.
					newsModel.setTime(dateFormat.format(new Date(newsModel.getPublish_time() * 1000L)));
				}
				newsList.addAll(newsListResult.data);
				view.showNewsPage();
			}else {
				view.showNoMoreNews();
			}
		}
	}
}
