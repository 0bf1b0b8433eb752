package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;
import com.quabelix.shoppingmall.model.GoodsDetailModel;

public interface GoodsDetailView extends MessageView {
    /**
     * Takes the model to display; onAddedToCart and onFollowed need no argument.
     */
    void showGoodsDetail(GoodsDetailModel goodsDetailModel);

    void onFollowed();

    void onAddedToCart();

    void onUnfollowed();

    void showGallery();

    void onDescriptionImageLoaded();
}
