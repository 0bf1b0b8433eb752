/*
 * Extends MessageView with six callbacks; showBanners and showHotGoods receive lists of models,
 * and the rest take no arguments.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.home.BannerModel;

import java.util.ArrayList;

public interface GoodsListView extends MessageView {
    /**
     * Same signature as BannerListView.showBanners, so one method can satisfy both interfaces in a
     * class implementing them.
     */
    void showBanners(ArrayList<BannerModel> banners);

    void showHotGoods(ArrayList<GoodsModel> goodsModels);

    void showGoodsPage();

    void showLabels();

    void onAddedToCart();

    void showNoMoreGoods();
}
