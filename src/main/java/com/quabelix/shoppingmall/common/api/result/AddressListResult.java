/*
 * Response whose data field Gson fills with a list of AddressModel entries.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.AddressModel;

public class AddressListResult extends ListResult<AddressModel> {
    private static final long serialVersionUID = 2078106405904512202L;
}
