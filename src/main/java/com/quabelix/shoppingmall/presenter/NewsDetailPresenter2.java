/*
 * Loads one article by the id given in the starting Activity's intent and also acts as the
 * Html.ImageGetter for the article body. onSuccess stores the article, turns its publish time in
 * seconds into a yyyy-MM-dd string, attaches this presenter as the image getter and asks the view
 * to show it. While the body is rendered, getDrawable hands back empty drawables that are filled
 * in asynchronously, and each finished image asks the view to refresh.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.ArticleRequest;
import com.quabelix.shoppingmall.common.api.result.NewsResult;
import com.quabelix.shoppingmall.view.AddressListView;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.helper.ScaledBitmapDrawable;
import com.quabelix.shoppingmall.model.NewsModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

public class NewsDetailPresenter2 extends SimpleNetCallback<AddressListView> implements Html.ImageGetter{

	public String newsId;
	public NewsModel newsModel;
	private SimpleDateFormat dateFormat;


	public NewsDetailPresenter2(Context context, Activity activity, AddressListView view){
		super(context, activity, view);

		// Read when the presenter is built, so the Activity must be started with an "id" extra;
		// loadNews sends whatever value is stored here.
		this.newsId = activity.getIntent().getStringExtra("id");
		this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	}

	public void loadNews(){
		ArticleRequest articleRequest = new ArticleRequest();
		try {
			articleRequest.queryArticleDetail(newsId,this);
		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	@Override
	public Drawable getDrawable(String source) {
		// Html needs a Drawable back right away, so an empty one is returned and gets its bitmap
		// and bounds later, when loading finishes.
		final ScaledBitmapDrawable drawable = new ScaledBitmapDrawable();
		ImageLoader.getInstance().loadImage(ApiConfig.baseUrl + source, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				// scale the image to the screen width minus both side margins
				int w = MainApplication.screenWidth - context.getResources().getDimensionPixelSize(R.dimen.margin_width) * 2;
				// The height keeps the aspect ratio. For example, with w = 1000 and a 500×250
				// image, h = 1000 / 500 × 250 = 500.
				int h = (int) ((float) w / loadedImage.getWidth() * loadedImage.getHeight());
				drawable.setBounds(0, 0, w, h);
				drawable.setBitmap(loadedImage);
				// Tells the view, so it can redraw the text that was laid out around the
				// still-empty drawable.
				NewsDetailPresenter2.this.view.onContentImageLoaded();
			}
		});
		return drawable;
	}

	@Override
	public void onSuccess(Object result, int type) {
		if (result instanceof NewsResult) {
			NewsResult newsResult = (NewsResult) result;
			this.newsModel = newsResult.data;
			// publish_time is in seconds, and multiplying by 1000L gives milliseconds for Date,
			// computed as a long.
			this.newsModel.setTime(dateFormat.format(new Date(newsModel.getPublish_time() * 1000L)));
			newsModel.setImageGetter(this);
			view.showNews();
		}
	}
}
