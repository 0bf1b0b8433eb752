/*
 * Holds the three password inputs of a change-password form as bindable Strings, each with a
 * setter that notifies its property. No check is done here: confirmPassword is not matched against
 * newPassword, and newPassword is not compared with originalPassword.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class ChangePasswordModel extends ObservableModel {
    private static final long serialVersionUID = -4311456930487851463L;
    @Bindable
    private String confirmPassword;
    @Bindable
    private String newPassword;
    @Bindable
    private String originalPassword;

    public ChangePasswordModel() {
        super();
    }

    public String getConfirmPassword() {
        return this.confirmPassword;
    }

    /**
     * Stores the text as given. Comparing it with newPassword must use equals and allow for null,
     * since either value can still be unset.
     */
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyPropertyChanged(BR.confirmPassword);
    }

    public String getNewPassword() {
        return this.newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(BR.newPassword);
    }

    public String getOriginalPassword() {
        return this.originalPassword;
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
        notifyPropertyChanged(BR.originalPassword);
    }

    @Override
    public String toString() {
        return "ChangePasswordModel{" +
                "originalPassword='" + originalPassword + '\'' +
                ", newPassword='" + newPassword + '\'' +
                '}';
    }
}
