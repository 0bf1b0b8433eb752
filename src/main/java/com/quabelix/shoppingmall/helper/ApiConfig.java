/*
 * Base URL fixed at class load, prepended to relative image paths.
 */
package com.quabelix.shoppingmall.helper;

public class ApiConfig {
	public static final String baseUrl = AppGlobals.defaultBaseUrl();
}
