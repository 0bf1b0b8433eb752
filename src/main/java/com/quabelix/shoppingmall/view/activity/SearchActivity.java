/*
 * Shows a keyword search form bound to the presenter's searchModel and opens the result list when
 * the search button is tapped. onCreate creates the presenter before initView, which binds
 * searchModel and sets this activity as the click handler.
 */
package com.quabelix.shoppingmall.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.SearchBinding;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.presenter.SearchPresenter;
import com.quabelix.shoppingmall.handler.SearchClickListener;
import com.quabelix.shoppingmall.view.UploadView;

public class SearchActivity extends AbsBaseActivity<SearchBinding, SearchPresenter> implements UploadView, SearchClickListener {
    protected void initView() {
        titleModel.setTitle(getString(R.string.label_search));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();

        binding.setSearch(model.searchModel);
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
                mToastUtil.makeText(SearchActivity.this, message, Toast.LENGTH_SHORT);
                mToastUtil.show();
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        titleBinding = binding.titleBar;

        super.onCreate(savedInstanceState);

        model = new SearchPresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void onSearchClick(View view) {
        // The keyword is read from searchModel at tap time and sent with type 3 and the title
        // "SEARCH". Interpreting those extras is left to AllListActivity.
        Intent intent = new Intent(SearchActivity.this, AllListActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("title", "SEARCH");
        intent.putExtra("info", model.searchModel.getKeyword());
        startActivity(intent);
    }

}
