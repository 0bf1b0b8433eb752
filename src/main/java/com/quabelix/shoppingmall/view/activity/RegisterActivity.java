/*
 * Collects registration details, checks them locally and hands them to the presenter. A bottom
 * dialog lets the user pick the phone area code. onCreate inflates the layout, creates the
 * presenter and binds its registerModel to the layout. onRegisterClick validates the form and
 * calls register; the presenter answers through showMessage and onRegisterSuccess, which post
 * their toasts to the UI thread. onZoneClick builds a fresh dialog over the presenter's areaCodes,
 * and onItemClick closes it and copies the chosen code into registerModel.
 */
package com.quabelix.shoppingmall.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.RecyclerBinding;
import com.quabelix.shoppingmall.databinding.RegisterBinding;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.AreaCodeModel;
import com.quabelix.shoppingmall.presenter.RegisterPresenter;
import com.quabelix.shoppingmall.adapter2.AreaCodeAdapter;
import com.quabelix.shoppingmall.handler.RegisterZoneClickListener;
import com.quabelix.shoppingmall.view.MessageListView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class RegisterActivity extends AbsBaseActivity<RegisterBinding, RegisterPresenter> implements MessageListView, RegisterZoneClickListener,
        MultiItemTypeAdapter.OnItemClickListener {
    protected void initView() {
        titleModel.setTitle(getString(R.string.action_register).toUpperCase());
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();

        // Reads model, which onCreate creates before calling initView.
        binding.setRegister(model.registerModel);
        binding.setHandler(this);
    }

    protected void initData() {
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil mToastUtil = ToastUtil.getInstance();
                mToastUtil.makeText(RegisterActivity.this, message, Toast.LENGTH_SHORT);
                mToastUtil.show();
            }
        });
    }

    @Override
    public void onRegisterSuccess() {
        // The toast is queued and the screen finished in the same UI-thread task, so the message
        // appears as the screen closes.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil mToastUtil = ToastUtil.getInstance();
                mToastUtil.makeText(RegisterActivity.this, "Registration is successful. Please login again.", Toast.LENGTH_SHORT);
                mToastUtil.show();
                finish();
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        titleBinding = binding.titleBar;

        super.onCreate(savedInstanceState);

        model = new RegisterPresenter(this, this, this);
        initView();
        initData();
    }

    /**
     * The checks run in a fixed order: phone, password, matching confirmation, then email. The
     * first failure shows its message and returns, so a tap reports only one problem, and register
     * runs only when all four checks pass. TextUtils.equals treats two nulls as equal, but an
     * empty password has already been rejected before that comparison.
     */
    @Override
    public void onRegisterClick(View view) {
        if (TextUtils.isEmpty(model.registerModel.getPhone())) {
            ToastUtil mToastUtil = ToastUtil.getInstance();
            mToastUtil.makeTextRes(RegisterActivity.this, R.string.empty_phone_info, Toast.LENGTH_SHORT);
            mToastUtil.show();
            return;
        }
        if (TextUtils.isEmpty(model.registerModel.getPassword())) {
            ToastUtil mToastUtil = ToastUtil.getInstance();
            mToastUtil.makeTextRes(RegisterActivity.this, R.string.empty_password_info, Toast.LENGTH_SHORT);
            mToastUtil.show();
            return;
        }
        if (!TextUtils.equals(model.registerModel.getPassword(), model.registerModel.getPassword2())) {
            ToastUtil mToastUtil = ToastUtil.getInstance();
            mToastUtil.makeTextRes(RegisterActivity.this, R.string.different_password_info, Toast.LENGTH_SHORT);
            mToastUtil.show();
            return;
        }
        if (TextUtils.isEmpty(model.registerModel.getEmail())) {
            ToastUtil mToastUtil = ToastUtil.getInstance();
            mToastUtil.makeTextRes(RegisterActivity.this, R.string.empty_email_info, Toast.LENGTH_SHORT);
            mToastUtil.show();
            return;
        }

        model.register();
    }

    /**
     * The dialog, its binding and its adapter are rebuilt on every onZoneClick; zoneDialog is
     * dismissed and set to null when a code is picked.
     */
    private Dialog zoneDialog;
    private RecyclerBinding zoneBinding;
    private MultiItemTypeAdapter<AreaCodeModel> zoneAdapter;

    @Override
    public void onZoneClick(View view) {
        // Called before the adapter is built. The adapter then wraps model.areaCodes by reference,
        // so its rows show whatever that list holds when they are drawn.
        model.loadAreaCodes();

        zoneBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_zone, null, false);
        zoneAdapter = new MultiItemTypeAdapter<>(this, model.areaCodes);
        zoneAdapter.addItemViewDelegate(new AreaCodeAdapter(this));
        zoneAdapter.setOnItemClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        zoneBinding.recyclerView.setLayoutManager(layoutManager);
        zoneBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        zoneBinding.recyclerView.setAdapter(zoneAdapter);

        if (zoneBinding != null) {
            // Placed at the bottom edge at the full width stored in MainApplication.screenWidth,
            // with its own style and window animation. A tap outside cancels it.
            zoneDialog = new Dialog(this, R.style.mdialog);
            zoneDialog.setContentView(zoneBinding.getRoot());
            zoneDialog.setCanceledOnTouchOutside(true);
            Window window = zoneDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = MainApplication.screenWidth;
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.dialog_style);
                window.setAttributes(lp);
            }
            zoneDialog.show();
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Closes the dialog before the choice is applied.
        zoneDialog.dismiss();
        zoneDialog = null;

        // position indexes model.areaCodes, the same list the adapter shows, so the tapped row
        // maps to this entry. Only its code is stored in registerModel as the zone.
        AreaCodeModel model = this.model.areaCodes.get(position);
        this.model.registerModel.setZone(model.getCode());
    }

}
