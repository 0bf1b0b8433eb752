/*
 * Logs in again with the user name and password saved in SharedPrefs, so the shared user is
 * refreshed when this screen loads. A UserResult replaces MainApplication.user, and unlike the
 * login screen the view is not notified.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.api.result.UserResult;
import com.quabelix.shoppingmall.view.ShareView;
import com.quabelix.shoppingmall.helper.SharedPrefs;
import com.quabelix.shoppingmall.model.MainModel;

import org.json.JSONException;

public class MainPresenter extends SimpleNetCallback<ShareView> {

	public MainModel mainModel;

	public MainPresenter(Context context, Activity activity, ShareView view){
		super(context, activity, view);
		mainModel = new MainModel();
	}
	/**
	 * Call this only after credentials have been saved in SharedPrefs under the keys "username"
	 * and "password".
	 */
	public void loadUserInfo(){
		UserApi userRequest = new UserApi();
		try {
			userRequest.login(SharedPrefs.getInstance().getString("username"),SharedPrefs.getInstance().getString("password"),this);
		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	@Override
	public void onSuccess(Object result, int type) {
		if (result instanceof UserResult){
			UserResult userResult = (UserResult)result;
			// Any result other than a UserResult is ignored here.
			MainApplication.user = userResult.data;
		}
	}
}
