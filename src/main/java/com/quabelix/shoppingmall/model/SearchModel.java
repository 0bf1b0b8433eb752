/*
 * Holds the search keyword as one bindable property. setKeyword stores it and fires
 * notifyPropertyChanged with BR.keyword, so bound views and listeners see each change.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 搜索
 */

public class SearchModel extends ObservableModel {

    private static final long serialVersionUID = 3439235690413888876L;

    @Bindable
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(BR.keyword);
    }
}
