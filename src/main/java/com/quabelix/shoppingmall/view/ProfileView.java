/*
 * Adds two no-argument callbacks for collection paging to MessageView.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface ProfileView extends MessageView {

    void showNoMoreCollects();

    void showCollectsPage();
}
