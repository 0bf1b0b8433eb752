/*
 * Extends MessageView; showBanners takes the banner list, and the other four callbacks carry no
 * data. showBanners and onAddedToCart match GoodsListView's signatures.
 */
package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;
import com.quabelix.shoppingmall.model.home.BannerModel;

import java.util.ArrayList;

public interface BannerListView extends MessageView {
    void showBanners(ArrayList<BannerModel> banners);

    void onGoodsCollected();

    void onAddedToCart();

    void showNoMoreGoods();

    void showGoodsPage();
}
