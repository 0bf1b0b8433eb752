/*
 * Binds CartGoodsModel items to cart rows, with one CartActionClickListener shared by all rows as
 * the binding's presenter. Each bind picks the selection image from the selected flag and tags the
 * increase, decrease, delete and select views with the row's model.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.CartItemBinding;
import com.quabelix.shoppingmall.handler.CartActionClickListener;
import com.quabelix.shoppingmall.model.CartGoodsModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Cart rows in item_cart. Cart actions go to the CartActionClickListener.
 */
public class CartGoodsAdapter extends BaseRecyclerAdapter2<CartGoodsModel> {

    private CartActionClickListener listener;

    public CartGoodsAdapter(Context context, CartActionClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, CartGoodsModel cartGoodsModel, int position) {
        CartItemBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            binding.setGoods(cartGoodsModel);
            binding.setCartPresenter(listener);
            // Only 1 means selected; 0 or any other value shows the unselected shape. Both
            // branches set an image, so a recycled row never keeps the last item's state.
            if (cartGoodsModel.getSelected() == 1) {
                binding.selectImage.setImageResource(R.drawable.shape_cart_selected);
            } else {
                binding.selectImage.setImageResource(R.drawable.shape_cart);
            }
            // A handler that receives one of these four views can read the cart item back with
            // getTag().
            binding.increaseText.setTag(cartGoodsModel);
            binding.decreaseText.setTag(cartGoodsModel);
            binding.deleteButton.setTag(cartGoodsModel);
            binding.selectImage.setTag(cartGoodsModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_cart;
    }
}
