/*
 * Lets a user change their phone number: the layout edits the presenter's phoneModel, and the
 * confirm button submits it after local checks. onCreate sets the bindings, builds the
 * ChangePhonePresenter, then binds model and handler in initView. Presenter replies come through
 * showMessage and onPhoneChanged, both posted to the UI thread; on success a toast is shown and
 * the screen closes.
 */
package com.quabelix.shoppingmall.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.ChangePhoneBinding;
import com.quabelix.shoppingmall.handler.DialogConfirmClickListener;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.presenter.ChangePhonePresenter;
import com.quabelix.shoppingmall.view.RankingView;

/**
 * Change-phone screen. onPhoneChanged is the success callback: it shows a toast and closes the
 * screen.
 */
public class ChangePhoneActivity extends AbsBaseActivity<ChangePhoneBinding, ChangePhonePresenter> implements RankingView, DialogConfirmClickListener {

    protected void initData() {

    }

    protected void initView() {
        titleModel.setTitle(getString(R.string.action_change_phone));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();
        // The layout edits the presenter's phoneModel, and this activity is bound as its confirm
        // handler.
        binding.setChangePhoneModel(model.phoneModel);
        binding.setPhoneStatusHandler(this);
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(ChangePhoneActivity.this, message, Toast.LENGTH_SHORT);
                toast.show();

            }
        });
    }

    @Override
    public void onPhoneChanged() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(ChangePhoneActivity.this, "Change Phone Success!", Toast.LENGTH_SHORT);
                toast.show();
                finish();
            }
        });
    }

    @Override
    public void onConfirmClick(View v) {
        // The current phone is checked first; an empty value shows the hint toast and stops there.
        if (TextUtils.isEmpty(model.phoneModel.getPhone())) {
            ToastUtil toast = ToastUtil.getInstance();
            toast.makeText(this, R.string.pay_password_hint, Toast.LENGTH_SHORT);
            toast.show();

        } else if (TextUtils.isEmpty(model.phoneModel.getNew_phone()) || TextUtils.isEmpty(model.phoneModel.getConfirm_phone())) {
            ToastUtil toast = ToastUtil.getInstance();
            toast.makeText(this, R.string.pay_password_hint, Toast.LENGTH_SHORT);
            toast.show();

        } else if (model.phoneModel.getNew_phone().equals(model.phoneModel.getConfirm_phone())) {
            model.changePhone();
        } else {
            ToastUtil toast = ToastUtil.getInstance();
            toast.makeText(this, R.string.inconsistent_phone, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_phone);
        titleBinding = binding.titlebar;
        super.onCreate(savedInstanceState);
        // The presenter is built after super.onCreate and before initView reads model.phoneModel.
        model = new ChangePhonePresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
