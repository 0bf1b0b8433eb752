/*
 * Backs an address form that either creates or edits one address, depending on whether the
 * starting intent carries an "info" address. The form fills the shared address model, then calls
 * addAddress or updateAddress, which send the logged-in user's id with the model's fields.
 * onSuccess turns any BaseResult reply into an added or updated callback on the view, chosen by
 * isAdding.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.model.AddressModel;
import com.quabelix.shoppingmall.view.PageListView;

import org.json.JSONException;

public class AddressEditPresenter extends SimpleNetCallback<PageListView> {
    /**
     * The model the form reads and writes; the constructor always leaves it non-null.
     */
    public AddressModel address;

    public boolean isAdding;

    public AddressEditPresenter(Context context, Activity activity, PageListView view) {
        super(context, activity, view);
        // A missing extra means adding: a blank model is made so the form has something to fill.
        // isAdding is set only here, so the mode holds for the presenter's whole life.
        address = (AddressModel) activity.getIntent().getSerializableExtra("info");
        if (address == null) {
            isAdding = true;
            address = new AddressModel();
        } else {
            isAdding = false;
        }
    }

    public void addAddress() {
        UserApi userApi = new UserApi();

        try {
            userApi.addAddress(MainApplication.user.getUser_id(),address.getConsignee(),address.getMobile(),address.getAddress(),address.getIs_default(),this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateAddress() {
        UserApi userApi = new UserApi();
        try {
            // Unlike addAddress, this passes is_default before consignee and also sends
            // address_id, which only an edited address carries.
            userApi.updateAddress(MainApplication.user.getUser_id(),address.getAddress_id(),address.getIs_default(), address.getConsignee(),address.getMobile(),address.getAddress(),this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object obj, int type) {
        if (obj instanceof BaseResult){
            if (isAdding) {
                view.onAddressAdded();
            } else {
                view.onAddressUpdated();
            }
        }
    }
}
