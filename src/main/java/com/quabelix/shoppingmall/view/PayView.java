package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;
import com.quabelix.shoppingmall.common.api.result.CartResult;

/**
 * Same three methods as ProgressView; one implementation can satisfy both interfaces.
 */
public interface PayView extends MessageView {

    void showError(CartResult cartResult);

    void setLoading(boolean isLoading);

    void showEmpty();
}
