package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;

public interface HomeView extends MessageView {

    void showGoods();

    /**
     * Takes no argument, unlike BannerListView's and GoodsListView's showBanners, so combining
     * them gives two overloads.
     */
    void showBanners();

    void showCategories();
}
