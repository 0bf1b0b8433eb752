/*
 * The three ways a NetRequest can end; error and cancel also carry a Throwable.
 */
package com.quabelix.shoppingmall.common.net.base;

/**
 * Told how a NetRequest ended.
 */
public interface RequestListener {
    void onRequestDone(NetRequest request);

    void onRequestError(NetRequest request, Throwable error);

    void onRequestCancel(NetRequest request, Throwable error);
}
