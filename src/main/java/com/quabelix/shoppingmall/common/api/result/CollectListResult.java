/*
 * Response whose data field Gson fills with a list of CollectModel entries.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.CollectModel;

public class CollectListResult extends ListResult<CollectModel> {
    private static final long serialVersionUID = 15444603967703137L;
}
