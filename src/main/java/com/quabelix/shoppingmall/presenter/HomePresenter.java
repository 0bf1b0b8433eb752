/*
 * Drives a category page: banners, a paged goods list for the category id from the "id" intent
 * extra, collecting one goods item, and adding goods to the cart. initCategoryData must run before
 * the goods calls, because it creates the lists that refreshGoods clears and replies fill. Replies
 * are told apart by type. Collect and add-to-cart both answer with a plain BaseResult, so the
 * collecting flag set by collectGoods decides which view callback runs.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.CartRequest;
import com.quabelix.shoppingmall.common.api.request.CategoryGoodsRequest;
import com.quabelix.shoppingmall.common.api.request.CollectRequest;
import com.quabelix.shoppingmall.common.api.result.BannerListResult;
import com.quabelix.shoppingmall.common.api.result.GoodsListResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.helper.GoodsFormatter;
import com.quabelix.shoppingmall.model.CategoryListModel;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.home.LabelModel;
import com.quabelix.shoppingmall.view.BannerListView;

import java.util.ArrayList;

import org.json.JSONException;

public class HomePresenter extends SimpleNetCallback<BannerListView> {
    public CategoryListModel categoryList;
    /**
     * Sent with every goods page request; it is null when the intent has no "id" extra.
     */
    public String categoryId;
    /**
     * Must be set by the caller before collectGoods, which sends its id.
     */
    public GoodsModel goods;
    private boolean collecting;
    private int page;

    public HomePresenter(Context context, Activity activity, BannerListView view) {
        super(context, activity, view);
        categoryId = activity.getIntent().getStringExtra("id");
        categoryList = new CategoryListModel();
        page = 1;
    }

    public void loadBanners(String category){
        CollectRequest request = new CollectRequest();
        try {
            request.queryAds(category,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initCategoryData() {
        categoryList.labelData = new ArrayList<>();

        // Labels are copied from the application-wide list when it exists; without it, the label
        // list stays empty rather than null.
        ArrayList<LabelModel> labels = MainApplication.labels;
        if (labels!=null) {
            categoryList.labelData.addAll(labels);
        }
        categoryList.adData = new ArrayList<>();
        categoryList.data = new ArrayList<>();
    }

    public void loadNextPage(){
        // The page is raised before the request, and it starts at 1, so the first call here asks
        // for page 2.
        page++;
        loadGoodsList();
    }

    public void refreshGoods(){
        categoryList.data.clear();
        page = 1;
        loadGoodsList();
    }

    public void collectGoods(){
        // Set before the request, so the reply's BaseResult is read as a collect; it is cleared on
        // success and on failure.
        collecting = true;
        CollectRequest request =new CollectRequest();
        try {
            request.addToCollect(MainApplication.user.getUser_id(),String.valueOf(goods.getGoods_id()),this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object obj, int type) {
        if (obj instanceof BannerListResult){
            BannerListResult result = (BannerListResult)obj;
            view.showBanners(result.data);
        }else if (obj instanceof GoodsListResult){
            GoodsListResult result = (GoodsListResult)obj;
            if (result.data!= null&& result.data.size()> 0){
                // Passes View.INVISIBLE, where the goods list presenter passes View.GONE.
                GoodsFormatter.applyPriceDisplay(result.data, View.INVISIBLE);
                categoryList.data.addAll(result.data);
                view.showGoodsPage();
            }else {
                view.showNoMoreGoods();
            }
        }else if (obj instanceof BaseResult){
            // The flag is reset only after the collect callback, so a later add-to-cart reply goes
            // to onAddedToCart.
            if (collecting){
                view.onGoodsCollected();
                collecting = false;
            }else {
                view.onAddedToCart();
            }
        }
    }

    @Override
    public void onFailed(Object errMsg) {
        // A refused collect clears the flag too, so the next reply is not taken for it.
        collecting = false;
        super.onFailed(errMsg);
    }

    public void loadGoodsList() {
        CategoryGoodsRequest request = new CategoryGoodsRequest();
        try {
            // The page is sent as text, e.g. page 2 becomes "2".
            request.queryCategoryGoods(categoryId, String.valueOf(page),this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addGoodsToCart(GoodsModel model) {
        CartRequest request = new CartRequest();
        request.addCartItem(model.getGoods_id(),model.getCount(),null,MainApplication.user.getUser_id(),this);
    }
}
