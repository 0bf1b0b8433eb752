/*
 * Renders AreaCodeModel items as item_zone_dialog rows by handing each model to the generated
 * AreaCodeBinding; the adapter keeps no handler or state of its own.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.AreaCodeBinding;
import com.quabelix.shoppingmall.model.AreaCodeModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class AreaCodeAdapter extends BaseRecyclerAdapter2<AreaCodeModel> {

    public AreaCodeAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, AreaCodeModel areaCodeModel, int position) {
        AreaCodeBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            binding.setAreaCode(areaCodeModel);
            // Flushes the binding now, so a recycled row shows this item's code at once instead of
            // the previous item's until the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_zone_dialog;
    }
}
