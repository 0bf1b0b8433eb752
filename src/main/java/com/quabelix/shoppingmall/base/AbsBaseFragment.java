/*
 * Fragment counterpart of AbsBaseActivity: it holds a binding of type B and a model of type V. It
 * turns on dark status bar icons in the host activity's window on Android 6.0 and later. When a
 * title binding exists, it makes itself the title bar's click handler. Unlike the activity, it
 * creates no TitleModel. Permission results are forwarded to onResult.
 */
package com.quabelix.shoppingmall.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;

import com.quabelix.shoppingmall.databinding.TitleBarBinding;
import com.quabelix.shoppingmall.helper.PermissionUtils;
import com.quabelix.shoppingmall.handler.TitleBarClickListener;

public abstract class AbsBaseFragment<B,V> extends Fragment implements
        PermissionUtils.PermissionCallback, TitleBarClickListener {
    // 标题栏绑定
    protected TitleBarBinding titleBinding;
    // 数据绑定
    protected B binding;
    protected V model;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        //6.0以上修改状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getActivity is available here because onActivityCreated runs after the host activity
            // is created.
            Window window=getActivity().getWindow();
            View decorView = window.getDecorView();
            //浅色状态栏，状态栏图标显示为深色
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        super.onActivityCreated(savedInstanceState);
        if(titleBinding!=null){
            titleBinding.setTitleHandler(this);
        }
    }

    @Override
    public void onBackClick(View view) {
        // Back in the title bar triggers the host activity's back handling, not navigation inside
        // the fragment alone.
        getActivity().onBackPressed();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onRightImageClick(View view) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onResult(requestCode,permissions,grantResults);
    }
}
