/*
 * Binds a home header layout to a HomeModel and a ToggleClickListener. Setters and observable
 * callbacks set bits in a dirty mask, and executeBindings later reads that mask to refresh only
 * the affected reminder texts, their visibility and the two row click listeners. Invalidation,
 * pending checks, lifecycle owners and execution are also forwarded to two title bar bindings.
 * Clicks on the news and video rows go through two reusable listener stubs that call the handler.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.handler.ToggleClickListener;

public class HomeHeaderBinding extends HomeFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.RelativeLayout newsRow;
    /**
     * Listener stubs are created lazily on the first pass that has a handler, then reused on later
     * passes.
     */
    private HomeHeaderBinding.FirstClickListener labelBinder;
    @NonNull
    private final android.widget.RelativeLayout videoRow;
    private HomeHeaderBinding.SecondClickListener categoryBinder;
    /**
     * Dirty bits: 0x1 is the home object, 0x2 and 0x4 the category includes, 0x8 the handler, 0x10
     * to 0x80 the four observable home properties, and 0x100 a full invalidation. Starting at -1
     * marks everything dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // A 13-slot table. The root at slot 0 includes include_category twice, into slots 5 and 6.
        // Views found only by id fill slots 7 to 12, and the constructor casts all slots by index.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"include_category", "include_category"}, new int[] {5, 6}, new int[] {com.quabelix.shoppingmall.R.layout.include_category, com.quabelix.shoppingmall.R.layout.include_category});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.second_news_scroll_view, 7);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.second_news_banner, 8);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.page_indicator, 9);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.first_news_label, 10);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.top_title_bar, 11);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.first_news_scroll_view, 12);
    }

    public HomeHeaderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 13-element array using the include and
        // id tables; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HomeHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.quabelix.shoppingmall.common.widget.WrapContentHeightViewPager) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.rd.PageIndicatorView) bindings[9]
                , (com.quabelix.shoppingmall.databinding.CategoryItemBinding) bindings[5]
                , (com.quabelix.shoppingmall.common.widget.WrapContentHeightViewPager) bindings[12]
                , (android.support.v7.widget.AppCompatTextView) bindings[10]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (com.quabelix.shoppingmall.databinding.CategoryItemBinding) bindings[6]
                , (android.support.v7.widget.AppCompatTextView) bindings[11]
                , (android.support.v7.widget.AppCompatTextView) bindings[4]
                );
        // Clearing the tags on the mapped views drops the markers used to find them. The binding
        // tag is then set on the root view passed in.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.newsRow = (android.widget.RelativeLayout) bindings[1];
        this.newsRow.setTag(null);
        this.videoRow = (android.widget.RelativeLayout) bindings[3];
        this.videoRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone is enough, because every update mask in executeBindings
                // includes that bit.
                mDirtyFlags = 0x100L;
        }
        // The included title bars are invalidated separately, since their state is not kept in
        // this mask.
        topTitleBar.invalidateAll();
        bottomTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's own bits is set, or if either title bar
            // still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBar.hasPendingBindings()) {
            return true;
        }
        if (bottomTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the homeModel and homeEvent variable ids to their setters. Any other id returns
        // false, meaning the variable was not set.
        if (BR.homeModel == variableId) {
            setHome((com.quabelix.shoppingmall.model.home.HomeModel) variable);
        }
        else if (BR.homeEvent == variableId) {
            setHandler((ToggleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is pushed to both title bars so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBar.setLifecycleOwner(lifecycleOwner);
        bottomTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the home model registered in setHome; ids 1 and 2 are routed to the two
        // category item bindings. Returning true tells the library that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModel((com.quabelix.shoppingmall.model.home.HomeModel) object, fieldId);
            case 1 :
                return onChangeCategoryFirst((com.quabelix.shoppingmall.databinding.CategoryItemBinding) object, fieldId);
            case 2 :
                return onChangeCategorySecond((com.quabelix.shoppingmall.databinding.CategoryItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModel(com.quabelix.shoppingmall.model.home.HomeModel Home, int fieldId) {
        // A whole-object change sets the same bit as replacing the model, which re-reads all four
        // home properties. Each named property sets only its own bit. For example, a video_remind
        // change sets 0x80, so only mask 0x181 matches and only the second text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // show_news_remind
        else if (fieldId == BR.show_news_remind) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // news_remind
        else if (fieldId == BR.news_remind) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // show_video_remind
        else if (fieldId == BR.show_video_remind) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // video_remind
        else if (fieldId == BR.video_remind) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryFirst(CategoryItemBinding CategoryFirst, int fieldId) {
        // Only whole-object changes of the first category include are tracked, and no binding step
        // reads bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategorySecond(CategoryItemBinding CategorySecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHome(@Nullable com.quabelix.shoppingmall.model.home.HomeModel Home) {
        // Registering under local field 0 makes the model's property notifications reach
        // onFieldChange. This happens before the field is stored and the rebind is requested.
        updateRegistration(0, Home);
        this.home = Home;
        synchronized(this) {
            // Bit 0x1 is in all four home-derived masks but not in 0x108, so a new model refreshes
            // the texts and visibility but leaves the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ToggleClickListener Handler) {
        // The handler is not registered for change notifications; bit 0x8 only drives the 0x108
        // listener step.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeEvent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep null or 0 when home is null, and those defaults are still written to
        // the views in the second phase.
        java.lang.String homeNewsRemind = null;
        int homeShowVideoRemindViewVISIBLEViewGONE = 0;
        java.lang.String homeVideoRemind = null;
        int homeNewsRemindIsEmptyViewVISIBLEViewGONE = 0;
        com.quabelix.shoppingmall.model.home.HomeModel home = this.home;
        ToggleClickListener handler = this.handler;
        HomeHeaderBinding.FirstClickListener newsRowAndroidViewViewOnClickListenerHandlerOnFirstClickAndroidViewViewAndroidViewViewOnClickListenerNullNewsRowAndroidViewViewOnClickListenerHandlerOnFirstClickAndroidViewViewFlag = null;
        HomeHeaderBinding.SecondClickListener videoRowAndroidViewViewOnClickListenerHandlerOnSecondClickAndroidViewViewAndroidViewViewOnClickListenerNullVideoRowAndroidViewViewOnClickListenerHandlerOnSecondClickAndroidViewViewFlag = null;

        // Each read runs only when its property bit, the model bit 0x1 or the full-invalidate bit
        // 0x100 is set. For example, mask 0x121 covers changes to news_remind.
        if ((dirtyFlags & 0x121L) != 0) {
                    if (home != null) {
                        // read home.news_remind
                        homeNewsRemind = home.getNews_remind();
                    }
        }
        if ((dirtyFlags & 0x141L) != 0) {
                if (home != null) {
                    // read home.show_video_remind
                    homeShowVideoRemindViewVISIBLEViewGONE = home.getShow_video_remind();
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {
                if (home != null) {
                    // read home.show_news_remind
                    homeNewsRemindIsEmptyViewVISIBLEViewGONE = home.getShow_news_remind();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {
                    if (home != null) {
                        // read home.video_remind
                        homeVideoRemind = home.getVideo_remind();
                    }
        }
        // With a handler, each lazily created stub takes it and returns itself. With no handler,
        // both locals stay null, so the rows lose their click listeners.
        if ((dirtyFlags & 0x108L) != 0) {
                if (handler != null) {
                    videoRowAndroidViewViewOnClickListenerHandlerOnSecondClickAndroidViewViewAndroidViewViewOnClickListenerNullVideoRowAndroidViewViewOnClickListenerHandlerOnSecondClickAndroidViewViewFlag = (((categoryBinder == null) ? (categoryBinder = new HomeHeaderBinding.SecondClickListener()) : categoryBinder).setPresenter(handler));
                    newsRowAndroidViewViewOnClickListenerHandlerOnFirstClickAndroidViewViewAndroidViewViewOnClickListenerNullNewsRowAndroidViewViewOnClickListenerHandlerOnFirstClickAndroidViewViewFlag = (((labelBinder == null) ? (labelBinder = new HomeHeaderBinding.FirstClickListener()) : labelBinder).setPresenter(handler));
                }
        }

        // Views are updated only after all values have been read, and each update is guarded by
        // the same mask as its read.
        if ((dirtyFlags & 0x108L) != 0) {
            this.newsRow.setOnClickListener(newsRowAndroidViewViewOnClickListenerHandlerOnFirstClickAndroidViewViewAndroidViewViewOnClickListenerNullNewsRowAndroidViewViewOnClickListenerHandlerOnFirstClickAndroidViewViewFlag);
            this.videoRow.setOnClickListener(videoRowAndroidViewViewOnClickListenerHandlerOnSecondClickAndroidViewViewAndroidViewViewOnClickListenerNullVideoRowAndroidViewViewOnClickListenerHandlerOnSecondClickAndroidViewViewFlag);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Visibility comes from the model's show flag, passed as an int to the app's
            // BindingAdapters.
            BindingAdapters.setVisibility((View) this.secondText, homeShowVideoRemindViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, homeVideoRemind);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, homeNewsRemind);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            BindingAdapters.setVisibility((View) this.firstText, homeNewsRemindIsEmptyViewVISIBLEViewGONE);
        }
        // Both title bars are bound after this layout's own views on every pass, whatever bits
        // were set.
        android.databinding.ViewDataBinding.executeBindingsOn(topTitleBar);
        android.databinding.ViewDataBinding.executeBindingsOn(bottomTitleBar);
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private ToggleClickListener value;
        /**
         * Stores the handler and returns this stub only for a non-null handler, so a null handler
         * yields a null listener.
         */
        public FirstClickListener setPresenter(ToggleClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onNewsClick. The stub is attached only after it has
            // received a non-null handler.
            this.value.onNewsClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private ToggleClickListener value;
        public SecondClickListener setPresenter(ToggleClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVideosClick(arg0);
        }
    }
}
