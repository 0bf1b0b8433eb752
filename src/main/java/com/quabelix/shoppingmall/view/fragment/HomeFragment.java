/*
 * Runs the shop's home screen: a pull-to-refresh vertical goods list whose header holds a banner
 * pager, a hot-goods pager and two category title bars, plus a horizontal strip of labels. The
 * presenter in model owns the data lists and the pager adapters. The fragment wires views to them,
 * starts the loads, and gets results back through the show callbacks, which post their view work
 * through UiThread.post. The order is onCreateView, then onActivityCreated (presenter, then
 * initView, then initData). Clicks read the GoodsModel, BannerModel or label from the view's tag
 * or item binding and usually open another activity.
 */
package com.quabelix.shoppingmall.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseFragment;
import com.quabelix.shoppingmall.common.listener.LabelScrollListener;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.RefreshRecyclerBinding;
import com.quabelix.shoppingmall.databinding.GoodsSummaryBinding;
import com.quabelix.shoppingmall.databinding.LabelBinding;
import com.quabelix.shoppingmall.databinding.HomeFragmentBinding;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.home.BannerModel;
import com.quabelix.shoppingmall.model.home.LabelModel;
import com.quabelix.shoppingmall.presenter.HomePresenter2;
import com.quabelix.shoppingmall.adapter2.GoodsListAdapter;
import com.quabelix.shoppingmall.adapter2.LabelAdapter;
import com.quabelix.shoppingmall.handler.BannerClickListener;
import com.quabelix.shoppingmall.handler.GenericClickListener;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.handler.LabelMoreClickListener;
import com.quabelix.shoppingmall.handler.ToggleClickListener;
import com.quabelix.shoppingmall.view.GoodsListView;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.view.activity.AllListActivity;
import com.quabelix.shoppingmall.view.activity.CartActivity;
import com.quabelix.shoppingmall.view.activity.CategoryListActivity;
import com.quabelix.shoppingmall.view.activity.GoodsDetailActivity;
import com.quabelix.shoppingmall.view.activity.LoginActivity;
import com.quabelix.shoppingmall.view.activity.NewsListActivity;
import com.quabelix.shoppingmall.view.activity.VideoListActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;

public class HomeFragment extends AbsBaseFragment<RefreshRecyclerBinding,HomePresenter2> implements GoodsListView, BannerClickListener, GoodsCollectionClickListener, LabelMoreClickListener, GenericClickListener, ToggleClickListener, XRefreshView.XRefreshViewListener, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Inflated in initView with no parent, then added as the goods wrapper's header so it scrolls
     * away with the goods list.
     */
    private HomeFragmentBinding headerBinding;
    /**
     * Kept as a field so showLabels can notify it after the presenter fills labelData.
     */
    private MultiItemTypeAdapter<LabelModel> labelAdapter;
    /**
     * Goods changes are notified on this wrapper, not the inner adapter, because the header takes
     * position 0 and every goods row sits one position later.
     */
    private HeaderAndFooterWrapper<GoodsModel> goodsWrapper;

    /**
     * The adapters wrap the presenter's own lists (labelData, data), so the presenter only fills
     * those lists and a notify call redraws them.
     */
    protected void initData() {
        //加载栏目
        model.loadLabels();
        headerBinding.bannerPager.setAdapter(model.bannerAdapter);
        // The indicator is attached only after the pager has its adapter, so it can read the page
        // count.
        headerBinding.bannerIndicator.setViewPager(headerBinding.bannerPager);

        //加载标签
        labelAdapter = new MultiItemTypeAdapter<>(getContext(), model.homeModel.labelData);
        labelAdapter.addItemViewDelegate(new LabelAdapter(getContext()));
        // The same listener serves the goods adapter too; onItemClick tells the two apart by the
        // binding type of the clicked row.
        labelAdapter.setOnItemClickListener(this);
        binding.includeLabel.recyclerView.setAdapter(labelAdapter);

        headerBinding.pager.setAdapter(model.hotAdapter);

        //加载商品数据
        MultiItemTypeAdapter<GoodsModel> goodsAdapter = new MultiItemTypeAdapter<>(getContext(),model.homeModel.data);
        goodsAdapter.addItemViewDelegate(new GoodsListAdapter(getContext(),this));
        goodsAdapter.setOnItemClickListener(this);

        // Position 0 of the wrapper is the header; the first goods item is at position 1.
        goodsWrapper = new HeaderAndFooterWrapper<>(goodsAdapter);
        //加栏目
        goodsWrapper.addHeaderView(headerBinding.getRoot());
        //加区域商品
        binding.recyclerView.setAdapter(goodsWrapper);

        // The loads start only after every adapter is attached, so results always have an adapter
        // to notify.
        model.loadBanner();
        model.loadGoods();
        model.loadHotGoods();

    }

    protected void initView() {
        // Both remind badges are given texts but hidden before the header binds to homeModel.
        model.homeModel.setNews_remind("1");
        model.homeModel.setVideo_remind("2");
        model.homeModel.setShow_news_remind(View.GONE);
        model.homeModel.setShow_video_remind(View.GONE);
        // attachToRoot is false and the parent null because the wrapper adds this view to the list
        // later.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_home, null,false);

        binding.refreshView.setXRefreshViewListener(this);
        // With auto load more, reaching the end of the list calls onLoadMore without a pull.
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setMoveForHorizontal(true);

        LinearLayoutManager labelLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.includeLabel.recyclerView.setLayoutManager(labelLayoutManager);
        binding.includeLabel.recyclerView.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager goodsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(goodsLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.includeLabel.recyclerView.addOnScrollListener(new LabelScrollListener(binding.includeLabel.imageView));
        // The fragment is the click handler for the refresh layout, the label strip, the header
        // and both title bars; each binding gets its category model before its presenter.
        binding.setRefreshHandler(this);
        binding.includeLabel.setImageHandler(this);
        headerBinding.setHome(model.homeModel);
        headerBinding.setHandler(this);
        headerBinding.bottomTitleBar.setCategory(model.homeModel.salesCategoryModel);
        headerBinding.bottomTitleBar.setPresenter(this);
        headerBinding.topTitleBar.setCategory(model.homeModel.hotCategoryModel);
        headerBinding.topTitleBar.setPresenter(this);
    }

    @Override
    public void showGoodsPage() {
        // Loader callbacks go through UiThread.post before touching adapters or views.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Ends both the refresh and the load-more state, because this callback follows
                // either kind of load.
                goodsWrapper.notifyDataSetChanged();
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
            }
        });
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The presenter is assigned before anything else, because initView and initData both read
        // model.homeModel.
        model = new HomePresenter2(getContext(), getActivity(), this, this);
        model.initAdapters();
        // The base class setup runs only once the presenter and its adapters exist.
        super.onActivityCreated(savedInstanceState);
        initView();
        // initView has to run first, because initData reads headerBinding, which is only inflated
        // in initView.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    /**
     * Adding to cart needs a logged-in user in MainApplication.user; without one only the login
     * screen opens.
     */
    @Override
    public void onAddCartClick(View view) {
        if (MainApplication.user != null) {
            // This local variable hides the presenter field, so the presenter is reached through
            // this.model.
            GoodsModel model = (GoodsModel) view.getTag();
            this.model.addToCart(model);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Any view that is not an AppCompatImageView is cast to AppCompatTextView. The icon is picked
     * from the old flag: collect 1 shows the stroke icon and becomes 0; collect 0 shows the fill
     * icon and becomes 1.
     */
    @Override
    public void onCollectionClick(View view) {
        GoodsModel model = (GoodsModel) view.getTag();
        if (view instanceof AppCompatImageView) {
            AppCompatImageView imageView = (AppCompatImageView) view;
            if (model.getCollect() == 1) {
                imageView.setImageResource(R.drawable.collect_stroke_bg);
            } else {
                imageView.setImageResource(R.drawable.collect_fill_bg);
            }
        } else {
            AppCompatTextView textView = (AppCompatTextView) view;
            if (model.getCollect() == 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.collect_stroke_bg);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.collect_fill_bg);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }

        // Only the tagged model's flag and the icon change here.
        model.setCollect(model.getCollect() == 1 ? 0 : 1);
    }

    @Override
    public void onBannerClick(View view) {
        Object object = view.getTag();
        // Tags that are not a BannerModel, including null, are ignored.
        if (object instanceof BannerModel) {
            BannerModel model = (BannerModel) object;
            System.out.println(model.toString());
        }
    }

    @Override
    public void showLabels() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                labelAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Repeats the refreshView calls from showGoodsPage, so a failed load ends the same
                // way before the message is shown.
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
                // ToastUtil is a shared instance; make must be called before show.
                ToastUtil toast = ToastUtil.getInstance();
                toast.make(getContext(),msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * The no-argument refresh does nothing; pull refresh is handled by onRefresh(boolean).
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void showNoMoreGoods() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // The flag stays true until onRefresh(boolean) resets it on the next refresh.
                binding.refreshView.setLoadComplete(true);
            }
        });
    }

    @Override
    public void onRefresh(boolean isSilence) {
        // Clears the load-complete flag set by showNoMoreGoods, so loading more works again after a
        // pull refresh. refresh() reloads both goods lists.
        binding.refreshView.setLoadComplete(false);
        model.loadBanner();
        model.refresh();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // The presenter answers with showGoodsPage, showNoMoreGoods or showMessage, each of which
        // ends the load-more state or marks it complete.
        model.loadNextPage();
    }

    @Override
    public void onHeaderMove(double offset, int offsetY) {

    }

    @Override
    public void onGoodsClick(View view) {
        // The tag must hold a GoodsModel; its id is passed as a String extra under "id".
        GoodsModel goodsModel = (GoodsModel) view.getTag();
        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
        intent.putExtra("id",String.valueOf(goodsModel.getGoods_id()));
        startActivity(intent);
    }

    @Override
    public void onVideosClick(View view) {
        startActivity(new Intent(getContext(), VideoListActivity.class));
    }

    @Override
    public void onNewsClick(View view) {
        startActivity(new Intent(getContext(), NewsListActivity.class));
    }

    @Override
    public void onLabelMoreClick(View view) {
        // Scrolls the label strip right by 200 dp converted to pixels, e.g. 600 px at a display
        // density of 3.
        binding.includeLabel.recyclerView.smoothScrollBy((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,200,getResources().getDisplayMetrics()),0);
    }

    @Override
    public void onAddedToCart() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // The user is checked again when the posted runnable runs, so the cart opens only
                // if someone is still logged in.
                if (MainApplication.user != null) {
                    startActivity(new Intent(getContext(), CartActivity.class));
                }
            }
        });
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onActionClick(View view) {
        // The intent starts even when neither category matches; it then carries no title or type
        // extras.
        Intent intent = new Intent(getContext(),AllListActivity.class);
        // The category header is identified by the grandparent layout of the clicked view
        if (R.id.ll_header_category == ((ViewGroup) view.getParent().getParent()).getId()) {
            intent.putExtra("title","NEW RECOMMENDATION");
            intent.putExtra("type",1);
        } else if (R.id.ll_sales_category == ((ViewGroup) view.getParent().getParent()).getId()) {
            intent.putExtra("title","SALES");
            intent.putExtra("type",2);
        }
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The row's data binding is fetched again from its item view, so the bound label or goods
        // model can be read back.
        ViewDataBinding itemBinding = DataBindingUtil.bind(viewHolder.itemView);
        if (itemBinding instanceof LabelBinding) {
            LabelBinding labelBinding = (LabelBinding) itemBinding;
            LabelModel model = labelBinding.getLabel();
            Intent intent = new Intent(getContext(), CategoryListActivity.class);
            intent.putExtra("id",String.valueOf(model.getId()));
            intent.putExtra("title",model.getMobile_name());
            startActivity(intent);
        } else if (itemBinding instanceof GoodsSummaryBinding) {
            GoodsSummaryBinding goodsBinding = (GoodsSummaryBinding) itemBinding;
            GoodsModel model = goodsBinding.getGoods();
            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
            intent.putExtra("id",String.valueOf(model.getGoods_id()));
            startActivity(intent);
        }
    }

    @Override
    public void showBanners(ArrayList<BannerModel> bannerModels) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // A null or empty list leaves the current banners on screen.
                if (bannerModels != null && bannerModels.size() > 0) {
                    // Inside the loop model is the banner, hiding the presenter field; after the
                    // loop model is the presenter again.
                    for (BannerModel model : bannerModels) {
                        // Each ad_code becomes a full address, e.g. "img/a.png" becomes
                        // ApiConfig.baseUrl followed by "img/a.png".
                        model.setAd_code(ApiConfig.baseUrl+model.getAd_code());
                    }
                    // Appends to bannerData, which loadBanner clears before each request, so a
                    // refresh does not repeat them.
                    model.homeModel.bannerData.addAll(bannerModels);
                    model.bannerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showHotGoods(ArrayList<GoodsModel> goodsModels) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // A null or empty result keeps the previous hot goods rather than clearing the
                // pager.
                if (goodsModels != null && goodsModels.size() > 0) {
                    // Replaces the previous pages, so a refresh does not repeat them.
                    model.homeModel.hotData.clear();
                    model.homeModel.hotData.addAll(goodsModels);
                    model.hotAdapter.notifyDataSetChanged();
                }
            }
        });

    }
}
