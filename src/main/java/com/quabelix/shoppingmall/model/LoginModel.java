/*
 * Carries a user name and a password as bindable strings. Each setter stores the value and
 * notifies the BR id of the same name, so observers re-read it.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 登录相关数据
 */

public class LoginModel extends ObservableModel {

    private static final long serialVersionUID = -1177839239624168226L;

    @Bindable
    private String userName;

    @Bindable
    private String password;

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * No trimming or checks are done, so null and empty values are stored as given.
     */
    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Override
    public String toString() {
        return "LoginModel{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
