package com.quabelix.shoppingmall.view;

import com.quabelix.shoppingmall.base.MessageView;
import com.quabelix.shoppingmall.model.GoodsDetailModel;

public interface GoodsDetailView extends MessageView {
    /**
     * Takes the model to display; showGoodsEmpty and showGoodsError need no argument.
     */
    void showGoodsDetail(GoodsDetailModel goodsDetailModel);

    void showGoodsError();

    void showGoodsEmpty();

    void refreshGoods();

    void showGallery();

    void showSpecs();
}
