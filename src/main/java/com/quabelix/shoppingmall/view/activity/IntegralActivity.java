/*
 * Lists exchangeable goods in a three-column grid with pull-to-refresh, automatic load-more and
 * two sort buttons. The adapter wraps the presenter's listModel.data list directly, so loadGoods,
 * refresh and loadNextPage fill that list. showGoodsPage and showNoMoreGoods then only stop the
 * indicators and redraw. Tapping a product opens GoodsDetailActivity with the goods id as the
 * string extra "id", and add-cart needs a logged-in user or opens login instead.
 */
package com.quabelix.shoppingmall.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.adapter2.GoodsAdapter;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.DrawerListBinding;
import com.quabelix.shoppingmall.databinding.GoodsBinding2;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.handler.RankClickListener;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.presenter.GoodsListPresenter2;
import com.quabelix.shoppingmall.view.SearchView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class IntegralActivity extends AbsBaseActivity<DrawerListBinding, GoodsListPresenter2> implements SearchView, RankClickListener, GoodsCollectionClickListener, XRefreshView.XRefreshViewListener, MultiItemTypeAdapter.OnItemClickListener {
    private MultiItemTypeAdapter<GoodsModel> goodsAdapter;

    /**
     * model.initData runs before listModel.data is read, so the adapter wraps the list the
     * presenter will fill; loadGoods comes last, after the adapter is attached.
     */
    protected void initData() {
        model.initData();
        goodsAdapter = new MultiItemTypeAdapter<>(this, model.listModel.data);
        goodsAdapter.addItemViewDelegate(new GoodsAdapter(this, this));
        goodsAdapter.setOnItemClickListener(this);

        binding.recyclerView.setAdapter(goodsAdapter);
        model.loadGoods();
    }

    protected void initView() {
        titleModel.setTitle("Integral Exchange");
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();


        binding.refreshView.setXRefreshViewListener(this);

        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setMoveForHorizontal(true);

        // Three columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Side drawer takes three quarters of the screen width
        binding.contentLayout.getLayoutParams().width = (int) (MainApplication.screenWidth * 3 / 4.0F);

        // Locked closed, so the side drawer cannot be swiped open.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        binding.setListModel(model.listModel);
        binding.setListHandler(this);
    }

    /**
     * The tapped view's tag must hold a GoodsModel. Without a user, LoginActivity opens and
     * nothing is added.
     */
    @Override
    public void onAddCartClick(View view) {
        if (MainApplication.user != null) {
            GoodsModel goods = (GoodsModel) view.getTag();
            model.addToCart(goods);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Opens the cart only for a logged-in user; otherwise the click does nothing.
     */
    @Override
    public void onCollectionClick(View view) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                if (MainApplication.user != null) {
                    startActivity(new Intent(IntegralActivity.this, CartActivity.class));
                }
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);

        model = new GoodsListPresenter2(this, this, this);

        initView();
        initData();

    }

    /**
     * Reads the GoodsModel from the view's tag and passes its id as a string, the same extra that
     * onItemClick sends.
     */
    @Override
    public void onGoodsClick(View view) {
        GoodsModel goods = (GoodsModel) view.getTag();
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("id", String.valueOf(goods.getGoods_id()));
        startActivity(intent);
    }

    /**
     * The integral button gets the theme color through setSaleColor and the other goes gray. The
     * sort type is set to "integral", and onRefresh(false) reloads from the start.
     */
    @Override
    public void onIntegralRankClick(View view) {
        model.listModel.setSaleColor(getResources().getColor(R.color.colorTheme));
        model.listModel.setRankColor(getResources().getColor(R.color.common_txt_gray));
        model.sortType = "integral";
        onRefresh(false);
    }

    /**
     * The mirror of onIntegralRankClick: theme color through setRankColor, sort type "num", then a
     * reload from the start.
     */
    @Override
    public void onNumRankClick(View view) {
        model.listModel.setRankColor(getResources().getColor(R.color.colorTheme));
        model.listModel.setSaleColor(getResources().getColor(R.color.common_txt_gray));
        model.sortType = "num";
        onRefresh(false);
    }

    @Override
    public void showMessage(final String msg) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(IntegralActivity.this, msg, Toast.LENGTH_SHORT);
                toast.show();

            }
        });
    }

    /**
     * Clears the load-complete flag so automatic load-more works again after showNoMoreGoods, then
     * asks the presenter to reload.
     */
    @Override
    public void onRefresh(boolean restore) {
        binding.refreshView.setLoadComplete(false);
        model.refresh();
    }

    @Override
    public void onLoadMore(boolean inClick) {
        model.loadNextPage();
    }

    /**
     * Binds the holder's item view to read its goods; only GoodsBinding2 rows open the detail
     * page, and other row bindings are ignored.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        ViewDataBinding binding = DataBindingUtil.bind(viewHolder.itemView);
        if (binding instanceof GoodsBinding2) {
            GoodsModel goods = ((GoodsBinding2) binding).getGoods();
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra("id", String.valueOf(goods.getGoods_id()));
            startActivity(intent);

        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    /**
     * Stops both indicators, since either a refresh or a next-page load can end here.
     */
    @Override
    public void showGoodsPage() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAddedToCart() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                if (MainApplication.user != null) {
                    startActivity(new Intent(IntegralActivity.this, CartActivity.class));
                }
            }
        });
    }

    /**
     * Marks loading complete, so automatic load-more stays off until the next onRefresh clears the
     * flag.
     */
    @Override
    public void showNoMoreGoods() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();
                binding.refreshView.setLoadComplete(true);
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onHeaderMove(double movePercent, int offset) {

    }

    @Override
    public void onRefresh() {

    }
}
