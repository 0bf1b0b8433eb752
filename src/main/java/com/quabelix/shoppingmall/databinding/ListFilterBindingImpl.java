/*
 * Drives a drawer list screen's filter controls from a ListModel and a DialogActionClickListener,
 * and writes the two price fields back into the model. An included label layout is bound
 * separately as a child binding in slot 10. Invalidation, pending checks, the lifecycle owner and
 * each bind pass are forwarded to that child binding. Setters and model notifications only set
 * bits in mDirtyFlags; executeBindings takes and clears them under the lock, reads only the model
 * values whose bits are set, and updates text colors, texts and five click adapters. Edits in the
 * two price fields flow back through minPriceListener and maxPriceListener into setMinPrice and
 * setMaxPrice.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;

/**
 * The drawer, list, header, footer, tag containers, refresh view and include are fields of the
 * superclass, filled through its constructor.
 */
public class ListFilterBindingImpl extends DrawerListBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array. setIncludes(1, ...) says that the view at index 1
        // holds an include_label layout, whose binding goes into bindings[10].
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_label"},
            new int[] {10},
            new int[] {R.layout.include_label});
        // Id-only views are placed in slots 11 to 17. They carry no binding expression here and
        // are only passed on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_refresh_view, 11);
        sViewsWithIds.put(R.id.list_recycler, 12);
        sViewsWithIds.put(R.id.list_content, 13);
        sViewsWithIds.put(R.id.list_header, 14);
        sViewsWithIds.put(R.id.list_footer, 15);
        sViewsWithIds.put(R.id.list_tag_container_first, 16);
        sViewsWithIds.put(R.id.list_tag_container_second, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView8;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView9;

    public ListFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 18 slots, including the child binding for the include, before the
        // private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed slots: slot 0 is the include, handled by handleFilterChange,
        // and slot 1 is the list model registered in setList.
        super(bindingComponent, root, 2
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.quabelix.shoppingmall.databinding.ImageListBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (co.lujun.androidtagview.TagContainerLayout) bindings[16]
            , (co.lujun.androidtagview.TagContainerLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (com.andview.refreshview.XRefreshView) bindings[11]
            );
        // Tags are cleared after lookup, for drawerLayout and for every view kept below, which
        // removes the layout tags that the lookup matched on.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This runs last, once every field is set, so the first pass runs with bit 0x80, fills
        // every view and attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces any pending bits, and every mask in executeBindings
                // includes 0x80, so nothing is skipped. The include is invalidated as well,
                // because its views are refreshed only by its own pass.
                mDirtyFlags = 0x80L;
        }
        includeLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include keeps this binding pending even when its own flags are
        // clear.
        if (includeLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listEvent == variableId) {
            setHandler((com.quabelix.shoppingmall.handler.DialogActionClickListener) variable);
        }
        else if (BR.listModel == variableId) {
            setList((com.quabelix.shoppingmall.model.list.ListModel) variable);
        }
        else {
            // Any other id returns false and marks nothing dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.quabelix.shoppingmall.handler.DialogActionClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x84, so a new handler only rewires the five click
            // adapters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listEvent);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable com.quabelix.shoppingmall.model.list.ListModel List) {
        // Observes the new model in slot 1 so that its property notifications reach
        // handleListChange. Bit 0x2 is in every list mask, so the colors, the price texts and the
        // category text all refresh.
        updateRegistration(1, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Notifications for the included binding arrive here, through slot 0.
                return handleFilterChange((com.quabelix.shoppingmall.databinding.ImageListBinding) object, fieldId);
            case 1 :
                return handleListChange((com.quabelix.shoppingmall.model.list.ListModel) object, fieldId);
        }
        return false;
    }
    private boolean handleFilterChange(com.quabelix.shoppingmall.databinding.ImageListBinding recyclerView, int fieldId) {
        // Bit 0x1 is in none of the masks in executeBindings. This change therefore only causes a
        // pass whose visible effect is the closing executeBindingsOn call for the include.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean handleListChange(com.quabelix.shoppingmall.model.list.ListModel List, int fieldId) {
        // Each recognized property sets one bit: rankColor 0x8, saleColor 0x10, minPrice 0x20 and
        // maxPrice 0x40. cur_category has no bit of its own, so it refreshes only on a new model,
        // on _all or on a full invalidation. An unknown field returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rankColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.saleColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.minPrice) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.maxPrice) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then cleared under the lock, so a change that arrives during
            // the updates below sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listGetMinPrice = null;
        com.quabelix.shoppingmall.handler.DialogActionClickListener handler = this.mHandler;
        java.lang.String listGetMaxPrice = null;
        java.lang.String listCurCategory = null;
        int listGetRankColor = 0;
        com.quabelix.shoppingmall.model.list.ListModel list = this.mList;
        int listGetSaleColor = 0;
        SaleClickListener handlerSaleClick = null;
        ConfirmClickListener handlerConfirmClick = null;
        RankClickListener handlerRankClick = null;
        ResetClickListener handlerResetClick = null;
        PriceSortClickListener handlerPriceSortClick = null;

        // The adapters are created on the first pass that has a handler and are only retargeted
        // after that. With a null handler the locals stay null and the views below get null
        // listeners.
        if ((dirtyFlags & 0x84L) != 0 && handler != null) {
            if (mSaleClickListenerClickAndroidViewViewOnClickListener == null) {
                mSaleClickListenerClickAndroidViewViewOnClickListener = new SaleClickListener();
            }
            handlerSaleClick = mSaleClickListenerClickAndroidViewViewOnClickListener.setValue(handler);
            if (mConfirmClickListenerClickAndroidViewViewOnClickListener == null) {
                mConfirmClickListenerClickAndroidViewViewOnClickListener = new ConfirmClickListener();
            }
            handlerConfirmClick = mConfirmClickListenerClickAndroidViewViewOnClickListener.setValue(handler);
            if (mRankClickListenerClickAndroidViewViewOnClickListener == null) {
                mRankClickListenerClickAndroidViewViewOnClickListener = new RankClickListener();
            }
            handlerRankClick = mRankClickListenerClickAndroidViewViewOnClickListener.setValue(handler);
            if (mResetClickListenerClickAndroidViewViewOnClickListener == null) {
                mResetClickListenerClickAndroidViewViewOnClickListener = new ResetClickListener();
            }
            handlerResetClick = mResetClickListenerClickAndroidViewViewOnClickListener.setValue(handler);
            if (mPriceSortClickListenerClickAndroidViewViewOnClickListener == null) {
                mPriceSortClickListenerClickAndroidViewViewOnClickListener = new PriceSortClickListener();
            }
            handlerPriceSortClick = mPriceSortClickListenerClickAndroidViewViewOnClickListener.setValue(handler);
        }
        // 0xfa covers every list bit plus 0x80. Example: a minPrice notification leaves dirtyFlags
        // at 0x20. Only mask 0xa2 matches, so only getMinPrice is read and only the min field is
        // rewritten. A null model leaves the colors at 0 and the texts null, and those defaults
        // are pushed.
        if ((dirtyFlags & 0xfaL) != 0 && list != null) {
            if ((dirtyFlags & 0x92L) != 0) {
                listGetSaleColor = list.getSaleColor();
            }
            if ((dirtyFlags & 0x82L) != 0) {
                listCurCategory = list.cur_category;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                listGetMinPrice = list.getMinPrice();
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                listGetMaxPrice = list.getMaxPrice();
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                listGetRankColor = list.getRankColor();
            }
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // The rank and sale colors go through the app's setTextColor adapter as plain ints
            // read from the model; view 2 gets both this color and the rank click adapter.
            com.quabelix.shoppingmall.adapter.BindingAdapters.setTextColor(this.mboundView2, listGetRankColor);
        }
        // Listeners change only with the handler. View 2 gets rank, 3 sale, 4 the filter drawer, 6
        // reset and 7 confirm.
        if ((dirtyFlags & 0x84L) != 0) {
                this.mboundView2.setOnClickListener(handlerRankClick);
                this.mboundView3.setOnClickListener(handlerSaleClick);
                this.mboundView4.setOnClickListener(handlerPriceSortClick);
                this.mboundView6.setOnClickListener(handlerResetClick);
                this.mboundView7.setOnClickListener(handlerConfirmClick);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            com.quabelix.shoppingmall.adapter.BindingAdapters.setTextColor(this.mboundView3, listGetSaleColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // cur_category is read as a plain field, so changing it without a new model or _all
            // notification leaves this text stale until the next full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, listCurCategory);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, listGetMinPrice);
        }
        // The watchers are attached only on a full refresh (bit 0x80), which the constructor
        // triggers, and are not replaced afterwards. They look up mList when a change happens, so
        // a later setList needs no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, minPriceListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, maxPriceListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, listGetMaxPrice);
        }
        // Runs the include's pending bindings in this same pass, after this binding's own views
        // are updated.
        android.databinding.ViewDataBinding.executeBindingsOn(includeLabel);
    }
    // Listener Stub Implementations
    public static class RankClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.DialogActionClickListener value;
        public RankClickListener setValue(com.quabelix.shoppingmall.handler.DialogActionClickListener value) {
            this.value = value;
            // A null handler returns null, so the view is left with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null while this adapter is attached, because setValue returns the
            // adapter only for a non-null handler.
            this.value.onRankClick(arg0); 
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.DialogActionClickListener value;
        public ConfirmClickListener setValue(com.quabelix.shoppingmall.handler.DialogActionClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the confirm view are forwarded to onConfirmClick on the handler from the
            // latest setValue.
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class PriceSortClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.DialogActionClickListener value;
        public PriceSortClickListener setValue(com.quabelix.shoppingmall.handler.DialogActionClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The adapter set on view 4 forwards to onFilterClick, and ResetClickListener below
            // forwards to onCancelClick; the adapter names differ from the handler methods they
            // call.
            this.value.onFilterClick(arg0); 
        }
    }
    public static class ResetClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.DialogActionClickListener value;
        public ResetClickListener setValue(com.quabelix.shoppingmall.handler.DialogActionClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0); 
        }
    }
    public static class SaleClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.DialogActionClickListener value;
        public SaleClickListener setValue(com.quabelix.shoppingmall.handler.DialogActionClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on view 3 are forwarded to onSaleClick.
            this.value.onSaleClick(arg0); 
        }
    }
    /**
     * These adapters are reused across passes; each one stays null until a pass that has a
     * non-null handler.
     */
    private RankClickListener mRankClickListenerClickAndroidViewViewOnClickListener;
    private ConfirmClickListener mConfirmClickListenerClickAndroidViewViewOnClickListener;
    private PriceSortClickListener mPriceSortClickListenerClickAndroidViewViewOnClickListener;
    private ResetClickListener mResetClickListenerClickAndroidViewViewOnClickListener;
    private SaleClickListener mSaleClickListenerClickAndroidViewViewOnClickListener;
    /**
     * Two-way link for the min price field: when its text changes, the field's current text is
     * read and stored in the model.
     */
    private android.databinding.InverseBindingListener minPriceListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of list.minPrice
            //         is list.setMinPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // list != null
            boolean listJavaLangObjectNull = false;
            // list
            com.quabelix.shoppingmall.model.list.ListModel list = ListFilterBindingImpl.this.mList;

            // The model is read when the change happens, not captured earlier. If no model is set
            // yet, the typed text is dropped.
            listJavaLangObjectNull = (list) != (null);
            if (listJavaLangObjectNull) {
                list.setMinPrice(callbackArg_0);
            }
        }
    };
    /**
     * The same link for the max price field, reading mboundView9 and writing through setMaxPrice.
     */
    private android.databinding.InverseBindingListener maxPriceListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of list.maxPrice
            //         is list.setMaxPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // list != null
            boolean listJavaLangObjectNull = false;
            // list
            com.quabelix.shoppingmall.model.list.ListModel list = ListFilterBindingImpl.this.mList;

            // As above, a missing model means the typed max price is not stored anywhere.
            listJavaLangObjectNull = (list) != (null);
            if (listJavaLangObjectNull) {
                list.setMaxPrice(callbackArg_0);
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLabel
        flag 1 (0x2L): list
        flag 2 (0x4L): handler
        flag 3 (0x8L): list.rankColor
        flag 4 (0x10L): list.saleColor
        flag 5 (0x20L): list.minPrice
        flag 6 (0x40L): list.maxPrice
        flag 7 (0x80L): null
    flag mapping end*/
}
