/*
 * Renders LogisticsModel entries as item_logistics rows and styles the current step apart from the
 * rest. convert writes text colours into the model and picks a dot image before flushing the
 * binding.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.LogisticsBinding;
import com.quabelix.shoppingmall.model.LogisticsModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class LogisticsAdapter extends BaseRecyclerAdapter2<LogisticsModel> {

    public LogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, LogisticsModel logisticsModel, int position) {
        LogisticsBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            binding.setLogisticsModel(logisticsModel);
            // Steps where isNow() is true get the primary red colour and the now-dot; every other
            // step gets grey and the plain dot. Both branches set all three values, so recycled
            // rows carry no old styling.
            if (logisticsModel.isNow()) {
                logisticsModel.setState_color(context.getResources().getColor(R.color.colorPrimarilyRed));
                logisticsModel.setInfo_color(context.getResources().getColor(R.color.colorPrimarilyRed));
                binding.imageView.setImageResource(R.drawable.shape_dot_now);
            } else {
                logisticsModel.setState_color(context.getResources().getColor(R.color.grey));
                logisticsModel.setInfo_color(context.getResources().getColor(R.color.grey));
                binding.imageView.setImageResource(R.drawable.shape_dot);
            }
            // The colours are written after setLogisticsModel but before this flush, which is when
            // the binding's expressions read the model.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_logistics;
    }
}
