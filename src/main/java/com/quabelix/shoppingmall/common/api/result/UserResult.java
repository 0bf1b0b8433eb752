/*
 * Response whose single data object Gson parses as a UserModel instance.
 */
package com.quabelix.shoppingmall.common.api.result;

import com.quabelix.shoppingmall.model.UserModel;

public class UserResult extends DetailResult<UserModel> {
    private static final long serialVersionUID = 5185332886658055271L;
}
