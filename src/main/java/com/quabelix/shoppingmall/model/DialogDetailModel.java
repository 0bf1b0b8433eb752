/*
 * Backs a detail dialog with four bindable properties, buy, price and stock as display strings and
 * showAddCart as an int; each setter stores its value and then notifies bindings under the
 * matching BR id.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class DialogDetailModel extends ObservableModel {

    private static final long serialVersionUID = 5787475479372125944L;

    @Bindable
    private String buy;
    @Bindable
    private String price;
    /**
     * Stored as an int, not a boolean, so any value the caller sets reaches the bindings
     * unchanged; nothing here limits its range.
     */
    @Bindable
    private int showAddCart;
    @Bindable
    private String stock;

    public String getBuy() {
        return buy;
    }

    public String getPrice() {
        return price;
    }

    public int getShowAddCart() {
        return showAddCart;
    }

    public String getStock() {
        return stock;
    }

    public void setBuy(String buy) {
        this.buy = buy;
        notifyPropertyChanged(BR.buy);
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    public void setShowAddCart(int showAddCart) {
        this.showAddCart = showAddCart;
        notifyPropertyChanged(BR.showAddCart);
    }

    public void setStock(String stock) {
        this.stock = stock;
        notifyPropertyChanged(BR.stock);
    }
}
