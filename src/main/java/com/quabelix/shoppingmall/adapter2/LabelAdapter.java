/*
 * Renders LabelModel items as item_label rows; all display comes from the layout's binding to the
 * model, with no handler or sizing done here.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.LabelBinding;
import com.quabelix.shoppingmall.model.home.LabelModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class LabelAdapter extends BaseRecyclerAdapter2<LabelModel> {

    public LabelAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, LabelModel labelModel, int position) {
        LabelBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            binding.setLabel(labelModel);
            // Runs the pending bindings now, so a recycled label row is redrawn with this item
            // before the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_label;
    }
}
