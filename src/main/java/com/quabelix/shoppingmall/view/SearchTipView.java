/*
 * Matches AddressView's two methods, so one implementation can serve both.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface SearchTipView extends MessageView {


    void showNoMoreNews();

    void showNewsPage();
}
