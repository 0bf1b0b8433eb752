package com.quabelix.shoppingmall.common.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.quabelix.shoppingmall.common.net.base.BaseApiClient;

import d.a0;
import d.c0;
import d.u;
import d.x;

import f.m;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Singleton client; request(url, clz) returns an object of the interface type passed in.
 */
public class ApiClient extends BaseApiClient {
    private static ApiClient instance;

    private ApiClient() {
    }

    // Counts the backslashes ending at index; true when their number is even,
    // i.e. the following quote is not escaped.
    private static boolean isEscaped(char[] chars, int index) {
        int i = 0;
        for (; index > -1; index--) {
            if (chars[index] == '\\') {
                ++i;
            } else {
                return i % 2 == 0;
            }
        }
        return i % 2 == 0;
    }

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
     * Two spaces per level, e.g. 3 gives six spaces. Zero or a negative count gives an empty
     * string.
     */
    private static String indent(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; ++i)
            sb.append("  ");
        return sb.toString();
    }

    /**
     * Re-indents character by character without validating JSON, and keeps existing whitespace.
     * Example: {"a":1,"b":[2]} becomes the lines {, "a":1, , "b":[, 2, ], } with two spaces per
     * level. Any exception returns the input unchanged.
     */
    private static String formatJson(String json)
    {
        try
        {
            char[] charArray = json.toCharArray();
            int indent = 0;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < charArray.length; ++i)
            {
                // Quoted text is copied whole so that commas and brackets inside strings add no
                // breaks.
                if (charArray[i] == '"')
                {
                    sb.append(charArray[i]);
                    // copy the quoted text unchanged up to its closing quote
                    while (++i < charArray.length)
                    {
                        sb.append(charArray[i]);
                        // isEscaped counts the backslashes before this quote; an even count means
                        // the string ends, so "a\\" closes after the second backslash.
                        if (charArray[i] == '"' && isEscaped(charArray, i - 1))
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
                    // Unbalanced closers can push indent below zero; indent() then adds no spaces.
                    indent--;
                    sb.append('\n');
                    sb.append(indent(indent));
                    sb.append(charArray[i]);
                }
                else
                {
                    sb.append(charArray[i]);
                }
            }
            return sb.toString();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return json;
        }
    }

    /**
     * Only bodies starting with { or [ are formatted; other text is logged as is, and an empty or
     * null body as "Response Empty". START and END are always written, and nothing thrown escapes.
     */
    public static void logResponse(String body) {
        String TAG = "OkHttp";
        Log.i(TAG, "==============================================START");
        try {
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
     * Applied to every outgoing request by the interceptor that request() installs; it is public
     * so a subclass can override it.
     */
    public a0 prepareRequest(a0 request) {
        return request.f().a();
    }

    /**
     * Builds a new client each time but reuses the inherited retrofitBuilder object, so every call
     * configures that same builder.
     */
    public <T> T request(String url, final Class<T> clz) {
        x.b_2 clientBuilder = createClientBuilder();
        clientBuilder.a(new u() {
            @Override
            public c0 a(u.a_2 chain) throws IOException {
                a0 request = ApiClient.this.prepareRequest(chain.a());
                String exceptMethod = "POST";
                a0.a_2 builder = request.f();
                // When e() of the original equals "POST", the prepared copy goes out once and the
                // cookie step is skipped.
                if(chain.a().e().equals(exceptMethod))
                {
                    return chain.a(builder.a());
                }
                // Otherwise the request is sent. If Set-Cookie values come back, each is added as
                // a Cookie header on a rebuilt request and chain.a runs again, so the server gets
                // the call twice and the first response is dropped.
                c0 response = chain.a(request);
                if (!response.c("Set-Cookie").isEmpty()) {
                    List<String> cookies = response.c("Set-Cookie");
                    for(String cookie : cookies){
                        builder.a("Cookie", cookie);
                    }
                    return chain.a(builder.a());
                } else {
                    return response;
                }
            }
        });

        x client = clientBuilder.a();
        m.b_2 builder = retrofitBuilder;
        builder.a(url);
        builder.a(f.p.a.a_2.a(gson));
        builder.a(client);
        // Runs each runnable directly on the thread that calls execute, with no hand-off.
        builder.a(new Executor() {
            @Override
            public void execute(@NonNull Runnable runnable) {
                runnable.run();
            }
        });
        return builder.a().a(clz);
    }

    /**
     * Timeouts come from inherited fields and are read as milliseconds.
     */
    protected x.b_2 createClientBuilder() {
        x.b_2 builder = new x.b_2();
        builder.a(true);
        builder.a(connectTimeout, TimeUnit.MILLISECONDS);
        builder.b(readTimeout, TimeUnit.MILLISECONDS);
        builder.c(writeTimeout, TimeUnit.MILLISECONDS);
        return builder;
    }
}
