/*
 * Response whose data field Gson fills with a list of NewsModel entries.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.NewsModel;

public class NewsListResult extends ListResult<NewsModel> {
    private static final long serialVersionUID = -4509983097304455997L;
}
