/*
 * Loads, shows and deletes the logged-in user's addresses. resetAddressList must run first,
 * because addressList starts null and loadAddressList clears it before asking for the list.
 * onSuccess fills the list from an AddressListResult and takes any other BaseResult reply as a
 * finished deletion. selectMode comes from the "select" intent extra and is false when that extra
 * is absent.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.api.result.AddressListResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.model.AddressModel;
import com.quabelix.shoppingmall.view.OrderListView;

import java.util.ArrayList;

import org.json.JSONException;

public class AddressListPresenter extends SimpleNetCallback<OrderListView> {
    public ArrayList<AddressModel> addressList;
    public boolean selectMode;

    public AddressListPresenter(Context context, Activity activity, OrderListView view) {
        super(context, activity, view);
        selectMode = activity.getIntent().getBooleanExtra("select", false);
    }

    public void loadAddressList() {
        // Clearing here, before the reply arrives, keeps a reload from adding the same addresses
        // twice.
        addressList.clear();
        UserApi request = new UserApi();
        try {
            request.getAddressList(MainApplication.user.getUser_id(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void resetAddressList() {
        addressList = new ArrayList<>();
    }

    @Override
    public void onSuccess(Object obj, int type) {
        if (obj instanceof AddressListResult){
            AddressListResult result = (AddressListResult)obj;
            // The list was already cleared by loadAddressList; an empty result still stops the
            // refresh and redraws the list.
            addressList.addAll(result.data);
            view.showAddressList();
        }else if (obj instanceof BaseResult){
            // The AddressListResult check runs first, so a list reply never reaches this branch
            // even if it is also a BaseResult.
            view.onAddressDeleted();
        }
    }

    public void deleteAddress(AddressModel model) {
        UserApi request = new UserApi();
        try {
            // Only the model's address id is sent, and the local list is left as it is;
            // onAddressDeleted is the only result.
            request.deleteAddress(MainApplication.user.getUser_id(), model.getAddress_id(),this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
