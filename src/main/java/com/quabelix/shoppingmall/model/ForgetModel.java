/*
 * Holds the input and styling state of a form with a phone-or-email entry, a verifying code, two
 * password entries, a hint string and two tab colours. Each setter assigns its field and then
 * calls notifyPropertyChanged with the matching BR id, so bound text fields and tabs refresh as
 * values change. The model only stores values; it does no comparison of password with password2
 * and no format check of phoneOremail.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class ForgetModel extends ObservableModel {

    private static final long serialVersionUID = -9198388618152691296L;

    /**
     * The two tab colours are set separately and nothing here changes one when the other changes,
     * so callers set each one themselves.
     */
    @Bindable
    private int num_tab_color;
    @Bindable
    private int email_tab_color;
    @Bindable
    private String phoneOremail;
    @Bindable
    private String verifyingCode;
    @Bindable
    private String password;
    @Bindable
    private String password2;

    /**
     * Has its own BR id and changes only through setHint, independently of the tab colours.
     */
    @Bindable
    private String hint;

    public int getEmail_tab_color() {
        return email_tab_color;
    }

    public String getHint() {
        return hint;
    }

    public int getNum_tab_color() {
        return num_tab_color;
    }

    public String getPassword() {
        return password;
    }

    public String getPassword2() {
        return password2;
    }

    public String getPhoneOremail() {
        return phoneOremail;
    }

    public String getVerifyingCode() {
        return verifyingCode;
    }

    public void setEmail_tab_color(int email_tab_color) {
        this.email_tab_color = email_tab_color;
        notifyPropertyChanged(BR.email_tab_color);
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.hint);
    }

    public void setNum_tab_color(int num_tab_color) {
        this.num_tab_color = num_tab_color;
        notifyPropertyChanged(BR.num_tab_color);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
        notifyPropertyChanged(BR.password2);
    }

    public void setPhoneOremail(String phoneOremail) {
        this.phoneOremail = phoneOremail;
        notifyPropertyChanged(BR.phoneOremail);
    }

    public void setVerifyingCode(String verifyingCode) {
        this.verifyingCode = verifyingCode;
        notifyPropertyChanged(BR.verifyingCode);
    }

    /**
     * Lists every field except hint.
     */
    @Override
    public String toString() {
        return "ForgetModel{" +
                "num_tab_color=" + num_tab_color +
                ", email_tab_color=" + email_tab_color +
                ", phoneOremail='" + phoneOremail + '\'' +
                ", verifyingCode='" + verifyingCode + '\'' +
                ", password='" + password + '\'' +
                ", password2='" + password2 + '\'' +
                '}';
    }
}
