/*
 * Response whose single data object Gson parses as a NewsModel instance.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.NewsModel;

public class NewsResult extends DetailResult<NewsModel> {
    private static final long serialVersionUID = -6955124944445772570L;
}
