/*
 * Shows the shopping cart as a list of goods with quantity, select and delete controls, plus a
 * price bar bound to the presenter's cartPriceModel. onCreate sets up the bindings and builds a
 * CartPresenter. Then initView binds the layout, and initData attaches the list adapter and asks
 * the presenter to load the cart. Each click handler takes the CartGoodsModel from the clicked
 * view's tag, changes it in place and calls model.updateCart. The presenter answers through
 * showCartTotals, showAllSelected, onCartGoodsDeleted and showMessage, each of which posts its
 * view work through UiThread.post.
 */
package com.quabelix.shoppingmall.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.api.result.CartResult;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.CartPriceBinding;
import com.quabelix.shoppingmall.adapter2.CartGoodsAdapter;
import com.quabelix.shoppingmall.handler.CartActionClickListener;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.CartGoodsModel;
import com.quabelix.shoppingmall.presenter.CartPresenter;
import com.quabelix.shoppingmall.view.PayView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class CartActivity extends AbsBaseActivity<CartPriceBinding, CartPresenter> implements PayView, CartActionClickListener, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Built in initData over model.cart.cartList; the callbacks that change selections, totals or
     * the list call notifyDataSetChanged on it.
     */
    private MultiItemTypeAdapter<CartGoodsModel> adapter;

    /**
     * Select-all state, false at start so the first tap selects everything; onSelectAllClick flips
     * it and showAllSelected overwrites it with what the presenter reports.
     */
    private boolean allSelected;

    protected void initData() {
        // The list is reset before the adapter is given model.cart.cartList, and loadCart runs
        // only once the adapter is attached to the RecyclerView.
        model.resetCartList();
        adapter = new MultiItemTypeAdapter<>(this, model.cart.cartList);
        adapter.addItemViewDelegate(new CartGoodsAdapter(this, this));
        adapter.setOnItemClickListener(this);
        binding.cartList.setAdapter(adapter);
        model.loadCart();
    }

    protected void initView() {
        titleModel.setShowBack(View.VISIBLE);
        titleModel.setTitle("CART");
        bindTitle();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.cartList.setLayoutManager(linearLayoutManager);
        binding.cartList.setItemAnimator(new DefaultItemAnimator());

        // The price bar is bound to this cartPriceModel instance, and the activity is bound as the
        // cart presenter so the layout's click handlers call back here.
        binding.setCartPrice(model.cart.cartPriceModel);
        binding.setCartPresenter(this);
    }

    @Override
    public void onSettleClick(View v) {

        // True when any item has selected == 1; for items selected 0, 1, 0 it becomes true and the
        // order screen opens, while an empty or wholly unselected cart shows the toast.
        boolean hasSelection = false;

        for (CartGoodsModel cartGoods : model.cart.cartList) {
            if (cartGoods.getSelected() == 1) {
                hasSelection = true;
            }
        }

        if (hasSelection) {
            Intent intent = new Intent(this, ConfirmationOrderActivity.class);
            startActivity(intent);
        } else {
            ToastUtil toast = ToastUtil.getInstance();
            toast.makeText(this, "Choose at least one commodity purchase.", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onCountAddClick(View v) {
        CartGoodsModel goods = (CartGoodsModel) v.getTag();
        if (goods != null) {
            // Quantity is kept as a string, so it is parsed, incremented and written back: "3"
            // becomes "4". No upper limit is applied here.
            goods.setGoods_num(String.valueOf(Integer.valueOf(goods.getGoods_num()) + 1));
            model.updateCart();
        }
    }

    @Override
    public void onCountReduceClick(View v) {
        CartGoodsModel goods = (CartGoodsModel) v.getTag();
        if (goods != null) {
            int count = Integer.valueOf(goods.getGoods_num()) - 1;
            // The new count is floored at 1: "5" becomes "4", but "1" gives 0, which is stored as
            // "1", so reducing never takes a row below one.
            goods.setGoods_num(String.valueOf(count <= 1 ? 1 : count));
            model.updateCart();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and titleBinding are set before super.onCreate runs, and the presenter is
        // created after it; initView and initData read both, so they come last.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);
        model = new CartPresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void onItemDeleteClick(View v) {
        CartGoodsModel goods = (CartGoodsModel) v.getTag();
        if (goods != null) {
            // The item is remembered on the presenter so onCartGoodsDeleted removes exactly this entry.
            model.cartGoods = goods;
            model.deleteCartGoods(goods.getId());
        }
    }

    @Override
    public void onItemSelectClick(View v) {
        CartGoodsModel goods = (CartGoodsModel) v.getTag();
        if (goods != null) {
            // Toggles between 1 and 0; the adapter refresh and updateCart still run when the tag
            // is null.
            goods.setSelected(goods.getSelected() == 1 ? 0 : 1);
        }
        adapter.notifyDataSetChanged();
        model.updateCart();
    }

    @Override
    public void onSelectAllClick(View v) {

        // The clicked view is the select-all text, whose left drawable shows the current state.
        AppCompatTextView view = (AppCompatTextView) v;

        // When not all are selected, the filled oval is shown and every item is set to 1;
        // otherwise the stroke oval is shown and every item is set to 0.
        if (!allSelected) {
            view.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.white_oval_bg), null, null, null);

            for (CartGoodsModel goods : model.cart.cartList) {
                goods.setSelected(1);
            }

        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.oval_stroke_drawbale), null, null, null);

            for (CartGoodsModel goods : model.cart.cartList) {
                goods.setSelected(0);
            }
        }

        // The flag is flipped after the loop, and updateCart then sends the new selections.
        allSelected = !allSelected;
        model.updateCart();
    }

    @Override
    public void onCartGoodsDeleted() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Removes the item stored by onItemDeleteClick, refreshes the list, then reloads
                // the cart from the presenter.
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
                toast.makeText(CartActivity.this, message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    @Override
    public void showCartTotals(final CartResult cartResult) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Values are copied onto the existing cartPriceModel rather than replacing it,
                // because the layout was bound to that instance in initView.
                model.cart.cartPriceModel.setNum(cartResult.data.cartPriceModel.getNum());
                model.cart.cartPriceModel.setCut_fee(cartResult.data.cartPriceModel.getCut_fee());
                model.cart.cartPriceModel.setTotal_fee(cartResult.data.cartPriceModel.getTotal_fee());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showAllSelected(final boolean isAllSelected) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Keeps the select-all icon and the allSelected flag in step with the presenter,
                // so the next tap on select-all goes the opposite way.
                if (isAllSelected) {
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.white_oval_bg), null, null, null);
                } else {
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.oval_stroke_drawbale), null, null, null);
                }
                allSelected = isAllSelected;
            }
        });
    }
}
