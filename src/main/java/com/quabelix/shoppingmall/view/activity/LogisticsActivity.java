/*
 * Shows logistics entries in a vertical list backed by the presenter's logisticsList. onCreate
 * sets up the views before initData requests the load and attaches an adapter that wraps that same
 * list. Pull-to-refresh only stops its indicator without reloading, item clicks are ignored, and
 * presenter messages are shown as toasts.
 */
package com.quabelix.shoppingmall.view.activity;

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
import com.quabelix.shoppingmall.adapter2.LogisticsAdapter;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.RefreshListBinding2;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.LogisticsModel;
import com.quabelix.shoppingmall.presenter.LogisticsPresenter;
import com.quabelix.shoppingmall.view.NoticeView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class LogisticsActivity extends AbsBaseActivity<RefreshListBinding2, LogisticsPresenter> implements NoticeView, MultiItemTypeAdapter.OnItemClickListener, XRefreshView.XRefreshViewListener {
    private MultiItemTypeAdapter<LogisticsModel> logisticsAdapter;

    /**
     * loadLogistics is requested before the adapter exists; the adapter wraps model.logisticsList
     * itself, so entries in that list show whenever it redraws.
     */
    protected void initData() {
        model.loadLogistics();

        logisticsAdapter = new MultiItemTypeAdapter<>(this, model.logisticsList);
        logisticsAdapter.addItemViewDelegate(new LogisticsAdapter(this));
        logisticsAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(logisticsAdapter);
    }

    protected void initView() {
        titleModel.setTitle(getString(R.string.mine_count_logistics));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();

        binding.refreshView.setXRefreshViewListener(this);
        // Load-more is disabled; only the pull-down gesture is used.
        binding.refreshView.setPullLoadEnable(false);
        binding.refreshView.setMoveForHorizontal(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    @Override
    public void showMessage(final String msg) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(LogisticsActivity.this, msg, Toast.LENGTH_SHORT);
                toast.show();

            }
        });

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Ends the pull immediately, without asking the presenter for new data.
     */
    @Override
    public void onRefresh(boolean restore) {
        binding.refreshView.stopRefresh();
    }

    @Override
    public void onLoadMore(boolean inClick) {

    }

    @Override
    public void onHeaderMove(double movePercent, int offset) {

    }

    /**
     * The binding and title binding are set before super.onCreate, then the presenter is created
     * before initView and initData, which use both.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);

        model = new LogisticsPresenter(this, this, this);

        initView();
        initData();

    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
