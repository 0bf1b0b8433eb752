/*
 * Two outcomes of a request; onSuccess also carries an int type, while onFailed gets only the
 * error.
 */
package com.quabelix.shoppingmall.common.net.base;

/**
 * Result of a request: S on success, F on failure. NetWorkListener calls both by name.
 */
public interface NetCallback<S, F> {
    void onSuccess(S result, int type);

    void onFailed(F error);
}
