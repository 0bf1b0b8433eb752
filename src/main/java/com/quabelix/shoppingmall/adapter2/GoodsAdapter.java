/*
 * Binds GoodsModel items to item_horizontal_goods rows. Each bind sizes the thumbnail height from
 * the screen width, hides imageView, and tags the add-cart view and the row root with the goods.
 * It then passes the listener to the binding as its event handler.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.TypedValue;
import android.view.View;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.GoodsBinding2;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Goods in item_horizontal_goods rows. The public listener handles collection clicks.
 */
public class GoodsAdapter extends BaseRecyclerAdapter2<GoodsModel> {

    /**
     * Public and non-final, so it can be replaced after construction; convert reads it on each
     * bind, so a new value reaches every row bound from then on.
     */
    public GoodsCollectionClickListener listener;

    public GoodsAdapter(Context context, GoodsCollectionClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, GoodsModel goodsModel, int position) {
        GoodsBinding2 binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            // A third of the screen width less 20 dp converted to pixels; e.g. 1080 px at density
            // 3 gives 360 - 60 = 300 px.
            binding.thumbView.getLayoutParams().height = (int) (MainApplication.screenWidth / 3.0f - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()));
            binding.imageView.setVisibility(View.GONE);
            binding.addCartText.setTag(goodsModel);
            binding.getRoot().setTag(goodsModel);
            binding.setGoods(goodsModel);
            binding.setEventHandler(listener);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_horizontal_goods;
    }
}
