package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

/**
 * Adds only showRankings to what MessageView requires.
 */
public interface RankingView extends MessageView {


    void showRankings();
}
