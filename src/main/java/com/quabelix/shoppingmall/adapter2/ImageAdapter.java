/*
 * Shows ImageModel thumbnails in item_evaluate cells, setting each thumbnail's height to a quarter
 * of the screen width left after spacing. imageView carries the image model as its tag, and the
 * listener is set as the binding's image handler.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.ImageItemBinding;
import com.quabelix.shoppingmall.handler.RemoveClickListener;
import com.quabelix.shoppingmall.model.ImageModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Image thumbnails in item_evaluate rows. Remove clicks go to the RemoveClickListener.
 */
public class ImageAdapter extends BaseRecyclerAdapter2<ImageModel> {

    private RemoveClickListener listener;

    public ImageAdapter(Context context, RemoveClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, ImageModel imageModel, int position) {

        ImageItemBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            // Takes four spacing_xxxxxxxxx_large gaps off the screen width and divides by four;
            // e.g. 1080 px with 30 px gaps gives (1080 - 120) / 4 = 240 px. Only the height is
            // set; the width is left to the layout.
            float width = (MainApplication.screenWidth - context.getResources().getDimensionPixelSize(R.dimen.spacing_xxxxxxxxx_large) * 4) / 4.0f;
            // height
            binding.thumbImageView.getLayoutParams().height = (int) width;
            binding.imageView.setTag(imageModel);
            binding.setImageHandler(listener);
            binding.setImageModel(imageModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_evaluate;
    }
}
