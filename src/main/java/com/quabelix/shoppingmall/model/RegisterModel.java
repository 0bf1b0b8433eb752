/*
 * Collects registration input (phone, email, password, its repeat and zone) as bindable
 * properties. Each setter stores the value and notifies observers with the property's BR id.
 * Nothing here compares password with password2 or checks formats, so any such checks fall to the
 * code that reads the model.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 注册请求模型
 */

public class RegisterModel extends ObservableModel {

    private static final long serialVersionUID = 2671018486107680813L;

    @Bindable
    private String phone;
    @Bindable
    private String email;
    @Bindable
    private String password;
    @Bindable
    private String password2;
    @Bindable
    private String zone;

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPassword2() {
        return password2;
    }

    public String getPhone() {
        return phone;
    }

    public String getZone() {
        return zone;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
        notifyPropertyChanged(BR.password2);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // BR.phone is the same id PersonalInfoModel uses, so a listener that looks only at the id
        // cannot tell which model changed.
        notifyPropertyChanged(BR.phone);
    }

    public void setZone(String zone) {
        this.zone = zone;
        notifyPropertyChanged(BR.zone);
    }

    /**
     * Prints phone, email and both password fields, but not zone.
     */
    @Override
    public String toString() {
        return "RegisterModel{" +
                "phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", password2='" + password2 + '\'' +
                '}';
    }
}
