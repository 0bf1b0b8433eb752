/*
 * Shows one news item. onCreate assigns the binding and title binding before super.onCreate,
 * creates NewsDetailPresenter2, sets the title through initViews, then asks the presenter to load
 * the news. The presenter reports back through the AddressListView methods below, and each one
 * posts its view change to the UI thread through UiThread.post.
 */
package com.quabelix.shoppingmall.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.NewsItemBinding3;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.presenter.NewsDetailPresenter2;
import com.quabelix.shoppingmall.view.AddressListView;

public class NewsDetailActivity extends AbsBaseActivity<NewsItemBinding3,NewsDetailPresenter2> implements AddressListView {

    @Override
    public void onContentImageLoaded() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.contentText.invalidate();
                binding.contentText.setText(binding.contentText.getText());
            }
        });
    }

    @Override
    public void showNews() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.setNews(model.newsModel);
            }
        });
    }

    @Override
    public void showMessage(String ret_msg) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.show(NewsDetailActivity.this, ret_msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        titleBinding = binding.baseTitlebar;
        super.onCreate(savedInstanceState);
        model = new NewsDetailPresenter2(this, this, this);
        initViews();
        loadNews();
    }

    protected void loadNews() {
        model.loadNews();
    }

    protected void initViews() {
        titleModel.setTitle(getString(R.string.news_title));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();
    }
}
