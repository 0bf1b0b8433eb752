package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

/**
 * Adds only showMessages to MessageView's contract.
 */
public interface MessageListView extends MessageView {

    void showMessages();
}
