/*
 * Declares nothing beyond MessageView, so implementers need only MessageView's methods.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface FeedbackView extends MessageView {
}
