/*
 * Base activity that pairs a data-binding object of type B with a view model of type V. When a
 * title bar binding is present, it sends the title bar's clicks back to itself. onCreate switches
 * the status bar to dark icons on Android 6.0 and later, then builds the TitleModel. A subclass
 * calls bindTitle afterwards to push that model into the title bar. Permission results from the
 * system are passed on to the PermissionUtils callback through onResult.
 */
package com.quabelix.shoppingmall.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

import com.quabelix.shoppingmall.databinding.TitleBarBinding;
import com.quabelix.shoppingmall.helper.PermissionUtils;
import com.quabelix.shoppingmall.model.TitleModel;
import com.quabelix.shoppingmall.handler.TitleBarClickListener;

public abstract class AbsBaseActivity<B,V> extends AppCompatActivity implements
        PermissionUtils.PermissionCallback, TitleBarClickListener {
    // 标题栏绑定
    protected TitleBarBinding titleBinding;
    // 标题栏model
    protected TitleModel titleModel;
    // 数据绑定
    protected B binding;
    protected V model;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //浅色状态栏，状态栏图标显示为深色
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        super.onCreate(savedInstanceState);
        // Runs only if a subclass assigned titleBinding before this point; otherwise titleModel
        // stays null.
        if(titleBinding!=null){
            titleModel=new TitleModel(this);
            titleBinding.setTitleHandler(this);
        }
    }

    /**
     * Call only after onCreate has created titleModel with a non-null titleBinding.
     */
    protected void bindTitle(){
        titleBinding.setTitleModel(titleModel);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onRightImageClick(View view) {

    }


    /**
     * 权限申请回调
     * @param requestCode 请求码
     * @param permissions 权限列表
     * @param grantResults 权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onResult(requestCode,permissions,grantResults);
    }


}
