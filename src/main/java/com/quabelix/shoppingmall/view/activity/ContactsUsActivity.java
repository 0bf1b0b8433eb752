/*
 * Shows a contact page with fixed fax, phone and email text, sizes its two images from the screen
 * width, and asks an AboutPresenter to load content through loadAbout. initView fills the
 * presenter's contactsModel and binds it to the layout, and showMessage reports presenter messages
 * as toasts.
 */
package com.quabelix.shoppingmall.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.ContactsUsBinding;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.presenter.AboutPresenter;
import com.quabelix.shoppingmall.view.FeedbackView;

public class ContactsUsActivity extends AbsBaseActivity<ContactsUsBinding, AboutPresenter> implements FeedbackView {

    protected void initView() {
        titleModel.setTitle(getString(R.string.contacts));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();
        // The height grows in proportion to screen width: with a width of 1080 pixels it is
        // 1080/600*202 = 363.6, cast down to 363.
        binding.topImage.getLayoutParams().height = (int) (MainApplication.screenWidth/600.0f*202);
        // The width minus twice the pading_big padding is scaled the same way; with a width of
        // 1080 and a padding of 30 that is 1020/558*371 ≈ 678.2, truncated to 678.
        binding.bottomImage.getLayoutParams().height = (int) ((MainApplication.screenWidth - getResources().getDimensionPixelSize(R.dimen.pading_big)*2)/558.0f*371);
        model.contactsModel.setFax("Fax：555-0100");
        model.contactsModel.setPhone("Telephone：555-0101");
        model.contactsModel.setEmail("Email：contact@shop.example");
        model.contactsModel.setDefault_image(R.mipmap.ic_launcher);
        binding.setContacts(model.contactsModel);
    }

    protected void initData() {
        model.loadAbout();
    }

    @Override
    public void showMessage(final String msg) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.make(ContactsUsActivity.this, msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built after super.onCreate and before initView, which fills
        // model.contactsModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts_us);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);
        model = new AboutPresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
