/*
 * Carries three public lists, of goods, banners and labels, with no setters. Replacing one sends
 * no change notification, and each list is null until assigned.
 */
package com.quabelix.shoppingmall.model;

import com.quabelix.shoppingmall.base.ObservableModel;
import com.quabelix.shoppingmall.model.home.BannerModel;
import com.quabelix.shoppingmall.model.home.LabelModel;

import java.util.ArrayList;

public class CategoryListModel extends ObservableModel {
    private static final long serialVersionUID = 3166533495666298295L;
    public ArrayList<GoodsModel> data;
    public ArrayList<BannerModel> adData;
    public ArrayList<LabelModel> labelData;
}
