/*
 * Login form whose fields are bound to the presenter's loginModel. It checks that username and
 * password are non-empty before calling the presenter's login. On success, posted to the UI
 * thread, it saves the username, password and an is_login flag to SharedPrefs, returns RESULT_OK
 * to the caller and finishes. Presenter messages are shown as toasts.
 */
package com.quabelix.shoppingmall.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.LoginBinding;
import com.quabelix.shoppingmall.handler.LoginClickListener;
import com.quabelix.shoppingmall.helper.SharedPrefs;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.presenter.LoginPresenter;
import com.quabelix.shoppingmall.view.WalletView;

public class LoginActivity extends AbsBaseActivity<LoginBinding, LoginPresenter> implements WalletView, LoginClickListener {

    /**
     * Nothing to load: all form state lives in model.loginModel, which initView binds.
     */
    protected void initData() {

    }

    protected void initView() {
        titleModel.setTitle(getString(R.string.mine_login));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();

        binding.setLoginModel(model.loginModel);
        binding.setHandler(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);

        // Created after super.onCreate and before initView, which reads model.loginModel.
        model = new LoginPresenter(this, this, this);

        initView();
        initData();

    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onForgetClick(View view) {
        startActivity(new Intent(this, ForgetActivity.class));
    }

    /**
     * The username is checked first, so with both fields empty only the username hint shows.
     * Whitespace-only input passes, because TextUtils.isEmpty treats it as non-empty.
     */
    @Override
    public void onLoginClick(View view) {
        if (TextUtils.isEmpty(model.loginModel.getUserName())) {

            ToastUtil toast = ToastUtil.getInstance();
            toast.makeText(this, R.string.tips_warning_hint_user_name, Toast.LENGTH_SHORT);
            toast.show();

            return;
        }

        if (TextUtils.isEmpty(model.loginModel.getPassword())) {

            ToastUtil toast = ToastUtil.getInstance();
            toast.makeText(this, R.string.tips_warning_hint_password, Toast.LENGTH_SHORT);
            toast.show();

            return;
        }

        model.login();
    }

    @Override
    public void onRegisterClick(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @Override
    public void onLoginSuccess() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(LoginActivity.this, "Login Success", Toast.LENGTH_SHORT);
                toast.show();


                SharedPrefs.getInstance().putString("username", model.loginModel.getUserName());
                SharedPrefs.getInstance().putString("password", model.loginModel.getPassword());
                SharedPrefs.getInstance().putBoolean("is_login", true);


                // RESULT_OK tells an activity that started this one for a result that the login
                // succeeded.
                LoginActivity.this.setResult(RESULT_OK);

                finish();
            }
        });
    }

    /**
     * Posted to the UI thread so the presenter can report from any thread.
     */
    @Override
    public void showMessage(final String msg) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT);
                toast.show();

            }
        });

    }

}
