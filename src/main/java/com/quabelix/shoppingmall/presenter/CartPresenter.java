/*
 * Keeps the user's cart in a CartModel, loads it, sends quantity and selection changes back, and
 * deletes items. resetCartList must run before any reply arrives, because onSuccess clears and
 * refills cart.cartList in place. A CartResult replaces the list and refreshes the totals and the
 * select-all state. Every other BaseResult reply is reported as a deletion. updateCart also
 * reports select-all straight away from the local list, before the server answers.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.OrderRequest;
import com.quabelix.shoppingmall.common.api.result.CartResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.model.CartGoodsModel;
import com.quabelix.shoppingmall.model.CartModel;
import com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel;
import com.quabelix.shoppingmall.view.PayView;

import java.util.ArrayList;

import org.json.JSONException;

public class CartPresenter extends SimpleNetCallback<PayView> {
   public CartModel cart;
    public CartGoodsModel cartGoods;


    public CartPresenter(Context context, Activity activity, PayView view) {
        super(context, activity, view);
        cart = new CartModel();
        // The price model is created up front, so code that reads cart.cartPriceModel finds an
        // object before any load.
        cart.cartPriceModel = new CartPriceModel();
    }

    public void resetCartList() {
        cart.cartList = new ArrayList<>();
    }

    public void loadCart(){
        OrderRequest request = new OrderRequest();
        try {
            request.getCartList(MainApplication.user.getUser_id(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateCart(){
        // Three parallel lists: index i of each describes item i of cart.cartList, so their order
        // must match.
        ArrayList<String> cartIdList = new ArrayList<>();
        ArrayList<String> goodsNumList = new ArrayList<>();
        ArrayList<Integer> selectList = new ArrayList<>();

        // Starts true, so an empty cart counts as all selected; a single item with selected 0
        // turns it false, e.g. selections 1,1,0 give false.
        boolean isAll = true;
        for (CartGoodsModel model : cart.cartList) {
            cartIdList.add(model.getId());
            goodsNumList.add(model.getGoods_num());
            selectList.add(model.getSelected());

            if (model.getSelected() == 0) {
                isAll = false;
            }
        }
        view.showAllSelected(isAll);

        OrderRequest orderRequest = new OrderRequest();

        try {
            orderRequest.updateCart(MainApplication.user.getUser_id(), cartIdList, goodsNumList, selectList,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object obj, int type) {
        if (obj instanceof CartResult){
            CartResult result = (CartResult)obj;
            if (result.data != null) {

                boolean isAll = true;
                if (result.data.cartList != null && result.data.cartList.size() > 0) {
                    for (CartGoodsModel model : result.data.cartList) {
                        model.setDefault_image(R.mipmap.ic_default_icon);
                        // The image path is always treated as relative and prefixed with the base
                        // URL.
                        model.setGoods_img(ApiConfig.baseUrl + model.getGoods_img());

                        if (model.getSelected() == 0) {
                            isAll = false;
                        }
                    }
                }

                // The list is cleared only after the reply arrives, so the old items stay until
                // new ones replace them. A null list from the server leaves the cart empty.
                cart.cartList.clear();
                if (result.data.cartList != null) {
                    cart.cartList.addAll(result.data.cartList);
                }
                view.showCartTotals(result);
                view.showAllSelected(isAll);
            }
        }else if (obj instanceof BaseResult){
            view.onCartGoodsDeleted();
        }
    }

    public void deleteCartGoods(String id){
        OrderRequest request = new OrderRequest();
        try {
            request.deleteCartGoods(MainApplication.user.getUser_id(),id,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
