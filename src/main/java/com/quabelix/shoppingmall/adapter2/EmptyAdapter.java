/*
 * Fills the empty_layout placeholder row in a list of OrderModel items, taking only items whose
 * type is GoodsModel.TYPE_EMPTY and binding them through EmptyBinding.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.EmptyBinding;
import com.quabelix.shoppingmall.model.EmptyModel;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.OrderModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class EmptyAdapter extends BaseRecyclerAdapter2<OrderModel> {

    public EmptyAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(OrderModel orderModel, int position) {
        // Items of type TYPE_EMPTY are taken here. They must be EmptyModel instances, or the cast below
        // throws ClassCastException.
        return orderModel.getType() == GoodsModel.TYPE_EMPTY;
    }

    @Override
    public void convert(ViewHolder holder, OrderModel orderModel, int position) {
        // The cast runs before bind, so a wrongly typed item throws even if bind yields no
        // binding.
        EmptyModel emptyModel = (EmptyModel) orderModel;
        EmptyBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            // Unlike the other order adapters, nothing here is tagged and no handler is set.
            binding.setEmpty(emptyModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.empty_layout;
    }
}
