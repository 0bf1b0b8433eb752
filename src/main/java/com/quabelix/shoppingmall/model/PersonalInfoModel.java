/*
 * Holds a user's profile details (address, phone, sex and avatar settings) as bindable properties.
 * Each setter stores the value and fires notifyPropertyChanged with the matching BR id. There is
 * no toString and no validation, and phone and sex are plain strings.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 描述：个人信息
 */
public class PersonalInfoModel extends ObservableModel {

    private static final long serialVersionUID = 401310287344028343L;

    @Bindable
    private String address;
    /**
     * This int sits alongside header_url. Nothing here decides between the two, so a view bound to
     * both must choose which one to show.
     */
    @Bindable
    private int header_default;
    @Bindable
    private String header_url;
    @Bindable
    private String phone;
    @Bindable
    private String sex;

    public String getAddress() {
        return address;
    }

    public int getHeader_default() {
        return header_default;
    }

    public String getHeader_url() {
        return header_url;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    public void setHeader_default(int header_default) {
        this.header_default = header_default;
        notifyPropertyChanged(BR.header_default);
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
        notifyPropertyChanged(BR.header_url);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }
}
