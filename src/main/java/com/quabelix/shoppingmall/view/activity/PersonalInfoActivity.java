/*
 * Shows the signed-in user's profile fields and routes each tap to its own screen or action.
 * onCreate inflates the layout and creates the presenter. initView then binds the presenter's
 * personalInfoModel and this activity as click handler, and initData asks the presenter to set up
 * its choices. Tapping the avatar opens a one-image picker when storage permission is held. The
 * picked image is shown at once as a circular, downsampled bitmap, and its path is handed to the
 * presenter for upload. Logging out clears the in-memory user and the stored login flag.
 */
package com.quabelix.shoppingmall.view.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.PersonalInfoBindingBase;
import com.quabelix.shoppingmall.helper.PermissionUtils;
import com.quabelix.shoppingmall.helper.SharedPrefs;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.presenter.PersonalInfoPresenter;
import com.quabelix.shoppingmall.handler.AccountInfoClickListener;
import com.quabelix.shoppingmall.view.ContactView;
import com.liuguangqiang.ipicker.IPicker;

import java.util.List;

public class PersonalInfoActivity extends AbsBaseActivity<PersonalInfoBindingBase, PersonalInfoPresenter> implements ContactView, AccountInfoClickListener, IPicker.OnSelectedListener {

    protected void initView() {
        titleModel.setTitle(getString(R.string.label_personal_info));
        titleModel.setShowBack(View.VISIBLE);
        titleModel.setTextSize(18);
        bindTitle();
        binding.setHandler(this);
        // Reads model, so the presenter must be created before initView runs, as onCreate does.
        binding.setPersonalInfo(model.personalInfoModel);
    }

    protected void initData() {
        model.initChoices();
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil mToastUtil = ToastUtil.getInstance();
                mToastUtil.makeText(PersonalInfoActivity.this, message, Toast.LENGTH_SHORT);
                mToastUtil.show();
            }
        });
    }

    @Override
    public void onSexInfoClick(View view) {

    }

    @Override
    public void onAddressInfoClick(View view) {
        startActivity(new Intent(this, AddressActivity.class));
    }

    @Override
    public void onPhoneInfoClick(View view) {
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    @Override
    public void onChangePasswordInfoClick(View view) {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        titleBinding = binding.titlebar;
        super.onCreate(savedInstanceState);

        model = new PersonalInfoPresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void onAvatarInfoClick(View view) {
        // Without write-storage permission the picker is not opened in this branch; only a
        // permission request with request code 1 is made.
        if (PermissionUtils.hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            // A limit of 1 matches onSelected, which uses only the first file.
            IPicker.setLimit(1);
            IPicker.setOnSelectedListener(this);
            IPicker.open(this);
        } else {
            PermissionUtils.requestPermissions(this, 1,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    @Override
    public void onLogoutClick(View view) {
        // Clears the process-wide user and the persisted "is_login" flag, then closes this screen.
        MainApplication.user = null;
        SharedPrefs.getInstance().putBoolean("is_login", false);
        finish();
    }

    @Override
    public void onSelected(List<String> files) {
        if (files != null && files.size() > 0) {
            // Before the avatar view has been laid out its width is 0, so the screen width is used
            // as the target size instead. Math.max keeps the target at least 1.
            int size = binding.avatar.getWidth() > 0 ? binding.avatar.getWidth() : getResources().getDisplayMetrics().widthPixels;
            Bitmap bitmap = decodeSampled(files.get(0), Math.max(1, size));
            if (bitmap != null) {
                com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer.CircleDrawable drawable = new com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer.CircleDrawable(bitmap, null, 0);
                binding.avatar.setImageDrawable(drawable);
            }
            // The upload receives the file path whether or not the preview decode produced a
            // bitmap.
            model.uploadAvatar(files.get(0));
        }
    }

    /**
     * Decodes an image at a power-of-two reduction that keeps both sides at least reqSize. For a
     * 4000x3000 file with reqSize 500, it tries 2 (2000x1500), then 4 (1000x750), and stops before
     * 8 because 3000/8 = 375 is below 500. The file is therefore decoded at about 1000x750. If the
     * bounds cannot be read, the sample size stays 1.
     */
    private static Bitmap decodeSampled(String path, int reqSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight; it allocates no pixels and returns no
        // bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= reqSize
                && options.outHeight / (options.inSampleSize * 2) >= reqSize) {
            options.inSampleSize *= 2;
        }
        // Must be reset, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

}
