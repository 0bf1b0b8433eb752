/*
 * Shows a finite ViewPager of banner images, one page per BannerModel, each inflated through data
 * binding with the banner and the click handler bound to it. Pages are added to the container in
 * instantiateItem and removed in destroyItem, and each page's root view is also the key object
 * that isViewFromObject compares against.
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
import com.quabelix.shoppingmall.databinding.BannerBinding;
import com.quabelix.shoppingmall.handler.BannerClickListener;
import com.quabelix.shoppingmall.model.home.BannerModel;

import java.util.ArrayList;

public class BannerAdapter extends PagerAdapter {
    private ArrayList<BannerModel> banners;
    private LayoutInflater inflater;
    private BannerClickListener handler;

    public BannerAdapter(Context context, ArrayList<BannerModel> banners, BannerClickListener handler) {
        this.banners = banners;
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
        BannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_banner, container, false);
        BannerModel banner = banners.get(position);
        if (binding != null) {
            // Image height is half the screen width, a 600:300 ratio; on a 1080 px wide screen,
            // 1080 / 600 * 300 gives 540 px.
            binding.imageView.getLayoutParams().height = (int) (MainApplication.screenWidth / 600f * 300f);
            // The banner is stored as the image's tag as well as bound, so code holding only the
            // view can read the model back.
            binding.imageView.setTag(banner);
            binding.setBanner(banner);
            binding.setPresenter(handler);
            container.addView(binding.getRoot());
            // Bindings run now instead of at the next frame, so the page shows its data as soon as
            // it is added.
            binding.executePendingBindings();
            return binding.getRoot();
        }
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is rebuilt on notifyDataSetChanged, so a refresh shows the new items.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return banners != null ? banners.size() : 0;
    }
}
