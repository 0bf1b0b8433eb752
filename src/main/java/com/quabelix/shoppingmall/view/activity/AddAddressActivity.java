/*
 * Provides a screen for adding a new address or editing an existing one. onCreate sets the layout
 * and title binding before super.onCreate, builds an AddressEditPresenter, binds the presenter's
 * address to the layout and copies its is_default flag into the switch. Toggling the switch writes
 * is_default back as 1 or 0. Submitting calls addAddress or updateAddress depending on the
 * presenter's isAdding flag. The presenter's success callbacks show a toast on the UI thread, set
 * RESULT_OK and finish the screen.
 */
package com.quabelix.shoppingmall.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.common.widget.SwitchButton;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.AddressBinding;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.handler.SubmitClickListener;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.presenter.AddressEditPresenter;
import com.quabelix.shoppingmall.view.PageListView;

/**
 * The activity is passed to setAddressHandler, so the layout's submit action reaches onSubmitClick
 * through SubmitClickListener.
 */
public class AddAddressActivity extends AbsBaseActivity<AddressBinding, AddressEditPresenter> implements PageListView, SubmitClickListener, SwitchButton.OnCheckedChangeListener {
    /**
     * An is_default of 1 checks the switch; 0 or any other value leaves it unchecked.
     */
    protected void syncDefaultCheck() {
        if (model.address.getIs_default() == 1)
            binding.switchButton.setChecked(true);
        else
            binding.switchButton.setChecked(false);
    }

    /**
     * Reads model.address, so it must run after the presenter is created; the switch listener is
     * attached before syncDefaultCheck sets the switch.
     */
    protected void setupViews() {
        titleModel.setTitle(getString(R.string.add_address));
        titleModel.setShowBack(View.VISIBLE);

        bindTitle();
        binding.switchButton.setOnCheckedChangeListener(this);
        binding.setAddressModel(model.address);
        binding.setAddressHandler(this);
    }

    @Override
    public void showMessage(final String message) {
        // Posted through UiThread so the toast shows on the UI thread whichever thread the
        // presenter calls from.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toastUtil = ToastUtil.getInstance();
                toastUtil.init(AddAddressActivity.this, message, Toast.LENGTH_SHORT);
                toastUtil.show();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and titleBinding are assigned before super.onCreate, so they already exist when
        // the base class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);
        // setupViews and syncDefaultCheck both read model.address, so they must come after this
        // line.
        model = new AddressEditPresenter(this, this, this);
        setupViews();
        syncDefaultCheck();
    }

    @Override
    public void onSubmitClick(View view) {
        // isAdding is read at click time: true creates a new address, and false updates the one
        // being edited.
        if (model.isAdding)
            model.addAddress();
        else
            model.updateAddress();
    }

    @Override
    public void onAddressAdded() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toastUtil = ToastUtil.getInstance();
                toastUtil.init(AddAddressActivity.this, "Add Address Success!", Toast.LENGTH_SHORT);
                toastUtil.show();
                // RESULT_OK reaches the caller that used startActivityForResult; AddressActivity
                // refreshes its list when it receives this result with request code 1.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onAddressUpdated() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toastUtil = ToastUtil.getInstance();
                toastUtil.init(AddAddressActivity.this, "Change Address Success!", Toast.LENGTH_SHORT);
                toastUtil.show();
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // A checked switch stores 1 and an unchecked one stores 0, the same encoding that
        // syncDefaultCheck reads.
        if (isChecked) {
            model.address.setIs_default(1);
        } else
            model.address.setIs_default(0);
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
