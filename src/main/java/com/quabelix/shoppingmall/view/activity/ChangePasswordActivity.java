/*
 * Lets a user change their password: the layout edits the presenter's passwordModel, and the
 * confirm button submits it only after local checks pass. onCreate sets the binding and title
 * binding and builds the ChangePasswordPresenter. initView then binds the model and this click
 * handler to the layout. The presenter reports back through showMessage and onPasswordChanged,
 * both posted to the UI thread.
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
import com.quabelix.shoppingmall.databinding.ChangePasswordBinding;
import com.quabelix.shoppingmall.handler.ConfirmClickListener;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.presenter.ChangePasswordPresenter;
import com.quabelix.shoppingmall.view.CouponView;

/**
 * Change-password screen. onPasswordChanged is the success callback: it shows a toast and closes the
 * screen.
 */
public class ChangePasswordActivity extends AbsBaseActivity<ChangePasswordBinding, ChangePasswordPresenter> implements CouponView, ConfirmClickListener {

    protected void initData() {

    }

    protected void initView() {
        titleModel.setTitle(getString(R.string.action_change_password));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();
        // The fields onConfirmClick reads come from this passwordModel, and the activity is bound
        // as the confirm handler.
        binding.setModel(model.passwordModel);
        binding.setHandler(this);
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(ChangePasswordActivity.this, message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onConfirmClick(View v) {
        // Checks run in order: the current password must be non-empty, then the new password must
        // be non-empty, then new and confirm must match.
        if (TextUtils.isEmpty(model.passwordModel.getOriginalPassword())) {
            ToastUtil toast = ToastUtil.getInstance();
            toast.makeText(this, R.string.current_password_hint, Toast.LENGTH_SHORT);
            toast.show();
        } else if (TextUtils.isEmpty(model.passwordModel.getNewPassword())) {
            ToastUtil toast = ToastUtil.getInstance();
            toast.makeText(this, R.string.empty_password_info, Toast.LENGTH_SHORT);
            toast.show();
        } else if (!TextUtils.equals(model.passwordModel.getNewPassword(), model.passwordModel.getConfirmPassword())) {
            ToastUtil toast = ToastUtil.getInstance();
            toast.makeText(this, R.string.inconsistent_password, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            // Reached only when all three checks pass, so the presenter gets a non-empty current
            // and new password with a matching confirmation.
            model.changePassword();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and titleBinding are set before super.onCreate, and the presenter exists before
        // initView binds its passwordModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        titleBinding = binding.baseTitlebar;
        super.onCreate(savedInstanceState);
        model = new ChangePasswordPresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void onPasswordChanged() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(ChangePasswordActivity.this, "Change Password Success", Toast.LENGTH_SHORT);
                toast.show();
                // finish follows the toast, so the message stays up while the screen closes.
                finish();
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
