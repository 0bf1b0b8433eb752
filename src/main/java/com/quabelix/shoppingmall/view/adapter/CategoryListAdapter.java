/*
 * Shows banners in a ViewPager that appears endless: the reported count is huge whenever any
 * banner exists, and each page position wraps onto the list with a modulo. Each page inflates the
 * category-list item layout through data binding, sizes its image to the screen width minus
 * margins, and binds the banner and handler. The page root is both the view added to the container
 * and the key object.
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
import com.quabelix.shoppingmall.databinding.BannerBinding2;
import com.quabelix.shoppingmall.handler.BannerClickListener;
import com.quabelix.shoppingmall.model.home.BannerModel;

import java.util.ArrayList;

public class CategoryListAdapter extends PagerAdapter {

    private ArrayList<BannerModel> banners;
    private LayoutInflater inflater;
    private BannerClickListener handler;
    private  Context context;

    public CategoryListAdapter(Context context, ArrayList<BannerModel> banners, BannerClickListener handler) {
        this.context = context;
        this.banners = banners;
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let the user keep swiping. An empty list gives zero pages, so
        // the modulo in instantiateItem is never reached with a size of zero.
        return banners.size()>0?Integer.MAX_VALUE:0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BannerBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_category_list, container, false);
        // Wraps the pager position onto the list; with 3 banners, position 7 shows banners.get(7 %
        // 3), which is the second banner.
        int pos=position%banners.size();
        BannerModel banner = banners.get(pos);
        if (binding != null) {
            // Width is the screen width less the level_5 dimension on each side, and the next line
            // sets the height to half of that width.
            binding.bannerImage.getLayoutParams().width= MainApplication.screenWidth-2*context.getResources().getDimensionPixelSize(R.dimen.level_5);
            binding.bannerImage.getLayoutParams().height = (int) (binding.bannerImage.getLayoutParams().width / 600f * 300f);
            binding.bannerImage.setTag(banner);
            binding.setBanner(banner);
            binding.setBannerPresenter(handler);
            container.addView(binding.getRoot());
            binding.executePendingBindings();
            return binding.getRoot();
        }
        return super.instantiateItem(container, position);
    }
}
