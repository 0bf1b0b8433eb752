/*
 * Treats the user as logged in if the is_login preference is set or MainApplication.user exists.
 * Otherwise it opens LoginActivity for a result with request code 1 and returns false.
 */
package com.quabelix.shoppingmall.helper;

import android.app.Activity;
import android.content.Intent;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.view.activity.LoginActivity;

public class LoginChecker {

	public static boolean requireLogin(Activity activity) {
		if (!SharedPrefs.getInstance().getBoolean("is_login") && MainApplication.user == null) {
			activity.startActivityForResult(new Intent(activity, LoginActivity.class), 1);
			return false;
		}
		return true;
	}

}
