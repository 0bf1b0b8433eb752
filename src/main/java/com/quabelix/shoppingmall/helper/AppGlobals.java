/*
 * Shares the app Context; the shop.baseUrl system property overrides the default base URL.
 */
package com.quabelix.shoppingmall.helper;

import android.content.Context;

public class AppGlobals {
	public static Context appContext;

	static String defaultBaseUrl(){
		return System.getProperty("shop.baseUrl", "http://mall.example/");
	}
}
