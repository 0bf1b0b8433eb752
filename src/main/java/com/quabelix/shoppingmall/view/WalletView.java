package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

/**
 * Adds only onLoginSuccess to MessageView's contract.
 */
public interface WalletView extends MessageView {

    void onLoginSuccess();
}
