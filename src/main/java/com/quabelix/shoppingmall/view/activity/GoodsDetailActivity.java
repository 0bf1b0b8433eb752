/*
 * Shows one product's detail page: an image pager, the follow state, a quantity stepper and a
 * bottom dialog for picking spec options before adding to the cart or buying. onCreate builds the
 * binding and the presenter. initView then wires the title and pull-to-refresh, and initData
 * resets the shared image list and asks the presenter to load the detail. Presenter callbacks are
 * posted to the UI thread and update the bindings. showGoodsDetail also stores the detail in the
 * goodsDetail field, which showSpecDialog needs before it does anything. The quantity is held as a
 * string on model.goodsDetail.goods and is capped by maxStock, which the spec dialog sets from the
 * goods stock or from the chosen spec's entry.
 */
package com.quabelix.shoppingmall.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.listener.SpecSelectListener;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.GoodsDetailBinding;
import com.quabelix.shoppingmall.databinding.GoodsListBinding;
import com.quabelix.shoppingmall.handler.BannerClickListener;
import com.quabelix.shoppingmall.handler.GoodsDetailClickListener;
import com.quabelix.shoppingmall.handler.ProductActionClickListener;
import com.quabelix.shoppingmall.helper.LoginChecker;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.DialogDetailModel;
import com.quabelix.shoppingmall.model.GoodsDetailModel;
import com.quabelix.shoppingmall.model.SpecGoodsPriceDetailModel;
import com.quabelix.shoppingmall.presenter.GoodsDetailPresenter;
import com.quabelix.shoppingmall.view.GoodsDetailView;
import com.quabelix.shoppingmall.view.adapter.DetailAdapter;
import com.quabelix.shoppingmall.view.adapter.FilterSpecAdapter;
import com.quabelix.shoppingmall.view.adapter.FilterTagAdapter;
import com.quabelix.shoppingmall.view.adapter.SkuSelectionManager;

public class GoodsDetailActivity extends AbsBaseActivity<GoodsListBinding, GoodsDetailPresenter> implements GoodsDetailView, GoodsDetailClickListener, BannerClickListener, ProductActionClickListener, XRefreshView.XRefreshViewListener {
    private DetailAdapter detailAdapter;
    /**
     * Holds the spec group keys, their tag adapters and the current picks. It is created once in
     * initData and reused every time the dialog opens, so the adapters it collects outlive each
     * dialog.
     */
    SkuSelectionManager specSelector;

    private Dialog specDialog;
    private FilterSpecAdapter filterSpecAdapter;
    /**
     * Set only in showGoodsDetail, so it stays null until the first load arrives, and
     * showSpecDialog returns early until then.
     */
    private GoodsDetailModel goodsDetail;
    /**
     * Display entry for the dialog; its price and store fields hold "price:" and "store:" prefixed
     * strings, not raw numbers.
     */
    private SpecGoodsPriceDetailModel selectedSpecPrice;

    /**
     * Upper bound for the quantity stepper and the stock checks. It stays 0 until the spec dialog
     * has set it, so before that any count of 1 or more counts as a shortage.
     */
    private int maxStock = 0;

    /**
     * Uses the presenter, so it must run after onCreate has created it. The images are cleared
     * first so the pager starts empty and the presenter's load then fills it.
     */
    protected void initData() {
        model.clearImages();
        specSelector = new SkuSelectionManager();
        // The adapter gets model.images itself, so showGoodsDetail and onRefresh change what it
        // shows by mutating that list and calling notifyDataSetChanged.
        detailAdapter = new DetailAdapter(this, model.images, this);
        binding.viewPager.setAdapter(detailAdapter);


        model.loadDetail();
    }

    protected void initView() {
        titleModel.setTitle(getString(R.string.main_product));
        titleModel.setShowBack(View.VISIBLE);
        titleModel.setShowRightImage(View.VISIBLE);
        titleModel.setRightImage(getResources().getDrawable(R.drawable.nav_icon_searching));
        bindTitle();

        // Only pull-down refresh is used; load-more is disabled, which matches the empty
        // onLoadMore.
        binding.refreshView.setPullLoadEnable(false);
        binding.refreshView.setMoveForHorizontal(true);
        binding.refreshView.setXRefreshViewListener(this);

        binding.setPresenter(this);
    }


    /**
     * Branches on the clicked view. The page's add-cart text only opens the dialog, with
     * requestType 1 and the dialog's add-cart control hidden. Any other view does the real add,
     * after the login, spec completeness and stock checks.
     */
    @Override
    public void onAddCartClick(View view) {
        if (view == binding.addCartText) {
            model.requestType = 1;
            showSpecDialog(View.GONE);
        } else {
            if (MainApplication.user == null) {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(this, "Please login first", Toast.LENGTH_SHORT);
                toast.show();

                return;
            }
            // Without spec groups, only the stock check decides. For example, count "3" with
            // maxStock 2 shows "Inventory shortage", while count "2" calls addToCart with the
            // current selection.
            if (model.goodsDetail.filter_spec.isEmpty()) {
                if (Integer.valueOf(model.goodsDetail.goods.getCount()) > maxStock) {
                    ToastUtil toast = ToastUtil.getInstance();
                    toast.makeText(this, "Inventory shortage", Toast.LENGTH_SHORT);
                    toast.show();

                } else {
                    model.addToCart(specSelector.getSelectedSpecs());
                }
            } else {
                // Only proceed once every spec group has a selection
                if (specSelector.getSelectedSpecs().size() == specSelector.getKeys().size()) {
                    // Reached only with a full selection; while a group is still unpicked, the
                    // click is ignored with no message.
                    if (Integer.valueOf(model.goodsDetail.goods.getCount()) > maxStock) {
                        ToastUtil toast = ToastUtil.getInstance();
                        toast.makeText(this, "Inventory shortage", Toast.LENGTH_SHORT);
                        toast.show();

                    } else {
                        model.addToCart(specSelector.getSelectedSpecs());
                    }

                }
            }

        }

    }

    /**
     * The count is parsed from the goods' string and grows by one only while below maxStock, so
     * with maxStock 0 it never rises. A non-numeric count makes Integer.valueOf throw
     * NumberFormatException.
     */
    @Override
    public void onAddClick(View view) {
        int count = Integer.valueOf(model.goodsDetail.goods.getCount());
        if (count < maxStock) {
            count++;
        }
        model.goodsDetail.goods.setCount(String.valueOf(count));
    }

    /**
     * Mirrors onAddCartClick. From the page's buy-now text it sets requestType 2 and opens the
     * dialog; any other view runs the same login, selection and stock checks and the same
     * addToCart call.
     */
    @Override
    public void onBuyClick(View view) {
        if (view == binding.buyNowText) {
            model.requestType = 2;
            showSpecDialog(View.GONE);
        } else {
            if (MainApplication.user == null) {
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(this, "Please login first", Toast.LENGTH_SHORT);
                toast.show();

                return;
            }
            if (model.goodsDetail.filter_spec.isEmpty()) {
                if (Integer.valueOf(model.goodsDetail.goods.getCount()) > maxStock) {
                    ToastUtil toast = ToastUtil.getInstance();
                    toast.makeText(this, "Inventory shortage", Toast.LENGTH_SHORT);
                    toast.show();

                } else {
                    model.addToCart(specSelector.getSelectedSpecs());
                }
            } else {
                if (specSelector.getSelectedSpecs().size() == specSelector.getKeys().size()) {
                    if (Integer.valueOf(model.goodsDetail.goods.getCount()) > maxStock) {
                        ToastUtil toast = ToastUtil.getInstance();
                        toast.makeText(this, "Inventory shortage", Toast.LENGTH_SHORT);
                        toast.show();

                    } else {
                        model.addToCart(specSelector.getSelectedSpecs());
                    }

                }
            }

        }

    }

    /**
     * Opens the cart only when LoginChecker.requireLogin returns true.
     */
    @Override
    public void onCartClick(View view) {
        if (LoginChecker.requireLogin(this)) {
            startActivity(new Intent(this, CartActivity.class));

        }
    }

    /**
     * Opens the dialog with the add-cart control visible and the confirm label on its button.
     */
    @Override
    public void onChooseClick(View view) {
        showSpecDialog(View.VISIBLE);
    }

    /**
     * Dismisses the dialog most recently built by showSpecDialog.
     */
    @Override
    public void onCloseClick(View view) {
        specDialog.dismiss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and titleBinding are assigned before super.onCreate and the presenter after it;
        // initView then runs before initData. Keep this order, because initData uses both the
        // presenter and the bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_detail);
        titleBinding = binding.header;
        super.onCreate(savedInstanceState);

        model = new GoodsDetailPresenter(this, this, this);

        initView();
        initData();

    }

    /**
     * Chooses by the collect flag: 1 removes the goods from favorites, anything else adds them.
     * The flag itself flips only in onFollowed or onUnfollowed, once the presenter reports back.
     */
    @Override
    public void onFollowClick(View view) {
        if (LoginChecker.requireLogin(this)) {
            if (model.goodsDetail.goods.getCollect() == 1) {
                model.removeFromFavorite();
            } else {
                model.addToFavorite();
            }
        }
    }


    /**
     * Pre-decrements, then clamps: "3" becomes 2, "2" becomes 1, and "1" drops to 0 and is clamped
     * back to 1, so the count never goes below 1.
     */
    @Override
    public void onReduceClick(View view) {
        int count = Integer.valueOf(model.goodsDetail.goods.getCount());
        if (--count <= 1) {
            count = 1;
        }
        model.goodsDetail.goods.setCount(String.valueOf(count));
    }

    @Override
    public void onRightImageClick(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Empties the shared image list and redraws the pager before reloading, so the addAll in
     * showGoodsDetail does not append a second copy of the images.
     */
    @Override
    public void onRefresh(boolean restore) {
        model.images.clear();
        detailAdapter.notifyDataSetChanged();
        model.loadDetail();
    }

    @Override
    public void onLoadMore(boolean inClick) {

    }

    @Override
    public void onHeaderMove(double movePercent, int offset) {

    }

    @Override
    public void showGallery() {

    }

    /**
     * Setting the same text again makes the description view redraw with images that finished
     * loading after it was first shown.
     */
    @Override
    public void onDescriptionImageLoaded() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.contentText.invalidate();
                binding.contentText.setText(binding.contentText.getText());
            }
        });

    }

    /**
     * Icon, toast and collect flag change together on the UI thread, so the next follow click goes
     * the other way.
     */
    @Override
    public void onFollowed() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.followText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.goods_btn_iconfollow_2x), null, null);
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(GoodsDetailActivity.this, "Follow Goods Success!", Toast.LENGTH_SHORT);
                toast.show();

                model.goodsDetail.goods.setCollect(1);
            }
        });
    }

    @Override
    public void onUnfollowed() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.followText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.goods_btn_iconfollow_1), null, null);
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(GoodsDetailActivity.this, "Remove Follow Goods Success!", Toast.LENGTH_SHORT);
                toast.show();

                model.goodsDetail.goods.setCollect(0);
            }
        });
    }

    /**
     * Builds a new bottom dialog from a fresh binding on each call. showAddCart, either
     * View.VISIBLE or View.GONE, sets the add-cart control's visibility through DialogDetailModel
     * and picks the button label. Does nothing when the login check fails or no detail has loaded
     * yet.
     */
    private void showSpecDialog(int showAddCart) {
        if (LoginChecker.requireLogin(this)) {
            if (goodsDetail == null) {
                return;
            }

            DialogDetailModel dialogDetailModel = new DialogDetailModel();
            dialogDetailModel.setShowAddCart(showAddCart);
            if (showAddCart == View.VISIBLE) {
                dialogDetailModel.setBuy(getString(R.string.product_confirm));
            } else {
                dialogDetailModel.setBuy(getString(R.string.product_cart_2));
            }


            final GoodsDetailBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_detail, null, false);
            dialogBinding.setGoodsModel(model.goodsDetail.goods);
            dialogBinding.setDialogDetailModel(dialogDetailModel);
            dialogBinding.setHandler(this);


            dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            filterSpecAdapter = new FilterSpecAdapter();
            dialogBinding.recyclerView.setAdapter(filterSpecAdapter);

            // The listener is replaced on each opening so it writes to this dialog's binding. On
            // each spec change it sets maxStock from the entry's store count and shows the
            // prefixed price and stock; parseInt throws on a non-numeric store count.
            specSelector.setSpecPriceListener(new SkuSelectionManager.SpecPriceListener() {
                @Override
                public void onSpecPriceChanged(SpecGoodsPriceDetailModel specPrice) {
                    Log.d("选择结果：", specPrice.getKey());

                    selectedSpecPrice = new SpecGoodsPriceDetailModel();
                    selectedSpecPrice.setPrice("price:" + specPrice.getPrice());
                    maxStock = Integer.parseInt(specPrice.getStore_count());
                    selectedSpecPrice.setStore_count("store:" + specPrice.getStore_count());

                    dialogBinding.setSpecGoodsPriceDetailModel(selectedSpecPrice);


            }

            });


            // Goods without spec price entries take their price and stock straight from the goods,
            // and maxStock becomes its store count.
            if (goodsDetail.spec_goods_price.isEmpty()) {
                selectedSpecPrice = new SpecGoodsPriceDetailModel();
                selectedSpecPrice.setPrice("price:" + model.goodsDetail.goods.getPriceString());
                maxStock = model.goodsDetail.goods.getStore_count();
                selectedSpecPrice.setStore_count("store:" + model.goodsDetail.goods.getStore_count());
            }else{

                specSelector.setPriceMap(goodsDetail.spec_goods_price);
                // Spec tag adapters are built only once per selector
                if (specSelector.getAdapters().size() <= 0) {
                    // Each filter_spec key adds one tag adapter and one key in the same order, so
                    // adapters and keys stay index-aligned. The confirm handlers compare the
                    // selection size with getKeys().size().
                    for (String key : goodsDetail.filter_spec.keySet()) {
                        Log.d("filter_spec--->>", key);
                        FilterTagAdapter filterTagAdapter = new FilterTagAdapter(goodsDetail.filter_spec.get(key));
                        filterTagAdapter.setOnClickListener(new SpecSelectListener(specSelector, filterTagAdapter));
                        specSelector.getAdapters().add(filterTagAdapter);
                        specSelector.getKeys().add(key);

                    }
                }
            }
            // For goods with specs this is null until a spec is picked, so the price row is left
            // unset. After a pick in an earlier opening, that earlier value is shown again.
            if(selectedSpecPrice!=null){
                dialogBinding.setSpecGoodsPriceDetailModel(selectedSpecPrice);

            }

            specDialog = new Dialog(this, R.style.MyDialogStyle);
            specDialog.setContentView(dialogBinding.getRoot());
            specDialog.setCanceledOnTouchOutside(true);
            Window window = specDialog.getWindow();
            if (window != null) {
                // The dialog spans the full screen width, sits at the bottom and uses the bottom
                // animation style.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = MainApplication.screenWidth;
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.bottom_dialog_window_anim);
                window.setAttributes(params);
            }

            specDialog.show();

            // The selector is handed to the adapter after the dialog is shown, and
            // notifyDataSetChanged makes the list render the spec groups.
            filterSpecAdapter.setSkuManager(specSelector);
            filterSpecAdapter.notifyDataSetChanged();


        }
    }

    /**
     * Stops the pull-to-refresh indicator before the toast, so a load that ends with a message
     * does not leave the header spinning.
     */
    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();

                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(GoodsDetailActivity.this, message, Toast.LENGTH_SHORT);
                toast.show();

            }
        });

    }

    /**
     * Dismisses the dialog and opens the cart. Both the add-cart and the buy confirmations end
     * here, because both call addToCart.
     */
    @Override
    public void onAddedToCart() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                specDialog.dismiss();
                startActivity(new Intent(GoodsDetailActivity.this, CartActivity.class));
            }
        });

    }

    /**
     * The goods and follow icon are bound from model.goodsDetail, while the argument is stored in
     * the goodsDetail field and supplies the images. The images are appended to the shared list,
     * the pager is redrawn and the indicator is attached to it.
     */
    @Override
    public void showGoodsDetail(final GoodsDetailModel goodsDetail) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();

                binding.setGoods(model.goodsDetail.goods);


                if (model.goodsDetail.goods.getCollect() == 1) {
                    binding.followText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.goods_btn_iconfollow_2x), null, null);
                } else {
                    binding.followText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.goods_btn_iconfollow_1), null, null);
                }
                GoodsDetailActivity.this.goodsDetail = goodsDetail;
                model.images.addAll(goodsDetail.goods_images_list);
                detailAdapter.notifyDataSetChanged();
                binding.indicator.setViewPager(binding.viewPager);


            }
        });

    }

    @Override
    public void onBannerClick(View view) {

    }

    @Override
    public void onShareClick(View view) {

    }

    @Override
    public void onRefresh() {

    }
}
