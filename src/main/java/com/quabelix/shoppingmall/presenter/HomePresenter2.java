/*
 * Feeds the home fragment with banners, category labels, a paged flash-sale list and a separate
 * new-goods row. initAdapters must run first, because it creates the lists in homeModel and the
 * banner and hot adapters that wrap them, and the load methods clear those same lists. Each
 * request reports back through onSuccess, which splits GoodsListResult replies by the type set on
 * the shared goodsApi field. Type 2 pages are appended to homeModel.data, and type 1 goes straight
 * to showHotGoods.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.FragmentNetCallback;
import com.quabelix.shoppingmall.common.api.request.CartRequest;
import com.quabelix.shoppingmall.common.api.request.CollectRequest;
import com.quabelix.shoppingmall.common.api.request.SearchRequest;
import com.quabelix.shoppingmall.common.api.result.BannerListResult;
import com.quabelix.shoppingmall.common.api.result.GoodsListResult;
import com.quabelix.shoppingmall.common.api.result.LabelListResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.helper.GoodsFormatter;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.home.HomeModel;
import com.quabelix.shoppingmall.view.GoodsListView;
import com.quabelix.shoppingmall.view.adapter.BannerAdapter;
import com.quabelix.shoppingmall.view.adapter.HotAdapter;
import com.quabelix.shoppingmall.view.fragment.HomeFragment;

import java.util.ArrayList;

import org.json.JSONException;

public class HomePresenter2 extends FragmentNetCallback<GoodsListView, HomeFragment> {
    public HomeModel homeModel;
    public HotAdapter hotAdapter;
    public BannerAdapter bannerAdapter;

    /**
     * Replaced by each goods or label load; the type set on it comes back as the requestType of
     * onSuccess.
     */
    private SearchRequest goodsApi;
    /**
     * The page of the flash-sale list; the new-goods request also sends it.
     */
    private int page;

    public HomePresenter2(Context context, Activity activity, HomeFragment homeFragment, GoodsListView goodsListView) {
        super(context, activity, homeFragment, goodsListView);
        homeModel = new HomeModel(context);
        page = 1;
    }

    public void loadBanner() {
        homeModel.bannerData.clear();
        // Notifying after the clear empties the banner strip while the new ads load.
        bannerAdapter.notifyDataSetChanged();
        CollectRequest collectApi = new CollectRequest();
        try {
            collectApi.queryAds("banner", this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadHotGoods() {
        goodsApi = new SearchRequest();
        // Type 2 results form the paged list that is appended to homeModel.data.
        goodsApi.setType(2);
        try {
            goodsApi.queryFlashSale(String.valueOf(page), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadLabels() {
        // Cleared now, so the reply is not appended after the old labels.
        homeModel.labelData.clear();
        goodsApi = new SearchRequest();
        goodsApi.queryCategoryLabels(this);
    }

    public void loadGoods() {
        goodsApi = new SearchRequest();
        // Type 1 results are handed to showHotGoods without touching homeModel.data.
        goodsApi.setType(1);
        try {
            goodsApi.queryNewGoods(String.valueOf(page), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initAdapters() {
        homeModel.hotData = new ArrayList<>();
        // The adapter is given the same list object as homeModel.hotData, so it sees changes made
        // to that list.
        hotAdapter = new HotAdapter(context, homeModel.hotData, fragment);

        homeModel.data = new ArrayList<>();

        homeModel.labelData = new ArrayList<>();
        homeModel.bannerData = new ArrayList<>();
        bannerAdapter = new BannerAdapter(context, homeModel.bannerData, fragment);
    }

    public void loadNextPage() {
        // Only the flash-sale list is paged; the new-goods row is not reloaded.
        page++;
        loadHotGoods();
    }

    public void refresh() {
        homeModel.data.clear();
        page = 1;
        loadHotGoods();
        // Both requests go out with page 1.
        loadGoods();
    }

    @Override
    public void onSuccess(Object result, int requestType) {
        if (result instanceof BannerListResult) {
            BannerListResult bannerListResult = (BannerListResult) result;
            view.showBanners(bannerListResult.data);
        } else if (result instanceof LabelListResult) {
            LabelListResult labelListResult = (LabelListResult) result;
            // Labels are also stored globally on MainApplication, so code outside this presenter
            // can read them.
            MainApplication.labels = labelListResult.data;
            homeModel.labelData.addAll(labelListResult.data);
            view.showLabels();
        } else if (result instanceof GoodsListResult) {
            GoodsListResult goodsListResult = (GoodsListResult) result;
            // requestType is the type set on the SearchRequest
            if (requestType == 2) {
                if (goodsListResult.data != null && goodsListResult.data.size() > 0) {
                    GoodsFormatter.applyPriceDisplay(goodsListResult.data, View.VISIBLE);
                    homeModel.data.addAll(goodsListResult.data);
                    view.showGoodsPage();
                } else {
                    view.showNoMoreGoods();
                }
            } else if (requestType == 1) {
                // View.INVISIBLE hides the price but keeps its layout space, unlike GONE.
                GoodsFormatter.applyPriceDisplay(goodsListResult.data, View.INVISIBLE);
                view.showHotGoods(goodsListResult.data);
            }
        } else if (result instanceof BaseResult) {
            // Any other BaseResult is the reply to addToCart.
            view.onAddedToCart();
        }
    }

    public void addToCart(GoodsModel goods) {
        CartRequest cartApi = new CartRequest();
        // MainApplication.user must be non-null.
        cartApi.addCartItem(goods.getGoods_id(), goods.getCount(), null,
                MainApplication.user.getUser_id(), this);
    }
}
