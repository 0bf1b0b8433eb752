/*
 * Shows the account page: a menu and avatar area bound to MyPresenter's myModel, and buttons that
 * each open another screen. onActivityCreated creates the presenter, and then initViews styles the
 * backgrounds, attaches the refresh listener and binds the model with this fragment as the click
 * handler. onResume sets the avatar URL from the current user each time the page comes back.
 */
package com.quabelix.shoppingmall.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseFragment;
import com.quabelix.shoppingmall.databinding.MyFragmentBinding;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.presenter.MyPresenter;
import com.quabelix.shoppingmall.view.MapView;
import com.quabelix.shoppingmall.handler.OrderListClickListener;
import com.quabelix.shoppingmall.view.activity.AddressActivity;
import com.quabelix.shoppingmall.view.activity.CollectionActivity;
import com.quabelix.shoppingmall.view.activity.ContactsUsActivity;
import com.quabelix.shoppingmall.view.activity.IntegralActivity;
import com.quabelix.shoppingmall.view.activity.MyOrderActivity;
import com.quabelix.shoppingmall.view.activity.PersonalInfoActivity;
import com.quabelix.shoppingmall.view.activity.VideoListActivity;

public class MyFragment extends AbsBaseFragment<MyFragmentBinding, MyPresenter>
        implements MapView, OrderListClickListener, XRefreshView.XRefreshViewListener {

    protected void initViews() {
        // Load-more is turned off. Pull-down only ends through onRefresh, which fetches nothing.
        binding.refreshView.setPullLoadEnable(false);
        // Both backgrounds are drawn at 70 percent opacity: 70 * 255 / 100 is 17850 / 100, which
        // integer division makes 178.
        Drawable orderDrawable = getResources().getDrawable(R.drawable.bg_shape_rectangle_white);
        orderDrawable.setAlpha(70 * 255 / 100);
        binding.menuLayout.setBackgroundDrawable(orderDrawable);
        Drawable avatarDrawable = getResources().getDrawable(R.drawable.bg_shape_circle_red);
        avatarDrawable.setAlpha(70 * 255 / 100);
        binding.avatarView.setBackgroundDrawable(avatarDrawable);
        binding.refreshView.setXRefreshViewListener(this);
        // The layout reads myModel and calls this fragment as its handler, so the header URL set
        // in onResume reaches the view through myModel.
        binding.setMy(model.myModel);
        binding.setHandler(this);
    }

    @Override
    public void onHeaderMove(double percent, int offset) {

    }

    @Override
    public void onAllOrdersClick(View view) {
        startActivity(new Intent(getContext(), MyOrderActivity.class));
    }

    /**
     * The no-argument refresh callback does nothing. onLoadMore below is empty as well, since
     * load-more is disabled in initViews.
     */
    @Override
    public void onRefresh() {}

    @Override
    public void onLoadMore(boolean isSilence) {}

    @Override
    public void onRefresh(boolean isPullDown) {
        binding.refreshView.stopRefresh();
    }

    @Override
    public void onFavouritesClick(View view) {
        startActivity(new Intent(getContext(), CollectionActivity.class));
    }

    @Override
    public void onVideosClick(View view) {
        startActivity(new Intent(getContext(), VideoListActivity.class));
    }

    @Override
    public void onContactClick(View view) {
        startActivity(new Intent(getContext(), ContactsUsActivity.class));
    }

    @Override
    public void onPointsClick(View view) {
        startActivity(new Intent(getContext(), IntegralActivity.class));
    }

    @Override
    public void onCommentClick(View view) {
        Intent intent = new Intent(getContext(), MyOrderActivity.class);
        // MyOrderActivity receives type 1 from onPaymentClick, 2 from onConsignmentClick and 3 here.
        // onAllOrdersClick passes no type.
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @Override
    public void onAddressesClick(View view) {
        startActivity(new Intent(getContext(), AddressActivity.class));
    }

    @Override
    public void onSettingsClick(View view) {
        startActivity(new Intent(getContext(), PersonalInfoActivity.class));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The presenter is created before the base call and before initViews, which binds
        // model.myModel.
        model = new MyPresenter(getContext(), getActivity(), this, this);
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void onCollectionClick(View view) {
        // Opens the same screen as onFavouritesClick.
        startActivity(new Intent(getContext(), CollectionActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        return binding.getRoot();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onPaymentClick(View view) {
        Intent intent = new Intent(getContext(), MyOrderActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from another screen reads
        // head_pic again. The URL is ApiConfig.baseUrl joined straight to head_pic with no
        // separator added. With no user, the previous URL is kept.
        if(MainApplication.user != null) {
            model.myModel.setHeader_url(ApiConfig.baseUrl + MainApplication.user.getHead_pic());
        }
    }

    @Override
    public void onConsignmentClick(View view) {
        Intent intent = new Intent(getContext(), MyOrderActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Does nothing. It is called once from onActivityCreated, after initViews.
     */
    protected void initData() {

    }
}
