/*
 * Fills the personal-info screen with the logged-in user's avatar URL and phone number, provides
 * the two avatar source choices, and uploads a new avatar file. A StringResult from the upload is
 * taken as the new head_pic path and written into the shared user, so presenters created
 * afterwards build their avatar URL from it. The header fields held here are not rebuilt.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.api.result.StringResult;
import com.quabelix.shoppingmall.view.ContactView;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.model.PersonalInfoModel;

import java.io.File;
import java.util.ArrayList;

public class PersonalInfoPresenter extends SimpleNetCallback<ContactView> {

	public ArrayList<String> avatarChoices;

	public PersonalInfoModel personalInfoModel;

	public PersonalInfoPresenter(Context context, Activity activity, ContactView view){
		super(context, activity, view);

		this.personalInfoModel = new PersonalInfoModel();

		// The default drawable is set whether or not anyone is logged in, while the URL and phone
		// are set only when a user exists.
		personalInfoModel.setHeader_default(R.drawable.icon_user);
		if (MainApplication.user != null) {
			personalInfoModel.setHeader_url(ApiConfig.baseUrl + MainApplication.user.getHead_pic());
			personalInfoModel.setPhone(MainApplication.user.getMobile());
		}
	}

	public void initChoices(){
		avatarChoices = new ArrayList<>();
		// The order of the two choices sets each one's position, so code that reads a picked
		// choice by its index depends on it.
		avatarChoices.add("Take a photo");
		avatarChoices.add("Form Album");
	}

	@Override
	public void onSuccess(Object result, int type) {
		if(result instanceof StringResult){
			StringResult stringResult = (StringResult) result;
			MainApplication.user.setHead_pic(stringResult.data);
		}
	}

	public void uploadAvatar(String path){
		UserApi userApi = new UserApi();
		// Needs a logged-in user for the id; the path is wrapped in a File and uploaded along with
		// that id.
		userApi.uploadAvatar(MainApplication.user.getUser_id(),new File(path),this);
	}
}
