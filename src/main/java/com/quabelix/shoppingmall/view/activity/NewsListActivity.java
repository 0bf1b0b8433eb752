/*
 * Shows a paged, pull-to-refresh list of news items and opens the detail screen for a tapped item.
 * onCreate inflates the layout and creates the presenter. It then runs initView, which sets up the
 * title, the refresh widget and the layout manager, and initData, which attaches an adapter over
 * the presenter's newsList and loads the first page. The refresh widget's callbacks ask the
 * presenter to refresh or load the next page. The presenter reports back through showNewsPage,
 * showNoMoreNews and showMessage, and each of them posts its UI work with UiThread.post.
 */
package com.quabelix.shoppingmall.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.NewsItemBinding;
import com.quabelix.shoppingmall.databinding.RefreshListBinding5;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.NewsModel;
import com.quabelix.shoppingmall.presenter.NewsListPresenter2;
import com.quabelix.shoppingmall.adapter2.NewsAdapter;
import com.quabelix.shoppingmall.view.SearchTipView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class NewsListActivity extends AbsBaseActivity<RefreshListBinding5, NewsListPresenter2> implements SearchTipView,
        XRefreshView.XRefreshViewListener, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Wraps model.newsList itself, not a copy. New pages therefore appear only if the presenter
     * changes that same list object, after which notifyDataSetChanged in showNewsPage redraws it.
     */
    private MultiItemTypeAdapter<NewsModel> adapter;

    protected void initData() {
        // initList runs before the adapter is built, so the adapter receives whatever list it
        // leaves in newsList. The adapter is also assigned before loadPage, so a showNewsPage
        // callback from that first load finds adapter set.
        model.initList();
        adapter = new MultiItemTypeAdapter<>(this, model.newsList);
        adapter.addItemViewDelegate(new NewsAdapter(this));
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        model.loadPage();
    }

    protected void initView() {
        titleModel.setTitle(getString(R.string.label_news));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();

        // Auto load-more lets scrolling to the end trigger onLoadMore without a pull gesture.
        binding.refreshView.setMoveForHorizontal(true);
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setXRefreshViewListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The no-argument overload is left empty; the refresh work is done in onRefresh(boolean).
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onHeaderMove(double value, int index) {

    }

    @Override
    public void onRefresh(boolean isSilence) {
        // Clear the load-complete flag before refreshing. Once showNoMoreNews has set it to true,
        // auto load-more stays stopped until it is cleared here.
        binding.refreshView.setLoadComplete(false);
        model.refresh();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Fires as the list nears its end; results come back through the view callbacks below.
        model.loadNextPage();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // bind on an item view that already has a binding returns that binding, so the NewsModel
        // read here is the one shown in the tapped row. Its article id goes to NewsDetailActivity
        // as the "id" extra.
        NewsModel model = DataBindingUtil.<NewsItemBinding>bind(holder.itemView).getNewsModel();
        Intent intent = new Intent(NewsListActivity.this, NewsDetailActivity.class);
        intent.putExtra("id", model.getArticle_id());
        startActivity(intent);
    }

    @Override
    public void showNewsPage() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                // Both indicators are stopped because this callback can end either a
                // pull-to-refresh or a load-more, and the code does not track which one started
                // the load.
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
                // Only the spinner stops and the widget is put into its completed state; the
                // adapter is not notified, so the rows shown stay as they were.
                binding.refreshView.setLoadComplete(true);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and titleBinding are assigned before super.onCreate, so they are already set
        // while the base class's onCreate runs. The presenter is created after that call and must
        // exist before initData, which reads it through model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_list);
        titleBinding = binding.titlebar;
        super.onCreate(savedInstanceState);

        model = new NewsListPresenter2(this, this, this);
        initView();
        initData();
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil mToastUtil = ToastUtil.getInstance();
                mToastUtil.makeText(NewsListActivity.this, message, Toast.LENGTH_SHORT);
                mToastUtil.show();
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
