package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

/**
 * Adds only onPhoneChanged to what MessageView requires.
 */
public interface RankingView extends MessageView {


    void onPhoneChanged();
}
