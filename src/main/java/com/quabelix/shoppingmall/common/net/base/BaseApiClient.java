/*
 * Default settings each api client starts from: connect, read and write timeouts in milliseconds,
 * one Retrofit builder to configure, and the Gson its converter uses.
 */
package com.quabelix.shoppingmall.common.net.base;

import com.google.gson.Gson;

import retrofit2.Retrofit;

/**
 * Configuration shared by the api clients: timeouts in milliseconds, the Retrofit builder and the
 * Gson used by the converter.
 */
public abstract class BaseApiClient {
    protected long connectTimeout = 10000;
    protected long readTimeout = 15000;
    protected long writeTimeout = 15000;

    protected Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    protected Gson gson = new Gson();
}
