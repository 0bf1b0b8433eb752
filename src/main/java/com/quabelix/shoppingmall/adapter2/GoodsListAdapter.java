/*
 * Binds GoodsModel items of the payment and normal-goods types to item_vertical_goods rows. Each
 * bind sets the goods and attaches the optional listener as item handler. It also tags the
 * add-cart view, the collect view and the row root with the goods, so a handler can read them
 * back.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.GoodsSummaryBinding;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Goods summary rows in item_vertical_goods, with an optional click handler.
 */
public class GoodsListAdapter extends BaseRecyclerAdapter2<GoodsModel> {

    private GoodsCollectionClickListener listener;

    public GoodsListAdapter(Context context, GoodsCollectionClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(GoodsModel goodsModel, int position) {
        // Accepts exactly these two types; every other value of getType() returns false.
        return goodsModel.getType() == GoodsModel.TYPE_PAYMENT || goodsModel.getType() == GoodsModel.TYPE_NORMAL_GOODS;

    }

    @Override
    public void convert(ViewHolder holder, GoodsModel goodsModel, int position) {
        GoodsSummaryBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            binding.setGoods(goodsModel);
            // With a null listener the item handler is not set, which leaves a new binding without
            // one.
            if (listener != null) {
                binding.setItemHandler(listener);
            }
            binding.addCartText.setTag(goodsModel);
            binding.collectText.setTag(goodsModel);
            binding.getRoot().setTag(goodsModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_vertical_goods;
    }
}
