/*
 * Extends MessageView with two no-argument methods that an implementer must provide.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface AddressListView extends MessageView {


    void onContentImageLoaded();

    void showNews();
}
