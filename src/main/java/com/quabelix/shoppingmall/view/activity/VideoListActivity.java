/*
 * Shows video news items in a two-column grid with pull-to-refresh and automatic paging, and opens
 * the video screen for a tapped item. onCreate creates the presenter; initView then sets up the
 * title, refresh widget and grid, and initData attaches an adapter over the presenter's newsList
 * and starts the first load. Refresh and load-more requests go to the presenter. It answers
 * through showNewsPage, showNoMoreNews and showMessage, each of which posts its UI work through
 * UiThread.post.
 */
package com.quabelix.shoppingmall.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.NewsBinding;
import com.quabelix.shoppingmall.databinding.RefreshListBinding8;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.NewsModel;
import com.quabelix.shoppingmall.presenter.NewsListPresenter;
import com.quabelix.shoppingmall.adapter2.NewsImageAdapter;
import com.quabelix.shoppingmall.view.AddressView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class VideoListActivity extends AbsBaseActivity<RefreshListBinding8, NewsListPresenter> implements AddressView,
        XRefreshView.XRefreshViewListener, MultiItemTypeAdapter.OnItemClickListener {


    /**
     * Holds model.newsList by reference, so new items appear only if the presenter fills that same
     * list object; showNewsPage then calls notifyDataSetChanged.
     */
    private MultiItemTypeAdapter<NewsModel> adapter;

    protected void initData() {
        // The reset comes before the adapter is built, so the adapter wraps the list as reset. The
        // adapter is assigned before loadNews, so a result callback finds it set.
        model.resetNewsList();
        adapter = new MultiItemTypeAdapter<>(this, model.newsList);
        adapter.addItemViewDelegate(new NewsImageAdapter(this));
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        model.loadNews();
    }


    protected void initView() {
        titleModel.setTitle(getString(R.string.label_video));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();

        binding.refreshView.setMoveForHorizontal(true);
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setXRefreshViewListener(this);
        // Two equal-width columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Left empty; the refresh work is done in the onRefresh(boolean) overload.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onHeaderMove(double value, int index) {

    }

    @Override
    public void onRefresh(boolean isSilence) {
        // An earlier showNoMoreNews leaves the widget marked complete, which halts auto load-more.
        // A pull-to-refresh clears that mark before reloading.
        binding.refreshView.setLoadComplete(false);
        model.refreshNews();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        model.loadNextPage();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Reads the NewsModel bound to the tapped row's NewsBinding and passes its article id to
        // VideoDetailActivity as the "id" extra.
        NewsModel model = DataBindingUtil.<NewsBinding>bind(holder.itemView).getNews();
        Intent intent = new Intent(VideoListActivity.this, VideoDetailActivity.class);
        intent.putExtra("id", model.getArticle_id());
        startActivity(intent);
    }

    @Override
    public void showNewsPage() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                // Both indicators are stopped because either a refresh or a load-more may have
                // triggered this page.
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
            }
        });
    }

    @Override
    public void showNoMoreNews() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();
                // Stops the spinner and marks loading complete without notifying the adapter, so
                // the rows shown stay unchanged.
                binding.refreshView.setLoadComplete(true);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and titleBinding are set before super.onCreate. The presenter is created after
        // that call but before initData, which reads it through model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);

        model = new NewsListPresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil mToastUtil = ToastUtil.getInstance();
                mToastUtil.makeText(VideoListActivity.this, message, Toast.LENGTH_SHORT);
                mToastUtil.show();
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
