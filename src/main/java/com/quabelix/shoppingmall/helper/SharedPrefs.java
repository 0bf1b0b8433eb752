/*
 * Lazily created singleton over one private SharedPreferences file, with string and boolean
 * access.
 */
package com.quabelix.shoppingmall.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

	private static SharedPrefs instance;
	private SharedPreferences preferences;

	private SharedPrefs() {
		// AppGlobals.appContext must already be set, as MainApplication.onCreate does, or this
		// throws.
		preferences = AppGlobals.appContext.getSharedPreferences("glodon", Context.MODE_PRIVATE);
	}

	public static SharedPrefs getInstance() {
		if (instance == null) {
			synchronized (SharedPrefs.class) {
				if (instance == null) {
					instance = new SharedPrefs();
				}
			}
		}
		return instance;
	}

	public String getString(String key){
		// Missing keys read as an empty string here, and as false in getBoolean.
		return preferences.getString(key, "");
	}

	public void putString(String key, String value){
		// apply updates memory at once and writes to disk in the background.
		preferences.edit().putString(key, value).apply();
	}

	public void putBoolean(String key, boolean value){
		preferences.edit().putBoolean(key, value).apply();
	}

	public Boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}
}
