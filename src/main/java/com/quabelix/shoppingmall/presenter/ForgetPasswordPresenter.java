/*
 * Holds a ForgetModel for the settings view and starts no requests; onSuccess ignores every
 * result, so any data exchange goes through forgetModel alone.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.model.ForgetModel;
import com.quabelix.shoppingmall.view.SettingsView;

public class ForgetPasswordPresenter extends SimpleNetCallback<SettingsView>  {
    public ForgetModel forgetModel;

    public ForgetPasswordPresenter(Context context, Activity activity, SettingsView settingsView) {
        super(context, activity, settingsView);
        forgetModel = new ForgetModel();
    }

    @Override
    public void onSuccess(Object result, int type) {
    }
}
