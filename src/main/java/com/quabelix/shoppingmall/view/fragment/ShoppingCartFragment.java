/*
 * Shows the shopping cart as a list with select, quantity, delete and checkout actions, and hands
 * the data work to ShoppingCartPresenter. onCreateView inflates the binding. onActivityCreated
 * then creates the presenter, binds the views and builds the adapter over the presenter's cart
 * list, in that order. Click handlers change the CartGoodsModel stored in the clicked view's tag
 * and then ask the presenter to update or delete. The presenter's callbacks (totals, select-all
 * state, deletion, messages) post their UI changes through UiThread.post.
 */
package com.quabelix.shoppingmall.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseFragment;
import com.quabelix.shoppingmall.common.api.result.CartResult;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.CartBinding;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.CartGoodsModel;
import com.quabelix.shoppingmall.presenter.ShoppingCartPresenter;
import com.quabelix.shoppingmall.adapter2.CartGoodsAdapter;
import com.quabelix.shoppingmall.handler.CartActionClickListener;
import com.quabelix.shoppingmall.view.ProgressView;
import com.quabelix.shoppingmall.view.activity.ConfirmationOrderActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class ShoppingCartFragment
        extends AbsBaseFragment<CartBinding, ShoppingCartPresenter>
        implements ProgressView,
        CartActionClickListener,
        MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Tracks whether the select-all control shows as selected. onSelectAllClick flips it, and
     * showAllSelected overwrites it with the state the presenter reports.
     */
    private boolean allSelected;

    /**
     * Wraps model.cart.cartList directly, so changes made in place to that list show up after
     * notifyDataSetChanged.
     */
    private MultiItemTypeAdapter<CartGoodsModel> adapter;

    protected void initAdapter() {
        // The reset runs before the adapter captures model.cart.cartList, so the adapter gets the
        // list as it stands after the reset.
        model.resetCartList();
        adapter = new MultiItemTypeAdapter<>(getContext(), model.cart.cartList);
        adapter.addItemViewDelegate(new CartGoodsAdapter(getContext(), this));
        adapter.setOnItemClickListener(this);
        binding.cartList.setAdapter(adapter);
        // Loading starts only after the adapter is attached to the RecyclerView, so loaded results
        // have an adapter to display through.
        model.loadCart();
    }

    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.cartList.setLayoutManager(layoutManager);
        binding.cartList.setItemAnimator(new DefaultItemAnimator());
        // Binds the presenter's price model object. showCartTotals copies new values into this
        // same object instead of replacing it, so the binding keeps showing current totals.
        binding.setCartPrice(model.cart.cartPriceModel);
        binding.setHandler(this);
    }

    @Override public void onResult(int requestCode, String[] permissions, int[] grantResults) {}

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The presenter must exist before super.onActivityCreated, initViews and initAdapter run,
        // because all of them read model. This fragment is passed as two of the constructor
        // arguments.
        model = new ShoppingCartPresenter(getContext(), getActivity(), this, this);
        super.onActivityCreated(savedInstanceState);
        initViews();
        initAdapter();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the cart each time the fragment becomes visible again, so changes made elsewhere
        // while it was hidden appear.
        if (!hidden) {
            model.loadCart();
        }
    }

    @Override
    public void onSettleClick(View view) {
        // An item counts as selected when getSelected() is 1. If the list is empty or nothing has
        // 1, a toast is shown instead of opening ConfirmationOrderActivity.
        boolean isSelected = false;
        for (CartGoodsModel goods : model.cart.cartList) {
            if (goods.getSelected() == 1) {
                isSelected = true;
            }
        }
        if (isSelected) {
            startActivity(new Intent(getContext(), ConfirmationOrderActivity.class));
        } else {
            ToastUtil toast = ToastUtil.getInstance();
            toast.make(getContext(), "Choose at least one commodity purchase.", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onItemDeleteClick(View view) {
        // Each row's view carries its CartGoodsModel as the tag. A null tag makes the click do
        // nothing.
        CartGoodsModel goods = (CartGoodsModel) view.getTag();
        if (goods != null) {
            // Remembered so that onCartGoodsDeleted can remove this item once the delete completes.
            model.cartGoods = goods;
            model.deleteCartGoods(goods.getId());
        }
    }

    @Override
    public void onCartGoodsDeleted() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Removes the remembered item locally so its row disappears at once, then reloads
                // the cart to bring the totals and selection state up to date.
                model.cart.cartList.remove(model.cartGoods);
                adapter.notifyDataSetChanged();
                model.loadCart();
            }
        });
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.make(getContext(), message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void showCartTotals(final CartResult result) {
        // Updates the displayed totals and redraws the rows.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Copy the refreshed totals into the bound price model
                model.cart.cartPriceModel.setNum(result.data.cartPriceModel.getNum());
                model.cart.cartPriceModel.setCut_fee(result.data.cartPriceModel.getCut_fee());
                model.cart.cartPriceModel.setTotal_fee(result.data.cartPriceModel.getTotal_fee());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCountAddClick(View view) {
        CartGoodsModel cartGoods = (CartGoodsModel) view.getTag();
        if (cartGoods != null) {
            // The quantity is kept as a string, so it is parsed, incremented and stored back
            // before updateCart sends the change, for example "3" becomes "4". A value that is not
            // a number makes Integer.valueOf throw NumberFormatException.
            int num = Integer.valueOf(cartGoods.getGoods_num());
            cartGoods.setGoods_num(String.valueOf(++num));
            model.updateCart();
        }
    }

    @Override
    public void onCountReduceClick(View view) {
        CartGoodsModel cartGoods = (CartGoodsModel) view.getTag();
        if (cartGoods != null) {
            int num = Integer.valueOf(cartGoods.getGoods_num());
            --num;
            // Keeps the quantity at least 1: "5" becomes "4", and "1" gives 0, which is clamped
            // back to "1". updateCart is called even when nothing changed.
            cartGoods.setGoods_num(String.valueOf(num <= 1 ? 1 : num));
            model.updateCart();
        }
    }

    @Override
    public void onItemSelectClick(View view) {
        CartGoodsModel cartGoods = (CartGoodsModel) view.getTag();
        if (cartGoods != null) {
            // Toggles between 1 and 0. Any value other than 1 becomes 1.
            cartGoods.setSelected(cartGoods.getSelected() == 1 ? 0 : 1);
        }
        // The refresh and updateCart run even when the tag is null.
        adapter.notifyDataSetChanged();
        model.updateCart();
    }

    @Override
    public void onSelectAllClick(View view) {
        AppCompatTextView select = (AppCompatTextView) view;
        // The direction comes from the allSelected flag, not from the items' current states. Every
        // item is set to 1 or 0, the icon is swapped, the flag flips, and updateCart sends the
        // result.
        if (!allSelected) {
            select.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_group_selected), null, null, null);
            for (CartGoodsModel goods : model.cart.cartList) {
                goods.setSelected(1);
            }
        } else {
            select.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_group_unselected), null, null, null);
            for (CartGoodsModel goods : model.cart.cartList) {
                goods.setSelected(0);
            }
        }
        allSelected = !allSelected;
        model.updateCart();
    }

    @Override
    public void showAllSelected(final boolean isAllSelected) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Sync the select-all indicator with the reported state
                if (isAllSelected) {
                    binding.selectAllText
                            .setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_group_selected), null, null, null);
                } else {
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_group_unselected), null,
                            null, null);
                }
                // Taking the reported state means the next select-all click goes the opposite way
                // from what is now displayed.
                allSelected = isAllSelected;
            }
        });
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                model.cart.cartList.remove(model.cartGoods);
                adapter.notifyDataSetChanged();
                model.loadCart();
            }
        });
    }

}
