/*
 * Declares no methods of its own, so implementers need only MessageView's methods.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface UploadView extends MessageView {
}
