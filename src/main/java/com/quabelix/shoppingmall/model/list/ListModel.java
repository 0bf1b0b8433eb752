/*
 * Holds the state of a goods list screen: category and brand option lists, labels, the goods
 * themselves, the current category and the chosen filters. The price bounds and the two color
 * values are bindable, and their setters call notifyPropertyChanged so bound views refresh. The
 * selected brand and category are stored without any change notification.
 */
package com.quabelix.shoppingmall.model.list;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.home.LabelModel;

import java.util.ArrayList;

public class ListModel extends ObservableModel {
    private static final long serialVersionUID = 2350962243465628087L;

    /**
     * categoryData and brandData hold ScreenModel entries; callers read and replace these public
     * lists directly, with no change notification.
     */
    public ArrayList<ScreenModel> categoryData;

    public ArrayList<ScreenModel> brandData;

    public String cur_category;
    public ArrayList<LabelModel> labelData;

    public ArrayList<GoodsModel> data;

    /**
     * minPrice and maxPrice are kept as Strings and stored unparsed, so an empty or null value is
     * kept exactly as given.
     */
    @Bindable
    private String minPrice;

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
        // notifyPropertyChanged takes a data-binding field id, and views bound to this property
        // refresh only if it matches the id they observe.
        notifyPropertyChanged(BR.minPrice);
    }

    @Bindable
    private String maxPrice;

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
        notifyPropertyChanged(BR.maxPrice);
    }

    private String selectBrand, selectCategory;

    public String getSelectBrand() {
        return selectBrand;
    }

    public void setSelectBrand(String selectBrand) {
        this.selectBrand = selectBrand;
    }

    public String getSelectCategory() {
        return selectCategory;
    }

    public void setSelectCategory(String selectCategory) {
        this.selectCategory = selectCategory;
    }

    @Bindable
    private int rankColor;

    public int getRankColor() {
        return rankColor;
    }

    /**
     * Each setter notifies with its own BR id; passing another field's id would refresh the wrong
     * binding.
     */
    public void setRankColor(int rankColor) {
        this.rankColor = rankColor;
        notifyPropertyChanged(BR.rankColor);
    }
    @Bindable
    private int saleColor;

    public int getSaleColor() {
        return saleColor;
    }

    public void setSaleColor(int saleColor) {
        this.saleColor = saleColor;
        notifyPropertyChanged(BR.saleColor);
    }

    /**
     * Prints only cur_category, labelData, data and the two colors; the prices, selections,
     * categoryData and brandData are left out.
     */
    @Override
    public String toString() {
        return "ListModel{" +
                "cur_category='" + cur_category + '\'' +
                ", labelData=" + labelData +
                ", data=" + data +
                ", rankColor=" + rankColor +
                ", saleColor=" + saleColor +
                '}';
    }
}
