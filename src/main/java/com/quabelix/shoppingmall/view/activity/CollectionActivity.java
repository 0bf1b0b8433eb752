/*
 * Lists the user's collected goods in a two-column grid with pull-to-refresh and automatic paging.
 * onCreate sets the bindings and builds a CollectPresenter, and initView configures the refresh
 * view and grid. initData then attaches an adapter over the presenter's collectList and starts the
 * first load. Refreshes and page loads are requested from the presenter, which answers through
 * showCollectsPage, showNoMoreCollects or showMessage; these post to the UI thread. Tapping a
 * collected item opens GoodsDetailActivity for its goods_id.
 */
package com.quabelix.shoppingmall.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.adapter2.CollectAdapter;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.CollectBinding;
import com.quabelix.shoppingmall.databinding.RecyclerRefreshBindingBase;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.CollectModel;
import com.quabelix.shoppingmall.presenter.CollectPresenter;
import com.quabelix.shoppingmall.view.ProfileView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class CollectionActivity extends AbsBaseActivity<RecyclerRefreshBindingBase, CollectPresenter> implements ProfileView, XRefreshView.XRefreshViewListener, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Built over model.collectList; the page callbacks redraw it with notifyDataSetChanged.
     */
    private MultiItemTypeAdapter<CollectModel> adapter;

    protected void initData() {
        // The collect list is reset before the adapter takes it, and the first load starts only
        // after the adapter is set on the grid.
        model.resetCollectList();
        adapter = new MultiItemTypeAdapter<>(this, model.collectList);
        adapter.addItemViewDelegate(new CollectAdapter(this));
        adapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(adapter);
        model.loadCollects();
    }

    protected void initView() {
        titleModel.setTitle(getString(R.string.action_my_collection));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();

        binding.refreshView.setMoveForHorizontal(true);
        binding.refreshView.setPullLoadEnable(false);
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setXRefreshViewListener(this);
        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2,
                GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and titleBinding are set before super.onCreate, and the presenter is built
        // before initView and initData use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
        titleBinding = binding.titlebar;
        super.onCreate(savedInstanceState);
        model = new CollectPresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void showCollectsPage() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // A page has arrived, so both the pull-to-refresh and load-more indicators stop
                // before the grid redraws.
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(CollectionActivity.this, message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onHeaderMove(double fraction, int moved) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isSilence) {
        // Load-complete is cleared before refreshing; showNoMoreCollects sets it back to true.
        binding.refreshView.setLoadComplete(false);
        model.refreshCollects();
    }

    @Override
    public void onLoadMore(boolean success) {
        model.loadNextPage();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Only rows whose binding is a CollectBinding open the detail screen; any other binding is
        // ignored.
        ViewDataBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        if (dataBinding instanceof CollectBinding) {
            // 获取 goods_id
            CollectBinding collectBinding = (CollectBinding) dataBinding;
            CollectModel collectModel = collectBinding.getCollect();
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            // goods_id is sent as a string extra named "id", as CategoryListActivity does for
            // goods rows; 42 becomes "42".
            intent.putExtra("id", String.valueOf(collectModel.getGoods_id()));
            // 跳转到详情
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void showNoMoreCollects() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();
                // Loading is marked complete; onRefresh(boolean) clears this before the next
                // refresh.
                binding.refreshView.setLoadComplete(true);
                // Both showNoMoreCollects and showCollectsPage notify the adapter, so the grid shows
                // whatever the presenter left in collectList.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
