package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

/**
 * Adds only onEvaluationSubmitted to MessageView's contract.
 */
public interface ReviewView extends MessageView {


    void onEvaluationSubmitted();
}
