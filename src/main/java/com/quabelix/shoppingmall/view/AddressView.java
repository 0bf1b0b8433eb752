/*
 * Declares the same two methods as SearchTipView, so one class can implement both.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface AddressView extends MessageView {


    void showNoMoreNews();

    void showNewsPage();
}
