/*
 * Pages through goods three at a time in a ViewPager that appears endless, each page holding three
 * included product cards bound to a model and the collection click handler. Page p shows the goods
 * at indices 3p, 3p+1 and 3p+2 taken modulo the list size, so the list cycles across pages. The
 * root of the inflated page layout is added to the container and returned as the page key, and
 * destroyItem removes it again.
 */
package com.quabelix.shoppingmall.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.databinding.GoodsBinding2;
import com.quabelix.shoppingmall.databinding.TripleIncludeBinding;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.model.GoodsModel;

import java.util.ArrayList;

public class HotAdapter extends PagerAdapter {
    private ArrayList<GoodsModel> goods;
    private LayoutInflater inflater;
    private GoodsCollectionClickListener handler;
    private Context context;

    public HotAdapter(Context context, ArrayList<GoodsModel> goods, GoodsCollectionClickListener handler) {
        this.context=context;
        this.goods = goods;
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
        TripleIncludeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_hot, container, false);
        ArrayList<GoodsModel> models = new ArrayList<>();
        // With 5 goods, page 1 shows indices 3, 4 and 0 (6 % 5). With only 2 goods, every page
        // repeats an item; page 0 shows 0, 1, 0.
        models.add(goods.get(3 * position % goods.size()));
        models.add(goods.get((3 * position + 1) % goods.size()));
        models.add(goods.get((3 * position + 2) % goods.size()));
        for (int i = 0; i < models.size(); i++) {
            GoodsModel model = models.get(i);
            GoodsBinding2 goodsBinding=null;
            // Slot i of the models list maps to the first, second or third included card in the
            // page layout.
            switch (i){
                case 0:
                    goodsBinding=binding.firstInclude;
                    break;
                case 1:
                    goodsBinding=binding.secondInclude;
                    break;
                case 2:
                    goodsBinding=binding.thirdInclude;
                    break;
            }
            if (goodsBinding!=null) {
                // Thumbnail height is a third of the screen width less 20 dp converted to pixels;
                // at 1080 px width and a density of 3, that is 360 - 60 = 300 px.
                goodsBinding.thumbView.getLayoutParams().height= (int) (MainApplication.screenWidth/3f-TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,20,context.getResources().getDisplayMetrics()));
                // The model is tagged on the card root, the image and the add-to-cart text, so
                // each of those views can be mapped back to its product from the view alone.
                goodsBinding.getRoot().setTag(model);
                goodsBinding.imageView.setTag(model);
                goodsBinding.addCartText.setTag(model);
                goodsBinding.getRoot().setVisibility(View.VISIBLE);
                goodsBinding.setEventHandler(handler);
                goodsBinding.setGoods(model);
                goodsBinding.executePendingBindings();
            }
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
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
        // An empty list gives zero pages, which keeps the modulo in instantiateItem from running
        // with a size of zero.
        return goods.size() > 0 ? Integer.MAX_VALUE : 0;
    }
}
