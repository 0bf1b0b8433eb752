/*
 * Sends the user name and password held in loginModel to the user login request with this
 * presenter as the callback. When a UserResult comes back, it stores the returned user in the
 * shared MainApplication.user and tells the view that login succeeded. The view has to fill
 * loginModel before it calls login.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.api.result.UserResult;
import com.quabelix.shoppingmall.view.WalletView;
import com.quabelix.shoppingmall.model.LoginModel;

import org.json.JSONException;

public class LoginPresenter extends SimpleNetCallback<WalletView> {

	/**
	 * Public, so the caller fills in the user name and password before calling login.
	 */
	public LoginModel loginModel;

	public LoginPresenter(Context context, Activity activity, WalletView view){
		super(context, activity, view);
		loginModel = new LoginModel();
	}

	public void login(){
		UserApi userRequest = new UserApi();
		try {
			userRequest.login(loginModel.getUserName(),loginModel.getPassword(),this);
		}catch (JSONException e){
			e.printStackTrace();
		}
	}
	@Override
	public void onSuccess(Object result, int type) {
		if (result instanceof UserResult){
			UserResult userResult = (UserResult)result;
			// Other presenters read this shared field for the user id and the avatar path.
			MainApplication.user = userResult.data;
			view.onLoginSuccess();
		}
	}
}
