/*
 * Declares six callbacks, each receiving the clicked View, for account-info rows, the password
 * change and logout.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface AccountInfoClickListener {
    void onAvatarInfoClick(View v);
    void onPhoneInfoClick(View v);
    void onSexInfoClick(View v);
    void onAddressInfoClick(View v);
    void onChangePasswordInfoClick(View v);
    void onLogoutClick(View v);
}
