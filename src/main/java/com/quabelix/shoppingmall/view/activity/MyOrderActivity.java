/*
 * Shows the user's orders under three tabs (payment, consignment, received) with a sliding
 * indicator under them, plus a grid of collection goods in the list footer. onCreate assigns the
 * bindings before super.onCreate, creates the presenter, then calls initViews and initData in that
 * order. Each tab click clears model.orderModel.data, notifies the wrapper and animates
 * statusIcon's left margin to that tab's third of the screen width. It then asks the presenter for
 * that tab's orders. Presenter callbacks such as showOrderList, showMessage and showCollections
 * post their view updates through UiThread.post. Item actions read OrderModel or GoodsModel
 * objects from view tags, then either call the presenter or open another activity.
 */
package com.quabelix.shoppingmall.view.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.OrderListBinding;
import com.quabelix.shoppingmall.databinding.RecyclerViewBinding;
import com.quabelix.shoppingmall.helper.AnimationUtils;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.OrderModel;
import com.quabelix.shoppingmall.presenter.OrderListPresenter;
import com.quabelix.shoppingmall.adapter2.EmptyAdapter;
import com.quabelix.shoppingmall.adapter2.GoodsAdapter;
import com.quabelix.shoppingmall.adapter2.OrderGoodsAdapter;
import com.quabelix.shoppingmall.adapter2.OrderGoodsListAdapter;
import com.quabelix.shoppingmall.adapter2.OrderPaymentAdapter;
import com.quabelix.shoppingmall.handler.EvaluationClickListener;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.handler.OrderTabClickListener;
import com.quabelix.shoppingmall.handler.PaymentClickListener;
import com.quabelix.shoppingmall.handler.ReceiptClickListener;
import com.quabelix.shoppingmall.view.StoreView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

/**
 * Manage user order list;
 */
public class MyOrderActivity extends AbsBaseActivity<OrderListBinding,OrderListPresenter> implements
        StoreView, OrderTabClickListener, PaymentClickListener,
        GoodsCollectionClickListener, EvaluationClickListener,
        ReceiptClickListener, MultiItemTypeAdapter.OnItemClickListener,XRefreshView.XRefreshViewListener,ValueAnimator.AnimatorUpdateListener {

    /**
     * Footer layout holding the collection grid; inflated in initViews with no parent and attached
     * to the order list in initData.
     */
    private RecyclerViewBinding footerBinding;
    /**
     * Tab view last selected; tapping the same tab again does nothing.
     */
    private View selectedTab;
    /**
     * Current left margin of statusIcon in pixels and the start value of the next indicator
     * animation: 0, one third or two thirds of the screen width.
     */
    private int currentOffset;

    /**
     * Wraps the order adapter to append the footer; notifications go through the wrapper so its
     * positions include the footer.
     */
    private HeaderAndFooterWrapper<OrderModel> orderAdapterWrapper;
    private MultiItemTypeAdapter<GoodsModel> collectionAdapter;

    /**
     * Sets all three tab text colors to the inactive gray and rebinds; each tab handler then sets
     * its own color to the active one.
     */
    private void updateTabColors() {
        model.orderModel.setPayment_text_color(getResources().getColor(R.color.very_little_gray_color));
        model.orderModel.setConsignment_text_color(getResources().getColor(R.color.very_little_gray_color));
        model.orderModel.setReceived_text_color(getResources().getColor(R.color.very_little_gray_color));
        binding.invalidateAll();
    }

    /**
     * Must run after initViews, because footerBinding is inflated there. The footer built from it
     * holds the grid of collection goods below the orders.
     */
    protected void initData() {
        model.initEmptyState();
        // The order adapter reads model.orderModel.data directly, so the list changes by clearing
        // or filling that list and notifying the wrapper. The four delegates render the kinds of
        // item that list can hold.
        MultiItemTypeAdapter<OrderModel> orderAdapter = new MultiItemTypeAdapter<>(this, model.orderModel.data);
        orderAdapter.addItemViewDelegate(new OrderGoodsListAdapter(this, this));
        orderAdapter.addItemViewDelegate(new OrderPaymentAdapter(this, this));
        orderAdapter.addItemViewDelegate(new OrderGoodsAdapter(this, this));
        orderAdapter.addItemViewDelegate(new EmptyAdapter(this));
        orderAdapter.setOnItemClickListener(this);
        orderAdapterWrapper = new HeaderAndFooterWrapper<>(orderAdapter);
        orderAdapterWrapper.addFootView(footerBinding.getRoot());
        binding.orderList.setAdapter(orderAdapterWrapper);
        // Shares model.orderModel.collectionData with the presenter, which fills it in
        // loadCollections; showCollections then only has to notify.
        collectionAdapter = new MultiItemTypeAdapter<>(this, model.orderModel.collectionData);
        collectionAdapter.addItemViewDelegate(new GoodsAdapter(this, this));
        collectionAdapter.setOnItemClickListener(this);
        footerBinding.recyclerView.setAdapter(collectionAdapter);
        model.loadCollections();
        // The "type" extra picks the first tab: 1 (also the default when missing) payment, 2
        // consignment, 3 received. Any other value selects no tab and loads no orders. selectedTab
        // is still null here, so the chosen handler always runs its body.
        int intent_index = getIntent().getIntExtra("type", 1);
        switch (intent_index) {
            case 1:
                onPaymentTabClick(binding.paymentTab);
                break;
            case 2:
                onConsignmentTabClick(binding.consignmentTab);
                break;
            case 3:
                onReceivedTabClick(binding.receivedTab);
                break;
        }
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    protected void initViews() {
        titleModel.setTitle(getString(R.string.order_title));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_shopping_cart, null, false);
        updateTabColors();
        // The indicator is one third of the screen wide, matching the tab offsets; for a 1080 px
        // screen it is 360 px wide, at offsets 0, 360 and 720.
        binding.statusIcon.getLayoutParams().width = (int) (MainApplication.screenWidth / 3.0f);
        // Only the color is set here; selectedTab stays null, so initData's tab handler still
        // loads the orders.
        model.orderModel.setPayment_text_color(getResources().getColor(R.color.home_title_section_color));


        binding.refreshView.setXRefreshViewListener(this);
        // Only pull-down refresh is on, which reaches onRefresh(boolean).
        binding.refreshView.setPullLoadEnable(false);
        binding.refreshView.setMoveForHorizontal(true);



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.orderList.setLayoutManager(linearLayoutManager);
        binding.orderList.setItemAnimator(new DefaultItemAnimator());

        // The footer shows collection goods in a three-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        footerBinding.recyclerView.setLayoutManager(gridLayoutManager);
        footerBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.setOrder(model.orderModel);
        binding.setTab(this);
    }

    @Override
    public void onOrderDeleted() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.startRefresh();
            }
        });
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int margin = (int) animation.getAnimatedValue();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.statusIcon.getLayoutParams();
        layoutParams.setMargins(margin, 0, 0, 0);
        binding.statusIcon.setLayoutParams(layoutParams);
    }

    @Override
    public void onAddCartClick(View view) {
        GoodsModel goods = (GoodsModel) view.getTag();
        model.addToCart(goods);
    }

    @Override
    public void onLogisticsClick(View view) {
        GoodsModel goods = (GoodsModel) view.getTag(R.id.item_info_tag);
        OrderModel order = (OrderModel) view.getTag(R.id.type_index_tag);
        if(order != null) {
            if(order.getType() == GoodsModel.TYPE_CONSIGNMENT) {
                System.out.println("已完成订单\n" + order.toString());
            }else {
                System.out.println("未完成订单\n" + order.toString());
            }
        }
        Intent intent = new Intent(this, LogisticsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onConsignmentTabClick(View view) {
        // Runs only when a different tab is tapped. The target is one third of the width, e.g.
        // 1080 px gives a margin of 360.
        if(selectedTab == null || selectedTab != view) {
            selectedTab = view;
            updateTabColors();
            model.orderModel.setConsignment_text_color(getResources().getColor(R.color.home_title_section_color));
            int target = (int) (MainApplication.screenWidth / 3.0f);
            AnimationUtils.animateProperty(currentOffset, target, binding.statusIcon, "slider", 200L, this, new AccelerateDecelerateInterpolator());
            currentOffset = target;
            // The list is emptied here and the adapter is notified right away. It is redrawn
            // again when a callback such as showOrderList calls notifyDataSetChanged.
            model.orderModel.data.clear();
            orderAdapterWrapper.notifyDataSetChanged();
            model.loadWaitSend();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);
        model = new OrderListPresenter(this, this, this);
        initViews();
        initData();
    }

    @Override
    public void onDeleteClick(View view) {
        OrderModel order = (OrderModel) view.getTag();
        model.deleteOrder(order.getOrder_id());
    }

    @Override
    public void onEvaluatedClick(View view) {
        GoodsModel goodsinfo = (GoodsModel) view.getTag(R.id.item_info_tag);
        OrderModel order = (OrderModel) view.getTag(R.id.type_index_tag);
        Intent intent = new Intent(this, EvaluateActivity.class);
        intent.putExtra("id", order.getOrder_id());
        intent.putExtra("orther_id", goodsinfo.getGoods_id());
        intent.putExtra("info", goodsinfo.getOriginal_img());
        startActivity(intent);
    }

    @Override
    public void onEvaluatedItemClick(View view) {
        GoodsModel goods = (GoodsModel) view.getTag();
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        // The goods id is sent as a string under "id", as in the other goods-detail handlers.
        intent.putExtra("id", String.valueOf(goods.getGoods_id()));
        startActivity(intent);
    }

    @Override
    public void onGoodsClick(View view) {
        GoodsModel goods = (GoodsModel) view.getTag();
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("id", String.valueOf(goods.getGoods_id()));
        startActivity(intent);
    }

    @Override
    public void onPaymentClick(View view) {
        // Only the tagged order's id is passed to the presenter.
        OrderModel order = (OrderModel) view.getTag();
        model.payOrder(order.getOrder_id());
    }

    @Override
    public void onPaymentItemClick(View view) {
        GoodsModel goods = (GoodsModel) view.getTag();
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("id", String.valueOf(goods.getGoods_id()));
        startActivity(intent);
    }

    @Override
    public void onPaymentTabClick(View view) {
        if(selectedTab == null || selectedTab != view) {
            selectedTab = view;
            updateTabColors();
            model.orderModel.setPayment_text_color(getResources().getColor(R.color.home_title_section_color));
            // The payment tab's indicator sits at offset 0.
            AnimationUtils.animateProperty(currentOffset, 0, binding.statusIcon, "slider", 200L, this, new AccelerateDecelerateInterpolator());
            currentOffset = 0;
            model.orderModel.data.clear();
            orderAdapterWrapper.notifyDataSetChanged();
            model.loadWaitPay();
        }
    }

    @Override
    public void onReceiptClick(View view) {
        // The result arrives in onReceiptConfirmed, which shows a toast and refreshes.
        OrderModel order = (OrderModel) view.getTag();
        model.confirmReceipt(order.getOrder_id());
    }

    @Override
    public void onReceiptItemClick(View view) {
        GoodsModel goods = (GoodsModel) view.getTag();
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("id", String.valueOf(goods.getGoods_id()));
        startActivity(intent);
    }

    @Override
    public void onReceivedTabClick(View view) {
        if(selectedTab == null || selectedTab != view) {
            selectedTab = view;
            updateTabColors();
            model.orderModel.setReceived_text_color(getResources().getColor(R.color.home_title_section_color));
            // The third is truncated before doubling: a 1000 px screen gives (int) 333.33 = 333,
            // then 666, while a 1080 px screen gives exactly 720.
            int target = (int) (MainApplication.screenWidth / 3.0f) * 2;
            AnimationUtils.animateProperty(currentOffset, target, binding.statusIcon, "slider", 200L, this, new AccelerateDecelerateInterpolator());
            currentOffset = target;
            model.orderModel.data.clear();
            orderAdapterWrapper.notifyDataSetChanged();
            model.loadWaitReceive();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(boolean isSuccess) {

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onHeaderMove(double progress, int offsetY) {

    }

    @Override
    public void onReceiptConfirmed() {
        // Presenter callback; the toast and refresh run on the UI thread.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.show(MyOrderActivity.this, "Confirm Success!", Toast.LENGTH_SHORT);
                toast.show();
                binding.refreshView.startRefresh();
            }
        });
    }

    @Override
    public void showCollections() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // The presenter has filled collectionData, the list this adapter reads, so a
                // notify is enough.
                collectionAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCollectionClick(View view) {

    }

    @Override
    public void showMessage(String ret_msg) {
        // Stops both the refresh and load-more indicators so a failed request does not leave a
        // spinner running, then shows the message.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
                ToastUtil toast = ToastUtil.getInstance();
                toast.show(MyOrderActivity.this, ret_msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onRefresh(boolean isLoadMore) {
        model.orderModel.data.clear();
        orderAdapterWrapper.notifyDataSetChanged();
        model.refresh();
    }

    @Override
    public void onOrderCancelled() {
        // The refresh starts 1000 ms after the cancel callback instead of at once.
        UiThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.startRefresh();
            }
        }, 1000L);
    }

    @Override
    public void showOrderList() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
                orderAdapterWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAddedToCart() {
        // Opens CartActivity only when MainApplication holds a user; otherwise nothing visible
        // happens.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                if(MainApplication.user != null) {
                    Intent intent = new Intent(MyOrderActivity.this, CartActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
