/*
 * Holds a bindable cart price summary, in which every amount and the item count are Strings stored
 * unparsed. Each setter notifies with its own BR id. cut_fee, num and total_fee start as "0", so
 * bound views show zero before any value arrives.
 */
package com.quabelix.shoppingmall.model.shoppingcart;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class CartPriceModel extends ObservableModel {
    private static final long serialVersionUID = -8245877969812196368L;
    @Bindable
    private String cut_fee = "0";

    public String getCut_fee() {
        return cut_fee;
    }

    public void setCut_fee(String cut_fee) {
        this.cut_fee = cut_fee;
        notifyPropertyChanged(BR.cut_fee);
    }

    /**
     * Unlike the other three fields, last_fee has no initial value, so it reads null until
     * setLast_fee is called.
     */
    @Bindable
    private String last_fee;

    public String getLast_fee() {
        return last_fee;
    }

    public void setLast_fee(String last_fee) {
        this.last_fee = last_fee;
        notifyPropertyChanged(BR.last_fee);
    }

    @Bindable
    private String num = "0";

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(BR.num);
    }

    @Bindable
    private String total_fee = "0";

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
        notifyPropertyChanged(BR.total_fee);
    }
}
