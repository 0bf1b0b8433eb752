/*
 * Supplies a pager with one data-bound page per product image. instantiateItem inflates the item
 * layout, makes it square, binds the image model and shared click handler, adds the root to the
 * container and returns that root as the page key, which isViewFromObject and destroyItem match by
 * identity. getCount sets the range of positions the pager asks for.
 */
package com.quabelix.shoppingmall.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.databinding.ImageBinding;
import com.quabelix.shoppingmall.handler.BannerClickListener;
import com.quabelix.shoppingmall.model.ImageModel;

import java.util.ArrayList;

/**
 * Pager of product images, one per page, in list order.
 */
public class DetailAdapter extends PagerAdapter {
    /**
     * Held by reference, so a change in its size must be followed by notifyDataSetChanged before
     * the pager asks for positions.
     */
    private ArrayList<ImageModel> images;
    private LayoutInflater inflater;
    private BannerClickListener handler;

    public DetailAdapter(Context context, ArrayList<ImageModel> images, BannerClickListener handler) {
        this.images = images;
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false, so the root is added to the container by hand below.
        ImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_goods_detail, container, false);
        ImageModel image = images.get(position);
        if (binding != null) {
            // Height equals screen width, so each page is square.
            binding.imageView.getLayoutParams().height = MainApplication.screenWidth;
            binding.setImage(image);
            binding.setHandler(handler);
            container.addView(binding.getRoot());
            // Applies the bindings at once, so the page shows its image data on its first draw.
            binding.executePendingBindings();
            return binding.getRoot();
        }
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the root view returned by instantiateItem. isViewFromObject relies on page
        // objects being those same views.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return images != null ? images.size() : 0;
    }
}
