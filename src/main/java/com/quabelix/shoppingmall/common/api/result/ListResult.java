/*
 * Base for responses holding a list under the key data only; subclasses fix T for Gson, and a
 * missing key leaves data null rather than empty.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.google.gson.annotations.SerializedName;
import com.quabelix.shoppingmall.common.net.base.BaseResult;

import java.util.ArrayList;

public abstract class ListResult<T> extends BaseResult {
    private static final long serialVersionUID = -4362660465741530002L;
    /**
     * 实际获取数据的列表
     */
    @SerializedName("data")
    public ArrayList<T> data;

    @Override
    public String toString() {
        // The label reads AbsListResult for every subclass.
        return "AbsListResult{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
