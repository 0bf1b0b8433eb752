package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

/**
 * Adds only onPasswordChanged to MessageView's contract.
 */
public interface CouponView extends MessageView {

    void onPasswordChanged();
}
