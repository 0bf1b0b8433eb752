/*
 * Runs a paged goods list inside a ListFragment, with an optional filter panel. The paging state
 * (page, filtered, listType) picks between the plain list request and the filtered request, which
 * reads category, brand and price bounds from listModel. The filter panel loads in a fixed chain:
 * loadCategories first, then loadBrands when its reply arrives, with filterType telling onSuccess
 * which list each ScreenListResult fills. initData must run first, because it creates the lists
 * that refresh and onSuccess modify.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.FragmentNetCallback;
import com.quabelix.shoppingmall.common.api.request.CartRequest;
import com.quabelix.shoppingmall.common.api.request.GoodsFilterRequest;
import com.quabelix.shoppingmall.common.api.result.GoodsListResult;
import com.quabelix.shoppingmall.common.api.result.ScreenListResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.helper.GoodsFormatter;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.list.ListModel;
import com.quabelix.shoppingmall.view.OrderStatusView;
import com.quabelix.shoppingmall.view.fragment.ListFragment;

import java.util.ArrayList;

import org.json.JSONException;

public class FilterPresenter extends FragmentNetCallback<OrderStatusView, ListFragment> {
    public ListModel listModel;

    /**
     * When true, paging and refresh use the filter fields in listModel instead of listType.
     */
    public boolean filtered;

    /**
     * The 1-based number of the last page requested.
     */
    private int page;
    public String listType;
    /**
     * Set to "4" by loadCategories and to "5" by loadBrands before each request. It is only read
     * when a ScreenListResult arrives, so those replies must follow one of these calls.
     */
    private String filterType;

    public FilterPresenter(Context context, Activity activity, ListFragment listFragment, OrderStatusView orderStatusView) {
        super(context, activity, listFragment, orderStatusView);

        listModel = new ListModel();
        listModel.cur_category = "screen";
        // Both sort tabs start white in this list.
        listModel.setRankColor(context.getResources().getColor(R.color.color_white));
        listModel.setSaleColor(context.getResources().getColor(R.color.color_white));
        this.page = 1;
        listType = "1";
    }

    private void loadBrands() {
        filterType = "5";
        GoodsFilterRequest goodsApi = new GoodsFilterRequest();
        goodsApi.queryBrands(this);
    }

    public void loadGoods() {
        GoodsFilterRequest goodsApi = new GoodsFilterRequest();
        try {
            goodsApi.queryListPage(listType, String.valueOf(page), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadFilteredGoods() {
        GoodsFilterRequest goodsApi = new GoodsFilterRequest();
        try {
            goodsApi.queryFilteredGoods(listModel.getSelectCategory(), listModel.getSelectBrand(),
                    listModel.getMinPrice(), listModel.getMaxPrice(), String.valueOf(page), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadCategories() {
        this.filterType = "4";
        GoodsFilterRequest goodsApi = new GoodsFilterRequest();
        goodsApi.queryCategories(this);
    }

    public void initData() {
        listModel.labelData = new ArrayList<>();
        listModel.data = new ArrayList<>();
        listModel.categoryData = new ArrayList<>();
        listModel.brandData = new ArrayList<>();
    }

    public void loadNextPage() {
        // The page is raised before the request, so after an empty reply it stays one past the
        // last page that had goods.
        page++;
        if (filtered) {
            loadFilteredGoods();
        } else {
            loadGoods();
        }
    }

    public void refresh() {
        // Clears the shown goods before reloading page 1, so the reply is not appended to stale
        // entries.
        listModel.data.clear();
        page = 1;
        if (filtered) {
            loadFilteredGoods();
        } else {
            loadGoods();
        }
    }

    @Override
    public void onSuccess(Object result, int type) {
        if (result instanceof GoodsListResult) {
            GoodsListResult goodsListResult = (GoodsListResult) result;
            if (goodsListResult.data != null && goodsListResult.data.size() > 0) {
                // Prices in this list are hidden with View.GONE before the page is appended.
                GoodsFormatter.applyPriceDisplay(goodsListResult.data, View.GONE);
                listModel.data.addAll(goodsListResult.data);
                view.showGoodsPage();
            } else {
                // An empty or null page is the end-of-list signal.
                view.showNoMoreGoods();
            }
        } else if (result instanceof ScreenListResult) {
            ScreenListResult screenListResult = (ScreenListResult) result;
            // categories ("4") are loaded first, then brands ("5")
            if (this.filterType.equals("4")) {
                listModel.categoryData.clear();
                listModel.categoryData.addAll(screenListResult.data);
                loadBrands();
            } else if (this.filterType.equals("5")) {
                listModel.brandData.clear();
                listModel.brandData.addAll(screenListResult.data);
            }
            // Runs after each of the two replies, so the view refreshes once with categories and
            // again with brands.
            view.showFilterOptions();
        } else if (result instanceof BaseResult) {
            // Any other BaseResult is taken as the reply to addToCart.
            view.onAddedToCart();
        }
    }

    public void addToCart(GoodsModel goods) {
        CartRequest cartApi = new CartRequest();
        // No extra parameters are sent, and MainApplication.user must be non-null.
        cartApi.addCartItem(goods.getGoods_id(), goods.getCount(), null,
                MainApplication.user.getUser_id(), this);
    }
}
