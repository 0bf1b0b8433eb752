/*
 * Adapts RequestListener events into reflective onSuccess or onFailed calls on a NetCallback. A
 * finished request's text is kept raw or parsed by Gson into successType, then passed on with the
 * int type. Cancels, errors, parse failures and exceptions thrown by onSuccess all go through
 * onFailed. onFailed prefers the response text parsed as BaseResult and falls back to a message
 * string. gson is created on first use by either path and then reused.
 */
package com.quabelix.shoppingmall.common.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quabelix.shoppingmall.common.api.request.BaseApiRequest;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;
import com.quabelix.shoppingmall.common.net.base.NetRequest;
import com.quabelix.shoppingmall.common.net.base.RequestListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NetWorkListener implements RequestListener {

    /**
     * Target of the reflective calls; when null, nothing is parsed and no callback runs on either
     * path.
     */
    private NetCallback<?,?> mCallback;

    /**
     * String.class keeps the raw text; any other class is filled by Gson.
     */
    private Class<?> successType;
    /**
     * Only consulted when onFailed has no request, which is the parse-failure path.
     */
    private Class<?> failureType;
    private Gson gson;

    /**
     * Passed as the second argument to onSuccess; 0 until setType is called.
     */
    private int type;


    public NetWorkListener(NetCallback<?,?> callback, Class<?> successType, Class<?> failureType) {
        this.mCallback = callback;
        this.failureType = failureType;
        this.successType = successType;
    }

    @Override
    public void onRequestCancel(NetRequest request, Throwable error) {
        // Cancel and error are handled the same way; request must be a BaseApiRequest or null, or
        // the cast throws.
        if (error != null) {
            onFailed(error.getMessage(), (BaseApiRequest) request);
        } else {
            onFailed("Request Failed!", (BaseApiRequest) request);
        }
    }

    @Override
    public void onRequestDone(NetRequest request) {
        if (request == null) {
            return;
        }

        if (!(request instanceof BaseApiRequest)) {
            return;
        }

        BaseApiRequest req = (BaseApiRequest) request;
        // A finished request with null or empty text produces no callback at all, neither success
        // nor failure.
        if (TextUtils.isEmpty(req.getResponseText())) {
            return;
        }


        if (gson == null) {
            gson = new Gson();
        }

        if (mCallback != null) {
            try {
                Object ret;
                if (successType == String.class) {
                    ret = req.getResponseText();
                } else {
                    ret = gson.fromJson(req.getResponseText(), successType);
                }
                invokeSuccess(ret);
            } catch (Exception e) {
                e.printStackTrace();
                onFailed("parse exception" + e.getMessage(), null);
            }
        }
    }

    @Override
    public void onRequestError(NetRequest request, Throwable error) {
        if (error != null) {
            onFailed(error.getMessage(), (BaseApiRequest) request);
        } else {
            onFailed("Request Failed!", (BaseApiRequest) request);
        }
    }

    /**
     * With a request, the payload is its response text parsed as BaseResult, whatever failureType is.
     * Otherwise, or when parsing yields null or fails, it is msg. With failureType String, an empty msg
     * becomes "Null Failed Message".
     */
    private void onFailed(String msg, BaseApiRequest request) {
        if (gson == null) {
            gson = new Gson();
        }

        if (mCallback != null) {
            Object ret = null;
            try {
                if (request != null) {
                    String text = request.getResponseText();
                    try {
                        ret = gson.fromJson(text, BaseResult.class);
                    } catch (JsonSyntaxException e) {
                        // A body that is not JSON, such as an HTML error page, falls back to msg.
                    }
                } else if (failureType == String.class) {
                    ret = (TextUtils.isEmpty(msg)) ? "Null Failed Message" : msg;
                }

                if (ret == null) {
                    ret = msg;
                }

                invokeFailed(ret);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void invokeFailed(Object ret) throws IllegalAccessException, InvocationTargetException {
        // getMethods lists public methods, inherited ones included, in no fixed order; the first
        // onFailed with at least one parameter is called with ret alone, so a method taking more
        // parameters makes invoke throw.
        Method[] methods = mCallback.getClass().getMethods();
        for (Method method : methods) {
            if (method.getName().equals("onFailed")) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length > 0) {
                    method.invoke(mCallback, ret);
                    break;
                }
            }
        }
    }

    private void invokeSuccess(Object ret) throws IllegalAccessException, InvocationTargetException {
        Method[] methods = mCallback.getClass().getMethods();
        for (Method method : methods) {
            if (method.getName().equals("onSuccess")) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length > 0) {
                    // Called with ret and type, so the chosen onSuccess must take exactly those
                    // two arguments; with several overloads, which one runs depends on the
                    // getMethods order.
                    method.invoke(mCallback, ret, type);
                    break;
                }
            }
        }
    }

    public void setType(int type){
        this.type = type;
    }
}
