/*
 * Binds GoodsModel items to item_vertical_list_goods rows for a collection list. Each bind gives
 * the collect view a selected or plain collect drawable based on the collect flag and attaches the
 * optional GoodsCollectionClickListener. It also tags the buy view, the collect view and the row
 * root with the goods.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.GoodsItemBaseBinding;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CollectGoodsAdapter extends BaseRecyclerAdapter2<GoodsModel> {

    private GoodsCollectionClickListener listener;

    public CollectGoodsAdapter(Context context, GoodsCollectionClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, GoodsModel goodsModel, int position) {
        GoodsItemBaseBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            binding.setGoods(goodsModel);
            // A null listener is allowed; the handler is then left unset, which on a fresh binding
            // means no handler at all.
            if (listener != null) {
                binding.setHandler(listener);
            }
            // Only 1 shows the selected drawable. Both branches replace the left drawable, so
            // recycled rows never keep an old state.
            if (goodsModel.getCollect() == 1) {
                binding.collectView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shape_collect_selected), null, null, null);
            } else {
                binding.collectView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shape_collect), null, null, null);
            }
            binding.buyView.setTag(goodsModel);
            binding.collectView.setTag(goodsModel);
            binding.getRoot().setTag(goodsModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_vertical_list_goods;
    }
}
