/*
 * Lists goods for one of three queries, picked by the intent's "type" extra; only the first two
 * send a page number. resetGoodsList must run before loading. refreshGoods clears the list and
 * starts at page 1, loadNextPage asks for the next page, and each non-empty GoodsListResult is
 * formatted for display and appended. Any other BaseResult reply is taken as a finished
 * add-to-cart from addGoodsToCart.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.CartRequest;
import com.quabelix.shoppingmall.common.api.request.SearchRequest;
import com.quabelix.shoppingmall.common.api.result.GoodsListResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.helper.GoodsFormatter;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.view.HomeView;

import java.util.ArrayList;

import org.json.JSONException;

public class GoodsListPresenter extends SimpleNetCallback<HomeView> {
    public int type;
    public int page;
    private String keyword;
    public ArrayList<GoodsModel> goodsList;

    public GoodsListPresenter(Context context, Activity activity, HomeView view) {
        super(context, activity, view);
        // type picks the query: 1 uses queryNewGoods, 2 uses queryFlashSale, 3 uses
        // querySearch with keyword. It defaults to 1, and any other value sends nothing.
        type = activity.getIntent().getIntExtra("type", 1);
        // The keyword for type 3 comes from the "info" extra and is null when that extra is
        // absent.
        keyword = activity.getIntent().getStringExtra("info");
        page = 1;
    }

    public void loadGoods()  {
        SearchRequest request = new SearchRequest();
        request.setType(type);
        if (type == 1) {
            try {
                request.queryNewGoods(String.valueOf(page),this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            try {
                request.queryFlashSale(String.valueOf(page),this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 3) {
            try {
                // type 3 sends keyword with no page number.
                request.querySearch(keyword,this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(Object obj, int type) {
        // Here type is the callback's parameter, which hides the field, so the field is not
        // consulted when a reply arrives.
        if (obj instanceof GoodsListResult){
            GoodsListResult result = (GoodsListResult)obj;
            if (result.data!=null && result.data.size()>0){
                // Passes View.GONE, where the home presenter passes View.INVISIBLE for the same
                // formatting.
                GoodsFormatter.applyPriceDisplay(result.data, View.GONE);
                goodsList.addAll(result.data);
                view.showGoods();
            }else {
                view.showNoMoreGoods();
            }
        }else if (obj instanceof BaseResult){
            view.onAddedToCart();
        }
    }

    public void refreshGoods(){
        // The page is reset before the list is cleared and reloaded, so a refresh always asks for
        // page 1.
        page = 1;
        goodsList.clear();
        loadGoods();
    }

    public void loadNextPage(){
        // For type 3 the page counter still rises but is never sent.
        page++;
        loadGoods();
    }

    public void resetGoodsList() {
        goodsList = new ArrayList<>();
    }

    public void addGoodsToCart(GoodsModel model) {
        CartRequest request = new CartRequest();
        // Sends the goods id and its count, with null as the third argument; unlike the query
        // calls, this one is not wrapped for JSONException.
        request.addCartItem(model.getGoods_id(),model.getCount(),null,MainApplication.user.getUser_id(),this);
    }
}
