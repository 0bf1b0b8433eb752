/*
 * Browses one category: a horizontal label strip on top, and below it a vertical goods list with a
 * banner pager as its header row, wrapped in an XRefreshView for pull-to-refresh and load-more.
 * HomePresenter owns the lists the adapters read (categoryList.labelData, data and adData). Its
 * callbacks post through UiThread to stop the refresh indicators and redraw. Picking a label
 * rewrites the "title" extra, categoryId and the title bar, then starts a refresh that reloads
 * banners and goods for it. Add-to-cart needs MainApplication.user, and the title bar's right
 * image opens the search screen.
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
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.adapter2.CollectGoodsAdapter;
import com.quabelix.shoppingmall.adapter2.LabelAdapter;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.listener.LabelScrollListener;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.GoodsItemBaseBinding;
import com.quabelix.shoppingmall.databinding.LabelBinding;
import com.quabelix.shoppingmall.databinding.PagerBinding;
import com.quabelix.shoppingmall.databinding.RefreshListBinding4;
import com.quabelix.shoppingmall.handler.BannerClickListener;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.handler.LabelMoreClickListener;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.home.BannerModel;
import com.quabelix.shoppingmall.model.home.LabelModel;
import com.quabelix.shoppingmall.presenter.HomePresenter;
import com.quabelix.shoppingmall.view.BannerListView;
import com.quabelix.shoppingmall.view.adapter.CategoryListAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;

public class CategoryListActivity extends AbsBaseActivity<RefreshListBinding4, HomePresenter> implements BannerListView, LabelMoreClickListener, GoodsCollectionClickListener, BannerClickListener, MultiItemTypeAdapter.OnItemClickListener, XRefreshView.XRefreshViewListener {

    /**
     * Header wrapper around the goods adapter; the goods callbacks notify this wrapper, which also
     * carries the banner header.
     */
    private HeaderAndFooterWrapper<GoodsModel> goodsAdapter;
    /**
     * Pages model.categoryList.adData in the header; showBanners refills that list and notifies
     * this adapter.
     */
    private CategoryListAdapter bannerAdapter;

    protected void initData() {
        // Category data is set up first because the adapters below read labelData, data and adData
        // from model.categoryList.
        model.initCategoryData();
        // Both the label list and the goods list use this activity as item click listener; onItemClick
        // tells their rows apart by binding type.
        MultiItemTypeAdapter<LabelModel> adapter = new MultiItemTypeAdapter<>(this, model.categoryList.labelData);
        adapter.addItemViewDelegate(new LabelAdapter(this));
        adapter.setOnItemClickListener(this);
        binding.includeLabel.recyclerView.setAdapter(adapter);

        MultiItemTypeAdapter<GoodsModel> goodsListAdapter = new MultiItemTypeAdapter<>(this, model.categoryList.data);
        goodsListAdapter.addItemViewDelegate(new CollectGoodsAdapter(this, this));
        goodsListAdapter.setOnItemClickListener(this);
        goodsAdapter = new HeaderAndFooterWrapper<>(goodsListAdapter);
        // The category's banners (adData) are paged in a header row above the goods.
        PagerBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_category_list, binding.recyclerView, false);
        bannerAdapter = new CategoryListAdapter(this, model.categoryList.adData, this);
        headerBinding.viewPager.setAdapter(bannerAdapter);
        goodsAdapter.addHeaderView(headerBinding.getRoot());
        // The wrapper, not the inner goods adapter, is set on the RecyclerView, so the header row
        // sits above the goods.
        binding.recyclerView.setAdapter(goodsAdapter);
        // loadBanners here and in onRefresh reads the category from the "title" extra, which onItemClick
        // overwrites when a label is picked.
        model.loadBanners(getIntent().getStringExtra("title"));
        // Goods load here at start; later pages come through onLoadMore and reloads through
        // onRefresh(boolean).
        model.loadGoodsList();
    }

    protected void initView() {
        // The title bar starts with the category name from the "title" extra; onItemClick replaces
        // it when another label is picked.
        titleModel.setTitle(getIntent().getStringExtra("title"));
        titleModel.setShowBack(View.VISIBLE);
        titleModel.setShowRightImage(View.VISIBLE);
        titleModel.setRightImage(getResources().getDrawable(R.drawable.search));
        bindTitle();

        binding.refreshView.setXRefreshViewListener(this);
        // Auto load-more is enabled; onLoadMore answers by asking the presenter for the next page.
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setMoveForHorizontal(true);

        // Labels scroll horizontally in the included strip, while goods scroll vertically in the
        // refreshable list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        binding.includeLabel.recyclerView.setLayoutManager(linearLayoutManager);
        binding.includeLabel.recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager goodsLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(goodsLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The scroll listener is given the strip's image view, and this activity is bound as the
        // strip's image handler; as a LabelMoreClickListener its onLabelMoreClick scrolls the
        // strip.
        binding.includeLabel.recyclerView.addOnScrollListener(new LabelScrollListener(binding.includeLabel.imageView));
        binding.includeLabel.setImageHandler(this);
    }

    @Override
    public void showBanners(ArrayList<BannerModel> bannerModels) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Ends the pull-to-refresh state begun by onRefresh(boolean) or a label pick.
                binding.refreshView.stopRefresh();
                // Clearing before addAll leaves adData holding only the latest banners, not those
                // of a previous category.
                model.categoryList.adData.clear();
                for (BannerModel banner : bannerModels) {
                    // Each ad_code is prefixed with ApiConfig.baseUrl in place, so a code of
                    // "ad/1.jpg" becomes baseUrl followed by "ad/1.jpg".
                    banner.setAd_code(ApiConfig.baseUrl + banner.getAd_code());
                }
                model.categoryList.adData.addAll(bannerModels);
                bannerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAddedToCart() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // After an add, the cart screen opens only while a user is logged in.
                if (MainApplication.user != null) {
                    startActivity(new Intent(CategoryListActivity.this, CartActivity.class));
                }
            }
        });
    }

    @Override
    public void onBannerClick(View v) {
        BannerModel bannerModel = (BannerModel) v.getTag();
        // The banner is only printed; no screen is opened.
        System.out.println(bannerModel);
    }

    @Override
    public void onAddCartClick(View v) {
        // Adding to cart needs a logged-in user; without one the login screen opens and nothing is
        // sent to the presenter.
        if (MainApplication.user != null) {
            GoodsModel goods = (GoodsModel) v.getTag();
            model.addGoodsToCart(goods);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onLabelMoreClick(View v) {
        // Scrolls the label strip 200dp to the right, converted to pixels for the screen; at a
        // density of 2.0 that is 400px.
        binding.includeLabel.recyclerView.smoothScrollBy((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, getResources().getDisplayMetrics()), 0);
    }

    @Override
    public void onRightImageClick(View v) {
        // The base handling runs first, then the search screen opens.
        super.onRightImageClick(v);

        startActivity(new Intent(this, SearchActivity.class));
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Label and goods rows share this listener, so the row's binding type decides the action.
        ViewDataBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        if (dataBinding instanceof LabelBinding) {
            // 获取 label
            LabelBinding labelBinding = (LabelBinding) dataBinding;
            LabelModel labelModel = labelBinding.getLabel();
            // 重新加载数据
            getIntent().putExtra("title", labelModel.getMobile_name());
            model.categoryId = String.valueOf(labelModel.getId());
            titleModel.setTitle(labelModel.getMobile_name());
            binding.refreshView.startRefresh();
        } else if (dataBinding instanceof GoodsItemBaseBinding) {
            // 获取 goods_id
            GoodsItemBaseBinding goodsBinding = (GoodsItemBaseBinding) dataBinding;
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            // The goods id is passed as a string extra named "id"; 57 becomes "57".
            intent.putExtra("id", String.valueOf(goodsBinding.getGoods().getGoods_id()));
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
    public void onGoodsClick(View v) {

    }

    @Override
    public void onCollectionClick(View v) {
        GoodsModel goods = (GoodsModel) v.getTag();
        if (goods != null) {
            // Stored on the presenter so onGoodsCollected updates this same item.
            model.goods = goods;
            model.collectGoods();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);
        model = new HomePresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void onGoodsCollected() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Marks the goods stored by onCollectionClick as collected and redraws the list
                // through the wrapper.
                model.goods.setCollect(1);
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Any presenter message ends both the refresh and the load-more indicators before
                // the toast is shown.
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(CategoryListActivity.this, message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onHeaderMove(double fraction, int moved) {

    }

    /**
     * The no-argument variant does nothing; reloading happens in onRefresh(boolean).
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onRefresh(boolean isSilence) {
        // Load-complete is cleared before reloading; showNoMoreGoods sets it back to true.
        binding.refreshView.setLoadComplete(false);
        model.loadBanners(getIntent().getStringExtra("title"));
        model.refreshGoods();
    }

    @Override
    public void onLoadMore(boolean success) {
        // Asks the presenter for the following page of goods.
        model.loadNextPage();
    }

    @Override
    public void showNoMoreGoods() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();
                // Marks loading complete, a state onRefresh(boolean) clears before the next
                // reload.
                binding.refreshView.setLoadComplete(true);
                goodsAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void showGoodsPage() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // A page has arrived: both indicators stop and the wrapper redraws the goods under
                // the header.
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }
}
