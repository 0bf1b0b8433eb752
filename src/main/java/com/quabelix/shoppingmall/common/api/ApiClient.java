/*
 * Builds Retrofit service proxies over OkHttp and pretty-prints response bodies to the log.
 * request() makes a fresh OkHttpClient from createClientBuilder and adds an interceptor. The
 * interceptor passes each request through prepareRequest and, for non-POST calls, resends it with
 * any returned Set-Cookie values. request() then configures the inherited Retrofit builder with
 * the given base URL, a Gson converter and an inline callback executor. logResponse is static and
 * separate from the client: it sends JSON-looking bodies to formatJson. formatJson re-indents
 * brackets and commas and copies quoted strings untouched, with isQuoteUnescaped deciding where
 * each string ends.
 */
package com.quabelix.shoppingmall.common.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.quabelix.shoppingmall.common.net.base.BaseApiClient;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ApiClient extends BaseApiClient {
    private static ApiClient instance;

    private ApiClient() {
    }

    // Counts the backslashes ending at index; true when their number is even,
    // i.e. the following quote is not escaped.
    private static boolean isQuoteUnescaped(char[] chars, int index) {
        int backslashCount = 0;
        // Walks left from index and stops at the first non-backslash; for x\" with index on the
        // backslash the count is 1, which is odd, so that quote is escaped and the string goes on.
        for (; index > -1; index--) {
            if (chars[index] == '\\') {
                ++backslashCount;
            } else {
                return backslashCount % 2 == 0;
            }
        }
        // Reached when every char from index down to 0 is a backslash; the same parity rule
        // applies.
        return backslashCount % 2 == 0;
    }

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new ApiClient();
            }
        }
        return instance;
    }

    private static void logJson(String json) {
        Log.i("OkHttp", formatJson(json));
    }

    /**
     * Two spaces per level; a zero or negative count gives an empty string, so a stray closing
     * bracket that drives the level below zero just stops indenting.
     */
    private static String indent(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; ++i)
            sb.append("  ");
        return sb.toString();
    }

    /**
     * Tracks nesting depth over a single pass of the chars; for {"a":[1,2]} the output lines are {
     * at column zero, "a":[ at two spaces, 1, and 2 at four, ] at two, and } at column zero.
     */
    private static String formatJson(String json)
    {
        try
        {
            char[] charArray = json.toCharArray();
            // Raised after each opening bracket and lowered before each closing one, so the closer
            // lines up with the line that opened it.
            int indent = 0;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < charArray.length; ++i)
            {
                if (charArray[i] == '"')
                {
                    sb.append(charArray[i]);
                    // copy the quoted text unchanged up to its closing quote
                    while (++i < charArray.length)
                    {
                        sb.append(charArray[i]);
                        // isQuoteUnescaped counts the backslashes before this quote; an even count means
                        // the string ends, so "a\\" closes after the second backslash.
                        if (charArray[i] == '"' && isQuoteUnescaped(charArray, i - 1))
                        {
                            break;
                        }
                    }
                }
                else if (charArray[i] == ',')
                {
                    sb.append(',');
                    sb.append('\n');
                    sb.append(indent(indent));
                }
                else if ((charArray[i] == '{') || (charArray[i] == '['))
                {
                    sb.append(charArray[i]);
                    sb.append('\n');
                    indent++;
                    sb.append(indent(indent));
                }
                else if ((charArray[i] == '}') || (charArray[i] == ']'))
                {
                    indent--;
                    sb.append('\n');
                    sb.append(indent(indent));
                    sb.append(charArray[i]);
                }
                else
                {
                    // Colons, digits, literals and any whitespace already in the input are copied
                    // unchanged, so input that is already pretty-printed keeps its own spaces
                    // after the added newlines.
                    sb.append(charArray[i]);
                }
            }
            return sb.toString();
        }
        catch (Exception exception)
        {
            // On any exception the caller still gets the raw body to log.
            exception.printStackTrace();
            return json;
        }
    }

    public static void logResponse(String body) {
        String TAG = "OkHttp";
        Log.i(TAG, "==============================================START");
        try {
            // Only bodies whose first char is { or [ are pretty-printed; any other non-empty text,
            // such as HTML, is logged as-is, null or empty logs a debug line, and any Throwable is
            // logged as a warning so the END marker still prints.
            if (!TextUtils.isEmpty(body))
                if (!(body.startsWith("{"))) {
                    if (body.startsWith("[")) {
                        logJson(body);
                    } else {
                        Log.i(TAG, body);
                    }
                } else {
                    logJson(body);
                }
            else {
                Log.d(TAG, "Response Empty");
            }
        } catch (Throwable throwable) {
            Log.w(TAG, "Response Throwable", throwable);
        }
        Log.i(TAG, "==============================================END");
    }


    /**
     * Returns a copy rebuilt from the request; every request sent through request() passes here
     * first, so a change made here applies to all of them.
     */
    public Request prepareRequest(Request request) {
        return request.newBuilder().build();
    }

    /**
     * A new OkHttpClient and interceptor are built on each call, while retrofitBuilder and gson
     * are inherited fields shared across calls; the result is a proxy implementing clz, such as
     * CartApi, whose methods post to paths resolved against url.
     */
    public <T> T request(String url, final Class<T> clz) {
        OkHttpClient.Builder clientBuilder = createClientBuilder();
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = ApiClient.this.prepareRequest(chain.request());
                // Compared against the unprepared request, so a method change made in
                // prepareRequest does not change which branch runs.
                String exceptMethod = "POST";
                Request.Builder builder = request.newBuilder();
                // When method() of the original equals "POST", the prepared copy goes out once and the
                // cookie step is skipped.
                if(chain.request().method().equals(exceptMethod))
                {
                    return chain.proceed(builder.build());
                }
                // Otherwise the request is sent. If Set-Cookie values come back, each is added as
                // a Cookie header on a rebuilt request and chain.proceed runs again, so the server gets
                // the call twice and the first response is closed.
                Response response = chain.proceed(request);
                if (!response.headers("Set-Cookie").isEmpty()) {
                    List<String> cookies = response.headers("Set-Cookie");
                    for(String cookie : cookies){
                        builder.addHeader("Cookie", cookie);
                    }
                    response.close();
                    return chain.proceed(builder.build());
                } else {
                    return response;
                }
            }
        });

        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder builder = retrofitBuilder;
        builder.baseUrl(url);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.client(client);
        // Callbacks run directly on the thread that completes the call, not on the Android main
        // thread that Retrofit uses by default, so callers that touch views must switch threads
        // themselves.
        builder.callbackExecutor(new Executor() {
            @Override
            public void execute(@NonNull Runnable runnable) {
                runnable.run();
            }
        });
        return builder.build().create(clz);
    }

    /**
     * Timeouts come from inherited fields read as milliseconds; retryOnConnectionFailure lets
     * OkHttp retry after a connection problem without the caller seeing it.
     */
    protected OkHttpClient.Builder createClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return builder;
    }
}
