/*
 * Base for responses holding one object, which Gson reads from the key data or its alternate
 * result; subclasses fix T so Gson knows the payload type.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.google.gson.annotations.SerializedName;
import com.quabelix.shoppingmall.common.net.base.BaseResult;

public abstract class DetailResult<T> extends BaseResult {
    private static final long serialVersionUID = 5287480576930583901L;
    /**
     * 实际结果的model
     */
    @SerializedName(value = "data",alternate = {"result"})
    public T data;

    @Override
    public String toString() {
        // The label reads AbsDetailResult for every subclass.
        return "AbsDetailResult{" +
                "status=" + status +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
