/*
 * Response whose data field Gson fills with a list of ScreenModel entries.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.list.ScreenModel;

public class ScreenListResult extends ListResult<ScreenModel> {
    private static final long serialVersionUID = -6808243823932258508L;
}
