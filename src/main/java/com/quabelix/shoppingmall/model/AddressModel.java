/*
 * Holds one shipping address as plain bindable fields, with a getter and a notifying setter for
 * each of its fourteen properties. Values are stored as given: address_id and zipcode are text,
 * while user_id and the country, province, city, district and twon codes are ints that read 0
 * until set. Nothing here checks or links fields. A city that does not belong to the chosen
 * province is accepted, and so are two instances that both have is_default set.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * Bindable shipping address. Every setter stores the value and then calls notifyPropertyChanged
 * with the property's BR id.
 */
public class AddressModel extends ObservableModel {
    private static final long serialVersionUID = -6031368045535992105L;
    @Bindable
    private String address; // 地址
    @Bindable
    private String address_id;
    @Bindable
    private String consignee; // 收货人
    @Bindable
    private String mobile; // 手机号码
    /**
     * Kept as an int rather than a boolean, and the setter takes any value, so readers should not
     * assume that only 0 and 1 occur.
     */
    @Bindable
    private int is_default; // 是否是默认地址
    @Bindable
    private int user_id; // 用户id
    @Bindable
    private String email;
    /**
     * The region codes from country down to twon are numeric ids, not names. An unset code reads
     * as 0, so it cannot be told apart from an id of 0.
     */
    @Bindable
    private int country;
    @Bindable
    private int province; // 省份
    @Bindable
    private int city; // 城市
    @Bindable
    private int district;
    @Bindable
    private int twon;
    @Bindable
    private String zipcode; // 邮编
    /**
     * Held as an int with no range check, like is_default.
     */
    @Bindable
    private int is_pickup;


    public AddressModel() {
        super();
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * No equality check comes before the notification, so setting the same address again still
     * notifies anything bound to it.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    public String getAddress_id() {
        return this.address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
        notifyPropertyChanged(BR.address_id);
    }

    public int getCity() {
        return this.city;
    }

    public void setCity(int city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    public String getConsignee() {
        return this.consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
        notifyPropertyChanged(BR.consignee);
    }

    public int getCountry() {
        return this.country;
    }

    public void setCountry(int country) {
        this.country = country;
        notifyPropertyChanged(BR.country);
    }

    public int getDistrict() {
        return this.district;
    }

    public void setDistrict(int district) {
        this.district = district;
        notifyPropertyChanged(BR.district);
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public int getIs_default() {
        return this.is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
        notifyPropertyChanged(BR.is_default);
    }

    public int getIs_pickup() {
        return this.is_pickup;
    }

    public void setIs_pickup(int is_pickup) {
        this.is_pickup = is_pickup;
        notifyPropertyChanged(BR.is_pickup);
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    public int getProvince() {
        return this.province;
    }

    public void setProvince(int province) {
        this.province = province;
        notifyPropertyChanged(BR.province);
    }

    public int getTwon() {
        return this.twon;
    }

    public void setTwon(int twon) {
        this.twon = twon;
        notifyPropertyChanged(BR.twon);
    }

    public int getUser_id() {
        return this.user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
        notifyPropertyChanged(BR.user_id);
    }

    public String getZipcode() {
        return this.zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
        notifyPropertyChanged(BR.zipcode);
    }

    /**
     * Prints all fourteen fields. A null String shows as 'null' and an empty one as '', so the two
     * can be told apart in logs, while an unset int shows as 0.
     */
    @Override
    public String toString() {
        return "AddressModel{" +
                "address='" + address + '\'' +
                ", address_id='" + address_id + '\'' +
                ", consignee='" + consignee + '\'' +
                ", mobile='" + mobile + '\'' +
                ", is_default=" + is_default +
                ", user_id=" + user_id +
                ", email='" + email + '\'' +
                ", country=" + country +
                ", province=" + province +
                ", city=" + city +
                ", district=" + district +
                ", twon=" + twon +
                ", zipcode='" + zipcode + '\'' +
                ", is_pickup=" + is_pickup +
                '}';
    }
}
