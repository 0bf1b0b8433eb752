/*
 * Binds received-type OrderModel items to item_received_layout rows. Each bind empties
 * goodsContainer and passes the goods list to GoodsFormatter.applyDiscountPrice. It then adds one
 * item_received view per goods, tagged with that goods and given the listener. The logistics and
 * confirm-receipt views are tagged with the whole order.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.GoodsBinding;
import com.quabelix.shoppingmall.databinding.ReceiptItemBinding;
import com.quabelix.shoppingmall.handler.ReceiptClickListener;
import com.quabelix.shoppingmall.helper.GoodsFormatter;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.OrderModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Shows an order in an item_received_layout row, with one goods view per entry. Receipt clicks go
 * to the listener.
 */
public class OrderPaymentAdapter extends BaseRecyclerAdapter2<OrderModel> {

    private ReceiptClickListener listener;

    public OrderPaymentAdapter(Context context, ReceiptClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(OrderModel orderModel, int position) {
        return orderModel.getType() == GoodsModel.TYPE_RECEIVED;
    }

    @Override
    public void convert(ViewHolder holder, OrderModel orderModel, int position) {
        ReceiptItemBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            // Needed because rows are recycled: without it a rebound row would show the previous
            // order's goods plus this one's.
            binding.goodsContainer.removeAllViews();
            // Null or empty goods lists add nothing; the order-level tags and handler below are
            // still set.
            if (orderModel.getGoods_list() != null && orderModel.getGoods_list().size() > 0) {
                GoodsFormatter.applyDiscountPrice(orderModel.getGoods_list());
                GoodsBinding goodsItemBinding;
                for (GoodsModel goods : orderModel.getGoods_list()) {
                    // attachToRoot false lets the view take goodsContainer's layout params; it is
                    // added explicitly at the end of the loop.
                    goodsItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_received, binding.goodsContainer, false);
                    // Rewrites the model's quantity for display once, e.g. "1" becomes "×1".
                    if (!goods.getGoods_num().startsWith("×")) goods.setGoods_num("×" + goods.getGoods_num());
                    // Since convert runs on every rebind, the startsWith guard above stops "1"
                    // from growing to "××1". A null goods_num would throw there.
                    goodsItemBinding.getRoot().setTag(goods);
                    goodsItemBinding.setGoods(goods);
                    goodsItemBinding.setHandler(listener);
                    goodsItemBinding.executePendingBindings();
                    binding.goodsContainer.addView(goodsItemBinding.getRoot());
                }
            }
            binding.setReceiptItem(listener);
            binding.logisticsText.setTag(orderModel);
            binding.confirmReceiptText.setTag(orderModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_received_layout;
    }
}
