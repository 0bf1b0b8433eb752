/*
 * Shows a ranked goods list in pages, sorted by sortType, with an add-to-cart action. loadGoods
 * requests the current page, loadNextPage and refresh move the page counter, and onSuccess appends
 * each non-empty page to listModel.data before calling the view. initData must be called first,
 * because it creates the list that refresh and onSuccess modify.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.CartRequest;
import com.quabelix.shoppingmall.common.api.request.RankRequest;
import com.quabelix.shoppingmall.common.api.result.GoodsListResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.helper.GoodsFormatter;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.list.ListModel;
import com.quabelix.shoppingmall.view.SearchView;

import java.util.ArrayList;

import org.json.JSONException;

public class GoodsListPresenter2 extends SimpleNetCallback<SearchView> {
    public ListModel listModel = new ListModel();
    /**
     * The sort key sent with each rank request; it starts as "num".
     */
    public String sortType;
    private int page;

    public GoodsListPresenter2(Context context, Activity activity, SearchView searchView) {
        super(context, activity, searchView);

        listModel = new ListModel();
        listModel.cur_category = "screen";
        // The rank tab starts red and the sales tab white.
        listModel.setRankColor(context.getResources().getColor(R.color.color_red));
        listModel.setSaleColor(context.getResources().getColor(R.color.color_white));
        this.sortType = "num";
        this.page = 1;
    }

    public void loadGoods() {
        RankRequest goodsApi = new RankRequest();
        try {
            goodsApi.queryRankPage(sortType, String.valueOf(page), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initData() {
        listModel.data = new ArrayList<>();
    }
    public void loadNextPage() {
        // The page is raised before the request, so after an empty reply it stays one past the
        // last filled page.
        page++;
        loadGoods();
    }

    public void refresh() {
        listModel.data.clear();
        page = 1;
        loadGoods();
    }

    @Override
    public void onSuccess(Object result, int type) {
        if (result instanceof GoodsListResult) {
            GoodsListResult goodsListResult = (GoodsListResult) result;
            if (goodsListResult.data != null && goodsListResult.data.size() > 0) {
                GoodsFormatter.applyPriceDisplay(goodsListResult.data, View.VISIBLE);
                for (GoodsModel goods: goodsListResult.data) {
                    // Replaces the price text set just above with the goods' exchange_integral
                    // value, so this list shows that figure in place of the price.
                    goods.setPriceString(new SpannableString(goods.getExchange_integral()));
                }
                listModel.data.addAll(goodsListResult.data);
                view.showGoodsPage();
            } else {
                // An empty or null page marks the end of the list.
                view.showNoMoreGoods();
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
