/*
 * Sends a mobile-number change for the logged-in user, passing the current number and the new one
 * from phoneModel, which the screen fills before calling changePhone. Any BaseResult reply is
 * reported to the view as a changed phone, and nothing is stored locally.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.model.ChangePhoneModel;
import com.quabelix.shoppingmall.view.RankingView;

import org.json.JSONException;

public class ChangePhonePresenter extends SimpleNetCallback<RankingView> {
    public ChangePhoneModel phoneModel;


    public ChangePhonePresenter(Context context, Activity activity, RankingView view) {
        super(context, activity, view);
        this.phoneModel = new ChangePhoneModel();
    }

    public void changePhone() {
        UserApi request = new UserApi();
        try {
            // The user id is read from MainApplication.user, so this needs a logged-in user.
            request.changeMobile(MainApplication.user.getUser_id(), phoneModel.getPhone(), phoneModel.getNew_phone(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object obj, int type) {
        if (obj instanceof BaseResult){
            view.onPhoneChanged();
        }
    }
}
