/*
 * Runs the cart logic for a fragment: it loads the user's cart into a CartModel, sends quantity
 * and selection changes, and deletes items, with replies routed through FragmentNetCallback
 * together with the fragment. resetCartList must run first to create the list. loadCart clears the
 * list and asks the server only when a user is logged in, so with no user the cart stays empty and
 * the view hears nothing. A CartResult replaces the list and refreshes totals and select-all, and
 * any other BaseResult reply is reported as a deletion.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.FragmentNetCallback;
import com.quabelix.shoppingmall.common.api.request.OrderRequest;
import com.quabelix.shoppingmall.common.api.result.CartResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.model.CartGoodsModel;
import com.quabelix.shoppingmall.model.CartModel;
import com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel;
import com.quabelix.shoppingmall.view.ProgressView;
import com.quabelix.shoppingmall.view.fragment.ShoppingCartFragment;

import java.util.ArrayList;

import org.json.JSONException;

public class ShoppingCartPresenter extends FragmentNetCallback<ProgressView,ShoppingCartFragment> {
   public CartModel cart;
    public CartGoodsModel cartGoods;


    public ShoppingCartPresenter(Context context, Activity activity, ShoppingCartFragment fragment, ProgressView view) {
        super(context, activity, fragment,view);
        cart = new CartModel();
        cart.cartPriceModel = new CartPriceModel();
    }

    public void resetCartList() {
        cart.cartList = new ArrayList<>();
    }

    public void loadCart() {
        // The list is cleared before the user check, so a reload with no logged-in user empties
        // the cart locally.
        cart.cartList.clear();
        if (MainApplication.user!=null){
            OrderRequest request = new OrderRequest();
            try {
                request.getCartList(MainApplication.user.getUser_id(), this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void updateCart(){
        // Parallel lists: position i of each holds the id, count and selection of item i of
        // cart.cartList.
        ArrayList<String> cartIdList = new ArrayList<>();
        ArrayList<String> goodsNumList = new ArrayList<>();
        ArrayList<Integer> selectList = new ArrayList<>();

        // An empty cart reports all selected; a single item with selected 0 makes it false, e.g.
        // selections 1,0 give false.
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
            // This reads the user without loadCart's null check, so it needs a logged-in session.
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
                        model.setGoods_img(ApiConfig.baseUrl + model.getGoods_img());

                        if (model.getSelected() == 0) {
                            isAll = false;
                        }
                    }
                }

                // The list is cleared again here, so a second reload reply replaces the first
                // instead of adding to it.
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

    public void deleteCartGoods(String id) {
        OrderRequest request = new OrderRequest();
        try {
            // The local list is not touched here; onCartGoodsDeleted is the only result.
            request.deleteCartGoods(MainApplication.user.getUser_id(),id,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
