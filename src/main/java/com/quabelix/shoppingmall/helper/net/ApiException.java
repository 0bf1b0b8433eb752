/*
 * Unchecked exception for request failures that either wraps a cause or carries a message, so
 * callers need no throws clause.
 */
package com.quabelix.shoppingmall.helper.net;

public class ApiException extends RuntimeException {
    private static final long serialVersionUID = -633416410980024427L;

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message) {
        super(message);
    }

    public static String getErrMsgByErrCode(int errCode){
        return  "";
    }
}
