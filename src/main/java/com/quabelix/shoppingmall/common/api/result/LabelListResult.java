/*
 * Response whose data field Gson fills with a list of LabelModel entries.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.home.LabelModel;

public class LabelListResult extends ListResult<LabelModel> {
    private static final long serialVersionUID = 8937031348889916597L;
}
