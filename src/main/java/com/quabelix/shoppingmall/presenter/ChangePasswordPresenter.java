/*
 * Sends a password change for the logged-in user, using the values in passwordModel, which the
 * screen fills before calling changePassword. The original, new and confirmation values all go to
 * the server as they stand. On a BaseResult reply the new password is saved in shared preferences,
 * and only then is the view told.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.helper.SharedPrefs;
import com.quabelix.shoppingmall.model.ChangePasswordModel;
import com.quabelix.shoppingmall.view.CouponView;

import org.json.JSONException;

public class ChangePasswordPresenter extends SimpleNetCallback<CouponView> {
    public ChangePasswordModel passwordModel;

    public ChangePasswordPresenter(Context context, Activity activity, CouponView view) {
        super(context, activity, view);
        // A fresh model for each presenter, so the fields start empty on each screen.
        passwordModel = new ChangePasswordModel();
    }

    public void changePassword() {
        UserApi request = new UserApi();
        try {
            request.changePassword(MainApplication.user.getUser_id(),passwordModel.getOriginalPassword(),passwordModel.getNewPassword(),
                    passwordModel.getConfirmPassword(),this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object obj, int type) {
        if (obj instanceof BaseResult){
            // The stored password is the one the next start logs in with.
            SharedPrefs.getInstance().putString("password", passwordModel.getNewPassword());
            view.onPasswordChanged();
        }
    }
}
