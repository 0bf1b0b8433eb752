/*
 * Shows a goods list titled from the "title" intent extra. onCreate builds a GoodsListPresenter,
 * setupViews configures the refresh view, and initAdapter binds a MultiItemTypeAdapter to the
 * presenter's goodsList before calling loadGoods. The presenter reports back through showGoods,
 * which stops both refresh and load-more and redraws the list, and through onAddedToCart. Adding
 * to cart needs a logged-in MainApplication.user; without one, LoginActivity opens instead.
 * Tapping a row opens GoodsDetailActivity with that goods id.
 */
package com.quabelix.shoppingmall.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.adapter2.CollectGoodsAdapter;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.GoodsItemBaseBinding;
import com.quabelix.shoppingmall.databinding.RefreshListBinding3;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.presenter.GoodsListPresenter;
import com.quabelix.shoppingmall.view.HomeView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * Paged goods list: onRefresh calls refreshGoods, onLoadMore calls loadNextPage, and showNoMoreGoods marks the end.
 */
public class AllListActivity extends AbsBaseActivity<RefreshListBinding3, GoodsListPresenter> implements HomeView, GoodsCollectionClickListener, XRefreshView.XRefreshViewListener, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Built in initAdapter over model.goodsList; showGoods calls notifyDataSetChanged on it.
     */
    private MultiItemTypeAdapter<GoodsModel> adapter;


    protected void initAdapter() {
        // The reset runs before the adapter reads model.goodsList, and loadGoods runs only after
        // the adapter is attached.
        model.resetGoodsList();
        adapter = new MultiItemTypeAdapter<>(this, model.goodsList);
        adapter.addItemViewDelegate(new CollectGoodsAdapter(this, this));
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        model.loadGoods();
    }

    protected void setupViews() {
        // If the "title" extra is missing, getStringExtra returns null and the title is set to
        // null.
        titleModel.setTitle(getIntent().getStringExtra("title"));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();
        // For type 3, auto load-more stays off and the view starts marked complete, so scrolling
        // requests no page until onRefresh clears the flag. Every other type loads the next page
        // automatically.
        if (model.type != 3)
            binding.refreshView.setAutoLoadMore(true);
        else
            binding.refreshView.setLoadComplete(true);
        binding.refreshView.setMoveForHorizontal(true);
        binding.refreshView.setXRefreshViewListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onCollectionClick(View view) {

    }

    @Override
    public void onGoodsClick(View view) {

    }

    @Override
    public void onAddCartClick(View view) {
        if (MainApplication.user != null) {
            // The goods comes from the tapped view's tag; the result arrives through
            // onAddedToCart.
            GoodsModel goods = (GoodsModel) view.getTag();
            model.addGoodsToCart(goods);
        } else
            startActivity(new Intent(this, LoginActivity.class));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_list);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);
        model = new GoodsListPresenter(this, this, this);
        setupViews();
        initAdapter();
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toastUtil = ToastUtil.getInstance();
                toastUtil.init(AllListActivity.this, message, Toast.LENGTH_SHORT);
                toastUtil.show();
            }
        });
    }

    @Override
    public void onRefresh(boolean pullToRefresh) {
        // The complete flag is cleared before refreshing, so paging can resume after
        // showNoMoreGoods set it.
        binding.refreshView.setLoadComplete(false);
        model.refreshGoods();
    }

    @Override
    public void onLoadMore(boolean moveDown) {
        // Load-more requests go to the presenter's loadNextPage; the list redraws when showGoods
        // runs.
        model.loadNextPage();
    }

    @Override
    public void onHeaderMove(double moveFraction, int moveBottom) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        // A row whose binding is null or not a GoodsItemBaseBinding is ignored.
        if (binding instanceof GoodsItemBaseBinding) {
            GoodsModel goodsModel = ((GoodsItemBaseBinding) binding).getGoods();
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            // The id is sent as text, so a goods_id of 42 arrives in the "id" extra as "42".
            intent.putExtra("id", String.valueOf(goodsModel.getGoods_id()));
            startActivity(intent);
        }
    }

    @Override
    public void showGoods() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Both stops run because this one callback ends a pull refresh as well as a
                // load-more.
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAddedToCart() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // The user is checked again when the posted task runs; if it has become null in
                // the meantime, the cart does not open.
                if (MainApplication.user != null)
                    startActivity(new Intent(AllListActivity.this, CartActivity.class));
            }
        });
    }

    @Override
    public void showNoMoreGoods() {
        // Sets the complete flag, which onRefresh clears again before the next refresh.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Only stopRefresh is called here, unlike showGoods, and the list is not redrawn.
                binding.refreshView.stopRefresh();
                binding.refreshView.setLoadComplete(true);
            }
        });
    }
}
