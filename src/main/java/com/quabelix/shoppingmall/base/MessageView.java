/*
 * Lets network callbacks show a text message on any screen.
 */
package com.quabelix.shoppingmall.base;

public interface MessageView {
    void showMessage(String msg);
}
