/*
 * Adds one no-argument method, showVideo, to MessageView's contract.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface CartView extends MessageView {

    void showVideo();
}
