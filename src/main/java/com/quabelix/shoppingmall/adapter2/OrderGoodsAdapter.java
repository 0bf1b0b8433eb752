/*
 * Binds consignment-type OrderModel items to item_evaluated_layout rows and rebuilds the row's
 * container on each bind. The goods list first goes through GoodsFormatter.applyDiscountPrice.
 * Then each goods entry gets its own inflated child view, which is bound, tagged for its actions
 * and given the listener.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.GoodsDetailBinding3;
import com.quabelix.shoppingmall.databinding.SimpleLinearBinding;
import com.quabelix.shoppingmall.handler.EvaluationClickListener;
import com.quabelix.shoppingmall.helper.GoodsFormatter;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.OrderModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Renders an order as a vertical list of item_evaluated rows, one per goods entry. Evaluation
 * clicks go to the listener.
 */
public class OrderGoodsAdapter extends BaseRecyclerAdapter2<OrderModel> {

    private EvaluationClickListener listener;

    public OrderGoodsAdapter(Context context, EvaluationClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(OrderModel orderModel, int position) {
        return orderModel.getType() == GoodsModel.TYPE_CONSIGNMENT;
    }

    @Override
    public void convert(ViewHolder holder, OrderModel orderModel, int position) {
        SimpleLinearBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            // Rows are recycled, so the container may still hold the previous order's goods views;
            // clearing first stops them piling up.
            binding.containerLayout.removeAllViews();
            // A null or empty goods list leaves the container empty and skips the formatter.
            if (orderModel.getGoods_list() != null && orderModel.getGoods_list().size() > 0) {
                GoodsFormatter.applyDiscountPrice(orderModel.getGoods_list());
                GoodsDetailBinding3 goodsDetailBinding;
                for (GoodsModel goods : orderModel.getGoods_list()) {
                    // attachToRoot is false, so the view gets layout params for containerLayout
                    // without being added yet; addView at the end of the loop attaches it.
                    goodsDetailBinding = DataBindingUtil.inflate(inflater, R.layout.item_evaluated, binding.containerLayout, false);
                    // Writes a display quantity into the model itself once, e.g. "2" becomes "×2".
                    if (!goods.getGoods_num().startsWith("×")) goods.setGoods_num("×" + goods.getGoods_num());
                    // convert runs again on every rebind, which is why the × check is needed:
                    // without it a second bind would show ××2. A null goods_num would throw at
                    // startsWith.
                    goodsDetailBinding.setGoods(goods);
                    goodsDetailBinding.getRoot().setTag(goods);
                    // nameText holds two keyed tags: the goods under item_info_tag and its order
                    // under type_index_tag.
                    goodsDetailBinding.evaluateText.setTag(R.id.item_info_tag, goods);
                    // Keyed tags need resource-id keys, as View.setTag(int, Object) rejects
                    // others; the handler reads each value with getTag using the same id.
                    goodsDetailBinding.evaluateText.setTag(R.id.type_index_tag, orderModel);
                    goodsDetailBinding.logisticsText.setTag(goods);
                    goodsDetailBinding.deleteText.setTag(orderModel);
                    goodsDetailBinding.executePendingBindings();
                    goodsDetailBinding.setGoodsHandler(listener);
                    binding.containerLayout.addView(goodsDetailBinding.getRoot());
                }
            }
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_evaluated_layout;
    }
}
