/*
 * Holds the current, new and confirmation phone numbers of a phone-change form as bindable Strings
 * with notifying setters. No comparison between new_phone and confirm_phone is done here.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class ChangePhoneModel extends ObservableModel {

    private static final long serialVersionUID = 113269318472125351L;
    /**
     * Text rather than a number, so leading zeros and a leading plus sign are kept.
     */
    @Bindable
    private String confirm_phone;
    @Bindable
    private String new_phone;
    @Bindable
    private String phone;

    public ChangePhoneModel() {
        super();
    }

    public String getConfirm_phone() {
        return this.confirm_phone;
    }

    /**
     * Any value, including null, is stored and announced through BR.confirm_phone.
     */
    public void setConfirm_phone(String confirm_phone) {
        this.confirm_phone = confirm_phone;
        notifyPropertyChanged(BR.confirm_phone);
    }

    public String getNew_phone() {
        return this.new_phone;
    }

    public void setNew_phone(String new_phone) {
        this.new_phone = new_phone;
        notifyPropertyChanged(BR.new_phone);
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Override
    public String toString() {
        return "ChangePhoneModel{" +
                "phone='" + phone + '\'' +
                '}';
    }
}
