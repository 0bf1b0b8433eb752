/*
 * Prepares the avatar data for the profile fragment. The default drawable is set every time. When
 * a user is logged in, the avatar URL is ApiConfig.baseUrl followed by the user's head_pic path.
 * Network results are ignored.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.FragmentNetCallback;
import com.quabelix.shoppingmall.view.MapView;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.model.my.MyModel;
import com.quabelix.shoppingmall.view.fragment.MyFragment;

public class MyPresenter extends FragmentNetCallback<MapView,MyFragment> {

	public MyModel myModel;

	public MyPresenter(Context context, Activity activity, MyFragment fragment, MapView view){
		super(context, activity, fragment, view);

		this.myModel = new MyModel();

		myModel.setHeader_default(R.drawable.icon_user);
		// The user is read once, at construction, so a later login or avatar change needs a new
		// presenter to show up here.
		if (MainApplication.user != null) {
			myModel.setHeader_url(ApiConfig.baseUrl + MainApplication.user.getHead_pic());
		}
	}

	@Override
	public void onSuccess(Object result, int type) {

	}

}
