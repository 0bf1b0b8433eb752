/*
 * Carries contact details (email, fax, phone) plus an image URL and an int default_image, each
 * exposed as a @Bindable property. Every setter assigns its field and then fires
 * notifyPropertyChanged with that property's BR id, so bound views refresh one property at a time.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class ContactsUsModel extends ObservableModel {

    private static final long serialVersionUID = 5075856134636918431L;

    /**
     * Shares the BR.default_image id with the other models that declare a property of this name,
     * since data binding generates one BR id per property name.
     */
    @Bindable
    private int default_image;
    @Bindable
    private String email;
    @Bindable
    private String fax;
    @Bindable
    private String image_url;
    @Bindable
    private String phone;

    public int getDefault_image() {
        return default_image;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPhone() {
        return phone;
    }

    public void setDefault_image(int default_image) {
        this.default_image = default_image;
        notifyPropertyChanged(BR.default_image);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void setFax(String fax) {
        this.fax = fax;
        notifyPropertyChanged(BR.fax);
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
        notifyPropertyChanged(BR.image_url);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }
}
