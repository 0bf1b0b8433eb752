/*
 * Response whose data field holds a plain string, the type that uploadAvatar callers receive.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.google.gson.annotations.SerializedName;
import com.quabelix.shoppingmall.common.net.base.BaseResult;

public class StringResult extends BaseResult {
    private static final long serialVersionUID = -1121816301347899548L;

    @SerializedName("data")
    public String data;
}
