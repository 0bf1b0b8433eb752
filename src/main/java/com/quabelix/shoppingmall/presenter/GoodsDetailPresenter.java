/*
 * Loads one product's detail page and handles the actions on it. The goods id comes from the
 * starting intent, loadDetail fetches the detail, and the cart and favourite actions use the same
 * presenter as their callback. requestType records which action was sent last, so onSuccess can
 * route a plain BaseResult to the matching view method. As an Html.ImageGetter, it also supplies
 * images for the HTML description: it returns empty drawables at once and fills them when
 * ImageLoader finishes.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.CartRequest;
import com.quabelix.shoppingmall.common.api.request.CollectRequest;
import com.quabelix.shoppingmall.common.api.result.GoodsDetailResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.helper.GoodsFormatter;
import com.quabelix.shoppingmall.helper.ScaledBitmapDrawable;
import com.quabelix.shoppingmall.model.GoodsDetailModel;
import com.quabelix.shoppingmall.model.ImageModel;
import com.quabelix.shoppingmall.view.GoodsDetailView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class GoodsDetailPresenter extends SimpleNetCallback<GoodsDetailView> implements Html.ImageGetter {
    public ArrayList<ImageModel> images;
    public GoodsDetailModel goodsDetail;

    private String goodsId;
    /**
     * 1 means add to cart, 2 gallery, 3 follow and 4 unfollow. Only the latest value is kept, so
     * overlapping requests are all reported according to the last one set.
     */
    public int requestType;

    public GoodsDetailPresenter(Context context, Activity activity, GoodsDetailView goodsDetailView) {
        super(context, activity, goodsDetailView);
        this.goodsId = activity.getIntent().getStringExtra("id");
    }

    /**
     * Must run before images is used, because the field is otherwise null.
     */
    public void clearImages() {
        images = new ArrayList<>();
    }

    /**
     * Does nothing when no user is logged in, and unlike addToFavorite it shows no message.
     */
    public void removeFromFavorite() {
        if (MainApplication.user != null) {
            requestType = 4;
            CollectRequest collectApi = new CollectRequest();
            try {
                collectApi.removeFromCollect(MainApplication.user.getUser_id(), goodsId, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned empty straight away so Html can lay out the text; its bounds stay empty until
        // the bitmap arrives.
        ScaledBitmapDrawable drawable = new ScaledBitmapDrawable();
        ImageLoader.getInstance().loadImage(ApiConfig.baseUrl + source, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                // Example: a 1080 px screen with a 16 px margin gives 1048 px; a 524x300 image
                // then gets a height of 1048 / 524 * 300 = 600.
                int contentWidth = MainApplication.screenWidth
                        - context.getResources().getDimensionPixelSize(R.dimen.margin_normal) * 2;

                // scale the image to the content width, keeping its aspect ratio
                drawable.setBounds(0, 0, contentWidth, (int) ((float) contentWidth / loadedImage.getWidth() * loadedImage.getHeight()));
                drawable.setBitmap(loadedImage);
                // Tells the view to redraw the description, because the drawable already handed to
                // Html only now has a size and a bitmap.
                GoodsDetailPresenter.this.view.onDescriptionImageLoaded();
            }
        });
        return drawable;
    }

    @Override
    public void onSuccess(Object result, int type) {
        if (result instanceof GoodsDetailResult) {
            GoodsDetailResult goodsDetailResult = (GoodsDetailResult) result;
            goodsDetail = goodsDetailResult.data;
            // Passes this presenter, the image getter above, into the goods display formatting,
            // with prices set to View.GONE.
            GoodsFormatter.applyGoodsDisplay(goodsDetailResult.data.goods, View.GONE, this);
            GoodsFormatter.prefixImageUrls(goodsDetailResult.data.goods_images_list);
            view.showGoodsDetail(goodsDetailResult.data);
        }  else if (result instanceof BaseResult) {
            // Any BaseResult that is not a detail result is routed by the action recorded last.
            if (this.requestType == 1) {
                view.onAddedToCart();
            } else if (this.requestType == 2) {
                view.showGallery();
            } else if (this.requestType == 3) {
                view.onFollowed();
            } else if (this.requestType == 4) {
                view.onUnfollowed();
            }
        }
    }

    public void addToFavorite() {
        if (MainApplication.user != null) {
            requestType = 3;
            CollectRequest collectApi = new CollectRequest();
            try {
                collectApi.addToCollect(MainApplication.user.getUser_id(), goodsId, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Guests get a short toast instead of a request.
            ToastUtil toastUtil = ToastUtil.getInstance();
            toastUtil.makeText(context, "Please login first\uff01", Toast.LENGTH_SHORT);
            toastUtil.show();
        }
    }

    public void loadDetail() {
        CartRequest cartRequest = new CartRequest();
        try {
            if (MainApplication.user != null) {
                cartRequest.queryGoodsDetail(MainApplication.user.getUser_id(), goodsId, this);
            } else {
                // Guests are sent an empty user id.
                cartRequest.queryGoodsDetail("", goodsId, this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a loaded goodsDetail and a logged-in user; the quantity comes from the goods count,
     * and params is passed on to the cart request.
     */
    public void addToCart(HashMap<String, String> params) {
        requestType = 1;
        CartRequest cartRequest = new CartRequest();
        cartRequest.addCartItem(goodsId, goodsDetail.goods.getCount(), params,
                MainApplication.user.getUser_id(), this);
    }
}
