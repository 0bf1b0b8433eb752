/*
 * Binds payment-type OrderModel items to item_payment_layout rows. Each bind clears the container
 * and runs the goods list through GoodsFormatter.applyDiscountPrice. It then inflates and binds
 * one item_payment_goods view per goods with the listener as handler. Finally it tags payText with
 * the order and sets the listener on the outer binding.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.GoodsItemBinding;
import com.quabelix.shoppingmall.databinding.SelectableItemBinding;
import com.quabelix.shoppingmall.handler.PaymentClickListener;
import com.quabelix.shoppingmall.helper.GoodsFormatter;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.OrderModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Shows an order in an item_payment_layout row, listing its goods in item_payment_goods views.
 * Payment clicks go to the listener.
 */
public class OrderGoodsListAdapter extends BaseRecyclerAdapter2<OrderModel> {

    private PaymentClickListener listener;

    public OrderGoodsListAdapter(Context context, PaymentClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(OrderModel orderModel, int position) {
        return orderModel.getType() == GoodsModel.TYPE_PAYMENT;
    }

    @Override
    public void convert(ViewHolder holder, OrderModel orderModel, int position) {
        SelectableItemBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            // Clearing first is required because a recycled row still holds the last order's goods
            // views.
            binding.container.removeAllViews();
            // With a null or empty list no goods views are added, but payText is still tagged and
            // the handler is still set.
            if (orderModel.getGoods_list() != null && orderModel.getGoods_list().size() > 0) {
                GoodsFormatter.applyDiscountPrice(orderModel.getGoods_list());
                GoodsItemBinding goodsItemBinding;
                for (GoodsModel goods : orderModel.getGoods_list()) {
                    // Inflated detached, so it takes the container's layout params; addView below
                    // attaches it.
                    goodsItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_payment_goods, binding.container, false);
                    // Rewrites the model's quantity for display once, e.g. "3" becomes "×3".
                    if (!goods.getGoods_num().startsWith("×")) goods.setGoods_num("×" + goods.getGoods_num());
                    // The × guard matters because convert repeats on each rebind; without it "3"
                    // would turn into "××3" on a second bind.
                    goodsItemBinding.setGoods(goods);
                    goodsItemBinding.getRoot().setTag(goods);
                    goodsItemBinding.setHandler(listener);
                    goodsItemBinding.executePendingBindings();
                    binding.container.addView(goodsItemBinding.getRoot());
                }
            }
            binding.payText.setTag(orderModel);//订单
            binding.setItem(listener);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_payment_layout;
    }
}
