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

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseFragment;
import com.quabelix.shoppingmall.common.listener.LabelScrollListener;
import com.quabelix.shoppingmall.common.widget.CustomToast;
import com.quabelix.shoppingmall.databinding.FragmentHomeBinding;
import com.quabelix.shoppingmall.databinding.ItemGoodsBinding;
import com.quabelix.shoppingmall.databinding.ItemLabelBinding;
import com.quabelix.shoppingmall.databinding.LayoutBannerViewBinding;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.home.BannerModel;
import com.quabelix.shoppingmall.model.home.LabelModel;
import com.quabelix.shoppingmall.presenter.HomePresenter;
import com.quabelix.shoppingmall.ui.delegate.GoodsItemDelegate;
import com.quabelix.shoppingmall.ui.delegate.LabelItemDelegate;
import com.quabelix.shoppingmall.ui.listener.BannerListener;
import com.quabelix.shoppingmall.ui.listener.CategoryListener;
import com.quabelix.shoppingmall.ui.listener.GoodsListener;
import com.quabelix.shoppingmall.ui.listener.LabelListener;
import com.quabelix.shoppingmall.ui.listener.RemindListener;
import com.quabelix.shoppingmall.view.HomeView;
import com.quabelix.shoppingmall.utils.Constants;
import com.quabelix.shoppingmall.utils.ThreadUtils;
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

public class HomeFragment extends AbsBaseFragment<FragmentHomeBinding,HomePresenter> implements HomeView, BannerListener, GoodsListener, LabelListener, CategoryListener, RemindListener, XRefreshView.f_2, MultiItemTypeAdapter.c_2 {
    private LayoutBannerViewBinding bannerBinding;
    private MultiItemTypeAdapter<LabelModel> labelAdapter;
    private HeaderAndFooterWrapper<GoodsModel> goodsWrapper;

    protected void initData() {
        //加载栏目
        presenter.loadLabels();
        bannerBinding.bannerPager.setAdapter(presenter.bannerAdapter);
        bannerBinding.indicator.setViewPager(bannerBinding.bannerPager);

        //加载标签
        labelAdapter = new MultiItemTypeAdapter<>(getContext(), presenter.homeData.labelData);
        labelAdapter.a(new LabelItemDelegate(getContext()));
        labelAdapter.setOnItemClickListener(this);
        binding.labelLayout.labelList.setAdapter(labelAdapter);

        bannerBinding.hotList.setAdapter(presenter.hotAdapter);

        //加载商品数据
        MultiItemTypeAdapter<GoodsModel> goodsAdapter = new MultiItemTypeAdapter<>(getContext(),presenter.homeData.data);
        goodsAdapter.a(new GoodsItemDelegate(getContext(),this));
        goodsAdapter.setOnItemClickListener(this);

        goodsWrapper = new HeaderAndFooterWrapper<>(goodsAdapter);
        //加栏目
        goodsWrapper.b(bannerBinding.getRoot());
        //加区域商品
        binding.goodsList.setAdapter(goodsWrapper);

        // Loading starts only after every adapter is attached, so the callbacks' notify calls
        // reach live adapters.
        presenter.loadBanners();
        presenter.loadHotGoods();
        presenter.loadCategories();
        presenter.loadGoods();

    }

    protected void initView() {
        // The reminder values are seeded here, and both badges start hidden.
        presenter.homeData.setNews_remind("1");
        presenter.homeData.setVideo_remind("2");
        presenter.homeData.setShow_news_remind(View.GONE);
        presenter.homeData.setShow_video_remind(View.GONE);
        // Inflated without a parent; it is attached only as the header row of goodsWrapper, so it
        // scrolls with the goods list.
        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_banner_view, null,false);

        binding.refreshView.setXRefreshViewListener(this);
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setMoveForHorizontal(true);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.labelLayout.labelList.setLayoutManager(manager);
        binding.labelLayout.labelList.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager manager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.goodsList.setLayoutManager(manager2);
        binding.goodsList.setItemAnimator(new DefaultItemAnimator());

        binding.labelLayout.labelList.addOnScrollListener(new LabelScrollListener(binding.labelLayout.moreView));
        binding.setHandler(this);
        binding.labelLayout.setHandler(this);
        bannerBinding.setModel(presenter.homeData);
        bannerBinding.setHandler(this);
        bannerBinding.salesCategory.setModel(presenter.homeData.salesCategoryModel);
        bannerBinding.salesCategory.setHandler(this);
        bannerBinding.hotCategory.setModel(presenter.homeData.hotCategoryModel);
        bannerBinding.hotCategory.setHandler(this);
    }

    @Override
    public void onGoodsLoaded() {
        // Loader callbacks go through ThreadUtils.runOnUiThread before touching adapters or views.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Notify the wrapper, not goodsAdapter: the RecyclerView holds the wrapper, and
                // its positions are shifted by the banner header row. For example, goods item 0
                // sits at position 1.
                goodsWrapper.notifyDataSetChanged();
                binding.refreshView.i();
                binding.refreshView.h();
            }
        });
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The presenter is assigned before anything else, because initView and initData both read
        // presenter.homeData.
        presenter = new HomePresenter(getContext(), getActivity(), this, this);
        super.onActivityCreated(savedInstanceState);
        initView();
        // initView has to run first, because initData reads bannerBinding, which is only inflated
        // in initView.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBuyClick(View view) {
        // Buying requires a logged-in user. Without one, the login screen opens and nothing is
        // added to the cart.
        if (MainApplication.user != null) {
            // The clicked view's tag must hold the GoodsModel for its row.
            GoodsModel model = (GoodsModel) view.getTag();
            presenter.addToCart(model);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    @Override
    public void onCollectionClick(View view) {
        GoodsModel model = (GoodsModel) view.getTag();
        if (view instanceof AppCompatImageView) {
            AppCompatImageView imageView = (AppCompatImageView) view;
            if (model.getCollect() == 1) {
                imageView.setImageResource(2131165333);
            } else {
                imageView.setImageResource(2131165334);
            }
        } else {
            // Any view that is not an AppCompatImageView must be an AppCompatTextView, or this
            // cast throws.
            AppCompatTextView textView = (AppCompatTextView) view;
            if (model.getCollect() == 1) {
                Drawable drawable = getResources().getDrawable(2131165333);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(2131165334);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }

        // Toggles between 1 and 0, and any value other than 1 becomes 1. The icon above is picked
        // from the value before this flip.
        model.setCollect(model.getCollect() == 1 ? 0 : 1);
    }

    @Override
    public void onBannerClick(View view) {
        Object object = view.getTag();
        if (object instanceof BannerModel) {
            BannerModel model = (BannerModel) object;
            System.out.println(model.toString());
        }
    }

    @Override
    public void onLabelsLoaded() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                labelAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showError(String msg) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Repeats the refreshView calls from onGoodsLoaded, so a failed load ends the same
                // way before the message is shown.
                binding.refreshView.i();
                binding.refreshView.h();
                CustomToast toast = CustomToast.getInstance();
                toast.make(getContext(),msg,0);
                toast.show();
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onNoMoreData() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flag stays true until b(boolean) resets it on the next refresh.
                binding.refreshView.setLoadComplete(true);
            }
        });
    }

    @Override
    public void b(boolean isSilence) {
        // Clears the load-complete flag set by onNoMoreData, so loading more works again after a
        // pull refresh.
        binding.refreshView.setLoadComplete(false);
        presenter.loadHotGoods();
        presenter.loadBanners();
        presenter.refreshGoods();
    }

    @Override
    public void c(boolean isSilence) {
        presenter.loadMoreGoods();
    }

    @Override
    public void a(double offset, int offsetY) {

    }

    @Override
    public void onGoodsClick(View view) {
        GoodsModel goodsModel = (GoodsModel) view.getTag();
        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
        // The goods id is passed as a String extra.
        intent.putExtra("id",String.valueOf(goodsModel.getGoods_id()));
        startActivity(intent);
    }

    @Override
    public void onVideoClick(View view) {
        startActivity(new Intent(getContext(), VideoListActivity.class));
    }

    @Override
    public void onNewsClick(View view) {
        startActivity(new Intent(getContext(), NewsListActivity.class));
    }

    @Override
    public void onLabelMoreClick(View view) {
        // Scrolls right by 200dp converted to pixels, which is 400 px at density 2.0.
        binding.labelLayout.labelList.smoothScrollBy((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,200,getResources().getDisplayMetrics()),0);
    }

    @Override
    public void onAddedToCart() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The user is checked again when the callback arrives, because the add-to-cart
                // request completes later.
                if (MainApplication.user != null) {
                    startActivity(new Intent(getContext(), CartActivity.class));
                }
            }
        });
    }

    @Override
    public boolean b(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    @Override
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onCategoryMoreClick(View view) {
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
    public void a(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The label list and the goods list share this listener, so the row's binding type tells
        // which one was clicked.
        ViewDataBinding itemBinding = DataBindingUtil.bind(viewHolder.itemView);
        if (itemBinding instanceof ItemLabelBinding) {
            ItemLabelBinding headerBinding = (ItemLabelBinding) itemBinding;
            LabelModel model = headerBinding.getModel();
            Intent intent = new Intent(getContext(), CategoryListActivity.class);
            intent.putExtra("id",String.valueOf(model.getId()));
            intent.putExtra("title",model.getMobile_name());
            startActivity(intent);
        } else if (itemBinding instanceof ItemGoodsBinding) {
            ItemGoodsBinding goodsBinding = (ItemGoodsBinding) itemBinding;
            GoodsModel model = goodsBinding.getModel();
            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
            intent.putExtra("id",String.valueOf(model.getGoods_id()));
            startActivity(intent);
        }
    }

    @Override
    public void onBannersLoaded(ArrayList<BannerModel> bannerModels) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null or empty results are ignored. Otherwise each ad_code is prefixed with
                // BASE_URL, for example "a.jpg" becomes BASE_URL + "a.jpg".
                if (bannerModels != null && bannerModels.size() > 0) {
                    for (BannerModel model : bannerModels) {
                        model.setAd_code(Constants.BASE_URL+model.getAd_code());
                    }
                    // Appends rather than replaces, so banners loaded on a refresh go after the
                    // existing ones.
                    presenter.homeData.bannerData.addAll(bannerModels);
                    presenter.bannerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onHotGoodsLoaded(ArrayList<GoodsModel> goodsModels) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (goodsModels != null && goodsModels.size() > 0) {
                    // Appends like the banner list does; hotData grows with each refresh that
                    // returns goods.
                    presenter.homeData.hotData.addAll(goodsModels);
                    presenter.hotAdapter.notifyDataSetChanged();
                }
            }
        });

    }
}
