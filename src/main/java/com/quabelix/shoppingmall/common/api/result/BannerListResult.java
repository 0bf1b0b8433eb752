/*
 * Response whose data field Gson fills with a list of BannerModel entries.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.home.BannerModel;

public class BannerListResult extends ListResult<BannerModel> {
    private static final long serialVersionUID = -1535636211793854703L;
}
