/*
 * Renders NewsModel items as item_video cells, each with a square image sized so two cells fit
 * across the screen.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.NewsBinding;
import com.quabelix.shoppingmall.model.NewsModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class NewsImageAdapter extends BaseRecyclerAdapter2<NewsModel> {

    public NewsImageAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, NewsModel newsModel, int position) {
        NewsBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            // Screen width minus three space_base gaps, halved; e.g. 1080 px with 24 px spacing
            // gives (1080 - 72) / 2 = 504 px. The int cast drops fractions, and the height copies
            // the width, which keeps the image square.
            float width = (MainApplication.screenWidth - context.getResources().getDimensionPixelSize(R.dimen.space_base) * 3) / 2.0f;
            // width
            binding.imageView.getLayoutParams().width = (int) width;
            // height
            binding.imageView.getLayoutParams().height = binding.imageView.getLayoutParams().width;
            binding.setNews(newsModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video;
    }
}
