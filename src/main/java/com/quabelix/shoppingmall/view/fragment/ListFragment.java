/*
 * Shows a paged goods list with a horizontal strip of labels above it and a side drawer holding
 * brand and category tags, price fields and sort controls, all driven by a FilterPresenter.
 * onActivityCreated creates the presenter, sets up layouts and listeners, then hands the
 * presenter's label and goods lists to two adapters and starts the first load. The presenter
 * answers through the view callbacks (showGoodsPage, showNoMoreGoods, showFilterOptions,
 * showMessage, onAddedToCart), which update the list and the refresh control through
 * UiThread.post. Sort taps, drawer confirm and pull-down all reload through onRefresh(boolean),
 * while reaching the end of the list asks the presenter for the next page.
 */
package com.quabelix.shoppingmall.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import co.lujun.androidtagview.TagView;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseFragment;
import com.quabelix.shoppingmall.common.listener.LabelScrollListener;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.DrawerListBindingBase;
import com.quabelix.shoppingmall.databinding.GoodsItemBaseBinding;
import com.quabelix.shoppingmall.databinding.LabelBinding;
import com.quabelix.shoppingmall.helper.LoginChecker;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.home.LabelModel;
import com.quabelix.shoppingmall.model.list.ScreenModel;
import com.quabelix.shoppingmall.presenter.FilterPresenter;
import com.quabelix.shoppingmall.adapter2.CollectGoodsAdapter;
import com.quabelix.shoppingmall.adapter2.LabelAdapter;
import com.quabelix.shoppingmall.view.OrderStatusView;
import com.quabelix.shoppingmall.handler.DialogActionClickListener;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.handler.LabelMoreClickListener;
import com.quabelix.shoppingmall.view.activity.CartActivity;
import com.quabelix.shoppingmall.view.activity.CategoryListActivity;
import com.quabelix.shoppingmall.view.activity.GoodsDetailActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class ListFragment extends AbsBaseFragment<DrawerListBindingBase, FilterPresenter>
    implements OrderStatusView, DialogActionClickListener, LabelMoreClickListener, GoodsCollectionClickListener,
        XRefreshView.XRefreshViewListener, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Both adapters use this fragment as their item click listener, and onItemClick tells their
     * rows apart by binding class.
     */
    private MultiItemTypeAdapter<LabelModel> labelAdapter;
    private MultiItemTypeAdapter<GoodsModel> goodsAdapter;
    /**
     * Tag texts and per-tag colour arrays for the two drawer tag groups. Each colour list is
     * index-aligned with its name list and with brandData or categoryData, which the tag listeners
     * rely on when they map a tapped position back to an id.
     */
    private ArrayList<String> brandNames;
    private ArrayList<String> categoryNames;
    private ArrayList<int[]> brandColors;
    private ArrayList<int[]> categoryColors;
    private BrandTagClickListener brandTagListener;
    private CategoryTagClickListener categoryTagListener;

    /**
     * Rebuilds both tag groups from the presenter's brand and category data with every tag in
     * default colours, clears both selections and pushes the lists into the tag layouts. Brands
     * are labelled by getName and categories by getMobile_name. It runs both when filter options
     * arrive and on cancel, so either one drops any tag the user had picked.
     */
    private void refreshFilterData() {
        // The lists are cleared in place because the tag listeners read these same list objects.
        brandNames.clear();
        categoryNames.clear();
        brandColors.clear();
        categoryColors.clear();
        for (ScreenModel model : model.listModel.brandData) {
            brandNames.add(model.getName());
            // Default colour set. A first entry of color_text_black is what the tag listeners
            // treat as unselected.
            int[] textColors = new int[] {
                    getResources().getColor(R.color.color_text_black),
                    getResources().getColor(R.color.colorAccent),
                    getResources().getColor(R.color.color_text_gray_deep)
            };
            brandColors.add(textColors);
        }
        for (ScreenModel model : model.listModel.categoryData) {
            categoryNames.add(model.getMobile_name());
            int[] textColors = new int[] {
                    getResources().getColor(R.color.color_text_black),
                    getResources().getColor(R.color.colorAccent),
                    getResources().getColor(R.color.color_text_gray_deep)
            };
            categoryColors.add(textColors);
        }
        model.listModel.setSelectBrand("");
        model.listModel.setSelectCategory("");
        binding.tagContainerLayout1.setTags(brandNames, brandColors);
        binding.tagContainerLayout2.setTags(categoryNames, categoryColors);
    }

    /**
     * Replaces every brand colour array with a fresh default one, sized from brandData so it stays
     * aligned with brandNames. It leaves the names and the tag layout alone, so the caller must
     * call setTags afterwards.
     */
    private void resetBrandColors() {
        brandColors.clear();
        for (int i = 0; i < model.listModel.brandData.size(); i++) {
            int[] textColors = new int[] {
                    getResources().getColor(R.color.color_text_black),
                    getResources().getColor(R.color.colorAccent),
                    getResources().getColor(R.color.color_text_gray_deep)
            };
            brandColors.add(textColors);
        }
    }

    /**
     * Same as resetBrandColors, for the category group.
     */
    private void resetCategoryColors() {
        categoryColors.clear();
        for (int i = 0; i < model.listModel.categoryData.size(); i++) {
            int[] textColors = new int[] {
                    getResources().getColor(R.color.color_text_black),
                    getResources().getColor(R.color.colorAccent),
                    getResources().getColor(R.color.color_text_gray_deep)
            };
            categoryColors.add(textColors);
        }
    }

    /**
     * Runs after initListeners, so the layout managers are already in place when the adapters are
     * attached.
     */
    protected void initAdapters() {
        model.initData();
        brandNames = new ArrayList<>();
        categoryNames = new ArrayList<>();
        brandColors = new ArrayList<>();
        categoryColors = new ArrayList<>();
        brandTagListener = new BrandTagClickListener();
        categoryTagListener = new CategoryTagClickListener();

        // The adapters are given the presenter's own labelData and data lists, so changes to those
        // lists show after notifyDataSetChanged, which the show callbacks call. Replacing the
        // lists instead of changing them would leave the adapters on the old ones.
        labelAdapter = new MultiItemTypeAdapter<>(getContext(), model.listModel.labelData);
        labelAdapter.addItemViewDelegate(new LabelAdapter(getContext()));
        labelAdapter.setOnItemClickListener(this);
        binding.includeLabel.recyclerView.setAdapter(labelAdapter);

        goodsAdapter = new MultiItemTypeAdapter<>(getContext(), model.listModel.data);
        goodsAdapter.addItemViewDelegate(new CollectGoodsAdapter(getContext(), this));
        goodsAdapter.setOnItemClickListener(this);
        binding.recycler.setAdapter(goodsAdapter);

        // The first load ignores the drawer filters. Only onConfirmClick sets filtered to true.
        model.filtered = false;
        model.loadGoods();
    }

    /**
     * Wires the refresh control, both layout managers, the drawer width and the data binding. The
     * adapters are attached later, in initAdapters.
     */
    protected void initListeners() {
        binding.refreshView.setXRefreshViewListener(this);
        // With auto load-more on, reaching the end of the list calls onLoadMore.
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setMoveForHorizontal(true);
        LinearLayoutManager labelLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.includeLabel.recyclerView.setLayoutManager(labelLayoutManager);
        binding.includeLabel.recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        // The drawer content takes three quarters of the screen width, e.g. 1080 px gives 1080 * 3
        // / 4.0 = 810.
        binding.content.getLayoutParams().width = (int) (MainApplication.screenWidth * 3 / 4.0f);
        // Locking the drawer closed blocks the swipe gesture only. onFilterClick still opens it
        // with openDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.includeLabel.recyclerView.addOnScrollListener(new LabelScrollListener(binding.includeLabel.imageView));
        // The layout reads listModel and calls this fragment as its handler, so the colour and
        // price setters on listModel are what change the drawer and sort views.
        binding.setList(model.listModel);
        binding.setHandler(this);
        binding.includeLabel.setImageHandler(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The presenter is created before the base call and before initListeners and initAdapters,
        // which both read model.listModel.
        model = new FilterPresenter(getContext(), getActivity(), this, this);
        super.onActivityCreated(savedInstanceState);
        initListeners();
        initAdapters();
    }

    @Override
    public void onAddCartClick(View v) {
        // The row stores its GoodsModel as the view tag. The local name hides the presenter field,
        // so the presenter is reached as this.model.
        GoodsModel model = (GoodsModel) v.getTag();
        // Nothing is added unless LoginChecker.requireLogin returns true.
        if (LoginChecker.requireLogin(getActivity())) {
            this.model.addToCart(model);
        }
    }

    @Override
    public void onCollectionClick(View view) {
        // The icon shown is the one for the new state: an item whose collect is 1 gets the stroke
        // icon, and any other value gets the filled one.
        GoodsModel model = (GoodsModel) view.getTag();
        if (view instanceof AppCompatImageView) {
            AppCompatImageView iv = (AppCompatImageView) view;
            if (model.getCollect() == 1) {
                iv.setImageResource(R.drawable.collect_stroke_bg);
            } else {
                iv.setImageResource(R.drawable.collect_fill_bg);
            }
        } else {
            // Any view that is not an AppCompatImageView is cast to AppCompatTextView, and the
            // icon goes on its left.
            AppCompatTextView atv = (AppCompatTextView) view;
            if (model.getCollect() == 1) {
                atv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.collect_stroke_bg), null, null, null);
            } else {
                atv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.collect_fill_bg), null, null, null);
            }
        }
        // Flips the flag: 1 becomes 0, and any other value becomes 1.
        model.setCollect(model.getCollect() == 1 ? 0 : 1);
    }

    /**
     * Applying the drawer filters clears both sort highlights, marks the query as filtered, and
     * reloads from the first page through onRefresh.
     */
    @Override
    public void onConfirmClick(View view) {
        model.listModel.setRankColor(getResources().getColor(R.color.color_text_gray_deep));
        model.listModel.setSaleColor(getResources().getColor(R.color.color_text_gray_deep));
        // Set before onRefresh so it is already true when model.refresh runs.
        model.filtered = true;
        onRefresh(false);
        binding.drawerLayout.closeDrawer(GravityCompat.END, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Labels are copied from MainApplication.labels only when there are some; null or
            // empty keeps the current strip. The list is refilled in place so the adapter keeps
            // the same list object. Categories are requested again every time the fragment becomes
            // visible.
            if (MainApplication.labels != null && MainApplication.labels.size() > 0) {
                model.listModel.labelData.clear();
                model.listModel.labelData.addAll(MainApplication.labels);
                labelAdapter.notifyDataSetChanged();
            }
            model.loadCategories();
        }
    }

    @Override
    public void onLabelMoreClick(View v) {
        // 200 dp converted to pixels for the current density, e.g. 600 px at density 3, and
        // scrolled horizontally on each tap.
        float dp200 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        binding.includeLabel.recyclerView.smoothScrollBy((int) dp200, 0);
    }

    @Override
    public void showMessage(final String message) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Both the refresh and the load-more indicators are stopped, since either kind of
                // request may end in a message. The goods list is redrawn before the toast.
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
                goodsAdapter.notifyDataSetChanged();
                ToastUtil toast = ToastUtil.getInstance();
                toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onRefresh(boolean isPullDown) {
        // Clears the no-more flag that showNoMoreGoods sets, so load-more works again after a
        // reload.
        binding.refreshView.setLoadComplete(false);
        model.refresh();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Called by the refresh control when the list reaches its end, because auto load-more is
        // on.
        model.loadNextPage();
    }

    @Override
    public void showGoodsPage() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();
                binding.refreshView.stopLoadMore();
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showFilterOptions() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Tags are rebuilt before the listeners are attached, and this rebuild clears any
                // brand or category the user had picked.
                refreshFilterData();
                binding.tagContainerLayout1.setOnTagClickListener(brandTagListener);
                binding.tagContainerLayout2.setOnTagClickListener(categoryTagListener);
            }
        });
    }

    @Override
    public void onCancelClick(View view) {
        // Resets tags and selections as on a fresh load and empties both price fields. Unlike
        // confirm, it leaves the filtered flag and the loaded list as they are.
        refreshFilterData();
        model.listModel.setMinPrice("");
        model.listModel.setMaxPrice("");
        binding.drawerLayout.closeDrawer(GravityCompat.END, true);
    }

    @Override
    public void onFilterClick(View view) {
        // Opens the end-side drawer only when it is not already open.
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.openDrawer(GravityCompat.END, true);
        }
    }

    /**
     * Highlights the rank control, greys the sale control and reloads from the first page with
     * listType "2", ignoring the drawer filters.
     */
    @Override
    public void onRankClick(View view) {
        model.listModel.setRankColor(getResources().getColor(R.color.color_text_selected));
        model.listModel.setSaleColor(getResources().getColor(R.color.color_text_gray_deep));
        model.listType = "2";
        model.filtered = false;
        onRefresh(false);
    }

    /**
     * The no-argument refresh callback does nothing. Reloads go through onRefresh(boolean).
     */
    @Override
    public void onRefresh() {}

    /**
     * Same as onRankClick, but highlights the sale control and uses listType "3".
     */
    @Override
    public void onSaleClick(View view) {
        model.listModel.setSaleColor(getResources().getColor(R.color.color_text_selected));
        model.listModel.setRankColor(getResources().getColor(R.color.color_text_gray_deep));
        model.listType = "3";
        model.filtered = false;
        onRefresh(false);
    }

    @Override
    public void onHeaderMove(double percent, int offset) {

    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Does nothing. Opening a goods item happens in onItemClick.
     */
    @Override
    public void onGoodsClick(View view) {}

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
        // Shared by the label and goods adapters, with the row's binding class choosing the
        // target. A goods row opens GoodsDetailActivity with the goods id as a string extra. A
        // label row opens CategoryListActivity with its id as a string and getMobile_name as the
        // title. Any other row does nothing.
        Intent intent;
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(holder.itemView);
        if (viewDataBinding instanceof GoodsItemBaseBinding) {
            GoodsItemBaseBinding binding = (GoodsItemBaseBinding) viewDataBinding;
            GoodsModel model = binding.getGoods();
            intent = new Intent(getContext(), GoodsDetailActivity.class);
            intent.putExtra("id", String.valueOf(model.getGoods_id()));
            startActivity(intent);
        } else if (viewDataBinding instanceof LabelBinding) {
            LabelBinding binding = (LabelBinding) viewDataBinding;
            LabelModel model = binding.getLabel();
            intent = new Intent(getContext(), CategoryListActivity.class);
            intent.putExtra("id", String.valueOf(model.getId()));
            intent.putExtra("title", model.getMobile_name());
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returns false, so long presses are not consumed.
        return false;
    }

    @Override
    public void showNoMoreGoods() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.stopRefresh();
                // Tells the refresh control that there is nothing more to load. onRefresh sets
                // this back to false.
                binding.refreshView.setLoadComplete(true);
                goodsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAddedToCart() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // The cart opens only when a user is signed in. Otherwise nothing happens here.
                if(MainApplication.user != null) {
                    startActivity(new Intent(getContext(), CartActivity.class));
                }
            }
        });
    }

    /**
     * Single-select handler for the brand tags. Tapping an unselected tag resets every brand to
     * default colours, marks only that one and stores its brandData id as the selected brand.
     * Tapping the selected tag returns it to default and clears the selection. Example: with A
     * selected, tapping B resets A, marks B and sets selectBrand to B's id. The whole group is
     * redrawn through setTags after each tap.
     */
    private class BrandTagClickListener implements TagView.OnTagClickListener {

        @Override
        public void onTagCrossClick(int position) {}

        @Override
        public void onTagLongClick(int position, String text) {}

        @Override
        public void onTagClick(int position, String text) {
            int[] textColors = brandColors.get(position);
            // A first colour of color_text_black means this tag is not selected.
            if (textColors[0] == getResources().getColor(R.color.color_text_black)) {
                resetBrandColors();
                // Fetched again because resetBrandColors replaced every array, so the old
                // reference points at an array no longer shown.
                textColors = brandColors.get(position);
                textColors[0] = getResources().getColor(R.color.color_text_selected);
                textColors[2] = getResources().getColor(R.color.color_text_black);
                model.listModel.setSelectBrand(model.listModel.brandData.get(position).getId());
            } else {
                textColors[0] = getResources().getColor(R.color.color_text_black);
                textColors[2] = getResources().getColor(R.color.color_text_gray_deep);
                model.listModel.setSelectBrand("");
            }
            binding.tagContainerLayout1.setTags(brandNames, brandColors);
        }
    }

    /**
     * Same single-select logic as BrandTagClickListener, applied to the category tags and
     * selectCategory.
     */
    private class CategoryTagClickListener implements TagView.OnTagClickListener {

        @Override
        public void onTagCrossClick(int position) {}

        @Override
        public void onTagLongClick(int position, String text) {}

        @Override
        public void onTagClick(int position, String text) {
            int[] textColors = categoryColors.get(position);
            if (textColors[0] == getResources().getColor(R.color.color_text_black)) {
                resetCategoryColors();
                // Re-read for the same reason as in the brand listener, because the reset built
                // new arrays.
                textColors = categoryColors.get(position);
                textColors[0] = getResources().getColor(R.color.color_text_selected);
                textColors[2] = getResources().getColor(R.color.color_text_black);
                model.listModel.setSelectCategory(model.listModel.categoryData.get(position).getId());
            } else {
                textColors[0] = getResources().getColor(R.color.color_text_black);
                textColors[2] = getResources().getColor(R.color.color_text_gray_deep);
                model.listModel.setSelectCategory("");
            }
            binding.tagContainerLayout2.setTags(categoryNames, categoryColors);
        }
    }

}
