/*
 * Maps a goods-detail JSON response through Gson @SerializedName keys into public fields: the
 * goods, its images, its filter specs and its per-spec prices.
 */
package com.quabelix.shoppingmall.model;

import com.google.gson.annotations.SerializedName;
import com.quabelix.shoppingmall.base.ObservableModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * <p>
 * Description:  商品详情
 */
public class GoodsDetailModel extends ObservableModel {

    private static final long serialVersionUID = 3720193922661276150L;

    @SerializedName("goods")
    public GoodsModel goods;


    /**
     * LinkedHashMap keeps the keys in the order Gson reads them from the JSON object.
     */
    @SerializedName("filter_spec")
    public LinkedHashMap<String, ArrayList<FilterSpecDetailModel>> filter_spec;
    @SerializedName("goods_images_list")
    public ArrayList<ImageModel> goods_images_list;
    @SerializedName("spec_goods_price")
    public LinkedHashMap<String, SpecGoodsPriceDetailModel> spec_goods_price;

}
