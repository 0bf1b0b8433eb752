/*
 * Shows a forgotten-password form whose single input switches between phone number and email
 * through two tabs. Each tab click sets the tab colors and hint on the presenter's forgetModel,
 * swaps the two tabs' left icons and changes the input's keyboard type. initView starts in the
 * phone state. Messages from the ForgetPasswordPresenter are shown as toasts.
 */
package com.quabelix.shoppingmall.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.ForgetBinding;
import com.quabelix.shoppingmall.handler.RegisterTabClickListener;
import com.quabelix.shoppingmall.presenter.ForgetPasswordPresenter;
import com.quabelix.shoppingmall.view.SettingsView;

public class ForgetActivity extends AbsBaseActivity<ForgetBinding, ForgetPasswordPresenter> implements SettingsView, RegisterTabClickListener {

    protected void initView() {
        titleModel.setTitle(getString(R.string.forget_password));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();
        // Applies the same phone-tab state that onNumTabClick sets, once at startup.
        model.forgetModel.setNum_tab_color(getResources().getColor(R.color.red));
        model.forgetModel.setEmail_tab_color(getResources().getColor(R.color.xml_ghost_white));
        model.forgetModel.setHint(getString(R.string.phone_hint));
        // Only the left drawable is given; top, right and bottom are cleared with null.
        binding.tabPhone.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.register_tools_coin_active), null, null, null);
        binding.tabEmail.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.login_tools_email), null, null, null);
        // TYPE_CLASS_PHONE asks for a phone-number keyboard.
        binding.phoneOrEmailInput.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.setForget(model.forgetModel);
        binding.setHandler(this);
    }

    protected void initData() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtil toast = ToastUtil.getInstance();
        toast.make(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created after super.onCreate and before initView, which writes into
        // model.forgetModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);
        model = new ForgetPasswordPresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onGetCodeClick(View view) {

    }

    @Override
    public void onSubmitClick(View view) {

    }

    @Override
    public void onEmailTabClick(View view) {
        // Mirrors onNumTabClick: the red color, the active icon and the hint move to the email
        // tab.
        model.forgetModel.setNum_tab_color(getResources().getColor(R.color.xml_ghost_white));
        model.forgetModel.setEmail_tab_color(getResources().getColor(R.color.red));
        model.forgetModel.setHint(getString(R.string.email_hint));
        binding.tabPhone.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.register_tools_coin), null, null, null);
        binding.tabEmail.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.login_tools_email_active), null, null, null);
        // The class and variation flags are OR'ed together to request a text keyboard suited to
        // email addresses.
        binding.phoneOrEmailInput.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onNumTabClick(View view) {
        // Restores exactly the starting phone state set in initView, so switching back and forth
        // always lands on one of two fixed states.
        model.forgetModel.setNum_tab_color(getResources().getColor(R.color.red));
        model.forgetModel.setEmail_tab_color(getResources().getColor(R.color.xml_ghost_white));
        model.forgetModel.setHint(getString(R.string.phone_hint));
        binding.tabPhone.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.register_tools_coin_active), null, null, null);
        binding.tabEmail.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.login_tools_email), null, null, null);
        binding.phoneOrEmailInput.setInputType(InputType.TYPE_CLASS_PHONE);
    }
}
