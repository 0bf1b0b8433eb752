/*
 * Implements DrawerListBinding by mapping an inflated layout onto binding slots and tracking
 * changed inputs as bits in mDirtyFlags. executeBindings then applies only the affected updates.
 * The setters and the onFieldChange callbacks for the observed ListModel and title bar set bits
 * and request a rebind. executeBindings reads the model's rank and sale colors into the two rank
 * texts and attaches click listeners that forward to the RankClickListener. The included title bar
 * is invalidated and rebound together with this binding.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.model.list.ListModel;
import com.quabelix.shoppingmall.handler.RankClickListener;

public class DrawerListBindingImpl extends DrawerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total; the included title bar layout sits inside slot 1 and lands
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"base_titlebar"},
            new int[] {4},
            new int[] {com.quabelix.shoppingmall.R.layout.base_titlebar});
        // Views looked up by id fill slots 5 to 7, while the root, mainLayout and the two rank
        // texts use slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.view_list, 5);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.recycler, 6);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.content_layout, 7);
    }
    // views
    @NonNull
    private final LinearLayout mainLayout;
    @NonNull
    private final AppCompatTextView numRankText;
    @NonNull
    private final AppCompatTextView integralRankText;
    // variables
    private com.quabelix.shoppingmall.databinding.DrawerListBindingImpl.IntegralRankClickListener integralRankListener;
    private com.quabelix.shoppingmall.databinding.DrawerListBindingImpl.NumRankClickListener numRankListener;

    public DrawerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DrawerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is the ListModel and index 1 the title bar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (XRefreshView) bindings[5]
            , (TitleBarBinding) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.mainLayout = (LinearLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.numRankText = (AppCompatTextView) bindings[2];
        this.numRankText.setTag(null);
        this.integralRankText = (AppCompatTextView) bindings[3];
        this.integralRankText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all colors and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so a full pass follows.
                mDirtyFlags = 0x20L;
        }
        // The included title bar is invalidated too, since it is rebound from executeBindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The handler is keyed by BR.integralEvent, so setVariable with that id is what sets the
        // RankClickListener.
        if (BR.integralEvent == variableId) {
            setListHandler((RankClickListener) variable);
        }
        else if (BR.listModel == variableId) {
            setListModel((ListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListHandler(@Nullable RankClickListener Handler) {
        this.listHandler = Handler;
        synchronized(this) {
            // Bit 0x4 marks the click handler as changed; only the 0x24 mask reacts to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.integralEvent);
        super.requestRebind();
    }
    @Override
    public void setListModel(@Nullable ListModel ListModel) {
        // Registers the model as observed field 0, so its property changes reach onFieldChange.
        updateRegistration(0, ListModel);
        this.listModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included title bar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModel((ListModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a ListModel notification into a dirty bit: the whole model sets 0x1, rankColor sets
     * 0x8 and saleColor sets 0x10. Other fields are ignored and return false.
     */
    private boolean onChangeListModel(ListModel ListModel, int fieldId) {
        // 0: whole model, 217: rankColor, 230: saleColor
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rankColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.saleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-binding change of the title bar sets 0x2. No mask in executeBindings tests that
     * bit, and the title bar is rebound on every pass anyway.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made during this pass schedule a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankClickListener listHandler = this.listHandler;
        ListModel listModel = this.listModel;
        int listModelRankColor = 0;
        int listModelSaleColor = 0;
        com.quabelix.shoppingmall.databinding.DrawerListBindingImpl.IntegralRankClickListener androidViewViewOnClickListenerFragPrecomposedIntegralOnClickAndroidViewViewListenerNull = null;
        com.quabelix.shoppingmall.databinding.DrawerListBindingImpl.NumRankClickListener androidViewViewOnClickListenerAdaptFragPrecomposedNumOnClickAndroidViewViewListenerNull = null;

        // Listeners are rebuilt on a handler change or a full invalidation; with a null handler
        // both stay null and the click listeners are removed.
        if ((dirtyFlags & 0x24L) != 0) {



                // Each stub is created once and reused, with setHandler swapping in the current
                // handler.
                if (listHandler != null) {
                    // read listHandler::onIntegralRankClick(view)
                    androidViewViewOnClickListenerFragPrecomposedIntegralOnClickAndroidViewViewListenerNull = (((integralRankListener == null) ? (integralRankListener = new IntegralRankClickListener()) : integralRankListener).setHandler(listHandler));
                    // read listHandler::onNumRankClick(view)
                    androidViewViewOnClickListenerAdaptFragPrecomposedNumOnClickAndroidViewViewListenerNull = (((numRankListener == null) ? (numRankListener = new NumRankClickListener()) : numRankListener).setHandler(listHandler));
                }
        }
        // Reads colors only when the model, one of its colors, or everything has changed.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x31 covers full invalidation, the model or saleColor; with a null model the color
            // stays 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (listModel != null) {
                        // read listModel.saleColor
                        listModelSaleColor = listModel.getSaleColor();
                    }
            }
            // Example: a rankColor change sets only 0x8. 0x8 & 0x29 is nonzero but 0x8 & 0x31 is
            // zero, so only the rank color is read and applied.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (listModel != null) {
                        // read listModel.rankColor
                        listModelRankColor = listModel.getRankColor();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdapters.setTextColor(this.numRankText, listModelRankColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.numRankText.setOnClickListener(androidViewViewOnClickListenerAdaptFragPrecomposedNumOnClickAndroidViewViewListenerNull);
            this.integralRankText.setOnClickListener(androidViewViewOnClickListenerFragPrecomposedIntegralOnClickAndroidViewViewListenerNull);
        }
        // integralRankText takes the sale color, not the rank color.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setTextColor(this.integralRankText, listModelSaleColor);
        }
        // The title bar is rebound on every pass, whichever flags were set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class IntegralRankClickListener implements android.view.View.OnClickListener{
        private RankClickListener value;
        /**
         * Returning null for a null handler means the view gets no listener at all.
         */
        public com.quabelix.shoppingmall.databinding.DrawerListBindingImpl.IntegralRankClickListener setHandler(RankClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the integral-rank method of the current handler.
            this.value.onIntegralRankClick(arg0);
        }
    }
    public static class NumRankClickListener implements android.view.View.OnClickListener{
        private RankClickListener value;
        public com.quabelix.shoppingmall.databinding.DrawerListBindingImpl.NumRankClickListener setHandler(RankClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the num-rank method of the current handler.
            this.value.onNumRankClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
