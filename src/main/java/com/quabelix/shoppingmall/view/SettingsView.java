/*
 * Adds no methods to MessageView, so it differs only as a type.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface SettingsView extends MessageView {
}
