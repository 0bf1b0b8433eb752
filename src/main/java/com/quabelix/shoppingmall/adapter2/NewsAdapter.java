/*
 * Renders NewsModel items as item_news rows by passing each model to NewsItemBinding; no handler,
 * tag or sizing is set here.
 */
package com.quabelix.shoppingmall.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.BaseRecyclerAdapter2;
import com.quabelix.shoppingmall.databinding.NewsItemBinding;
import com.quabelix.shoppingmall.model.NewsModel;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class NewsAdapter extends BaseRecyclerAdapter2<NewsModel> {

    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, NewsModel newsModel, int position) {
        NewsItemBinding binding = DataBindingUtil.bind(holder.getConvertView());
        if (binding != null) {
            binding.setNewsModel(newsModel);
            // Flushes now, so the recycled row shows this news item immediately instead of on the
            // next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_news;
    }
}
