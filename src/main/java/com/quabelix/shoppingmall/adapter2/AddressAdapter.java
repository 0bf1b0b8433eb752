/*
 * Binds AddressModel items to item_address rows through data binding, with every row getting the
 * same DeleteEditClickListener as its handler. For each row, convert shows the default marker only
 * when is_default is 1. It also stores the model as the tag of the delete, edit and default views.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.AddressItemBinding;
import com.quabelix.shoppingmall.handler.DeleteEditClickListener;
import com.quabelix.shoppingmall.model.AddressModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class AddressAdapter extends BaseRecyclerAdapter2<AddressModel> {

    private DeleteEditClickListener listener;

    public AddressAdapter(Context context, DeleteEditClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, AddressModel addressModel, int position) {

        AddressItemBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            binding.setAddressModel(addressModel);
            binding.setHandler(this.listener);
            // Any value other than 1 counts as not default. INVISIBLE rather than GONE keeps the
            // marker's space, so default and non-default rows line up.
            if (addressModel.getIs_default() == 1) {
                binding.defaultView.setVisibility(View.VISIBLE);
                binding.defaultView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shape_circle), null, null, null);
            } else {
                binding.defaultView.setVisibility(View.INVISIBLE);
            }
            // Tags are rewritten on every bind because rows are recycled; a stale tag would hand
            // the handler the previous item.
            binding.deleteView.setTag(addressModel);
            binding.editView.setTag(addressModel);
            binding.defaultView.setTag(addressModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_address;
    }
}
