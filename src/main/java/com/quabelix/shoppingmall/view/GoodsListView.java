package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.home.BannerModel;

import java.util.ArrayList;

public interface GoodsListView extends MessageView {
    /**
     * Same signature as BannerListView.showBanners; implementing both leaves one shared method.
     */
    void showBanners(ArrayList<BannerModel> banners);

    void showGoodsList(ArrayList<GoodsModel> goodsModels);

    void showLoadMore();

    void showRecommend();

    /**
     * Loading is split into show and hide calls, unlike ProgressView's boolean setLoading.
     */
    void hideGoodsLoading();

    void showGoodsLoading();
}
