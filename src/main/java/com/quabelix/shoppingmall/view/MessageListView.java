package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

/**
 * Adds only onRegisterSuccess to MessageView's contract.
 */
public interface MessageListView extends MessageView {

    void onRegisterSuccess();
}
