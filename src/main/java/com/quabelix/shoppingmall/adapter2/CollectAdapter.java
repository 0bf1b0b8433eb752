/*
 * Renders CollectModel items as item_collection rows, each with a square icon sized so two fit
 * across the screen.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.CollectBinding;
import com.quabelix.shoppingmall.model.CollectModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CollectAdapter extends BaseRecyclerAdapter2<CollectModel> {

    public CollectAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, CollectModel collectModel, int position) {
        CollectBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            // Takes three space_base gaps off the screen width and halves the rest; e.g. a 1080 px
            // screen with 30 px spacing gives (1080 - 90) / 2 = 495 px. The int cast drops any
            // fraction, and the height then copies the width so the icon stays square.
            float width = (MainApplication.screenWidth - context.getResources().getDimensionPixelSize(R.dimen.space_base) * 3) / 2.0f;
            // width
            binding.icon.getLayoutParams().width = (int) width;
            // height
            binding.icon.getLayoutParams().height = binding.icon.getLayoutParams().width;
            binding.setCollect(collectModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_collection;
    }
}
