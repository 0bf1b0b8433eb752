/*
 * Binds a CollectModel to one image and two text views of a list item. setCollect stores the
 * model, observes it in local slot 0, raises a dirty bit and requests a rebind, and property
 * changes from the model arrive through onFieldChange as one bit per property. executeBindings
 * then snapshots and clears the bits under the lock and refreshes only the views whose mask
 * matches. The image goes through BindingAdapters.loadRoundUrl with original_img and
 * default_image, and the two texts take goods_name and priceString.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;

public class CollectItemBinding extends CollectBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;

    public CollectItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the icon handed to the superclass, and 2 and 3
        // the text views; with no includes and no id map, views are found only by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CollectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask in executeBindings, so this one
                // bit makes all three views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.collectModel == variableId) {
            setCollect((com.quabelix.shoppingmall.model.CollectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where setCollect registers the model, so every change the model
                // reports comes through here.
                return onCollectChanged((com.quabelix.shoppingmall.model.CollectModel) object, fieldId);
        }
        return false;
    }
    private boolean onCollectChanged(com.quabelix.shoppingmall.model.CollectModel Collect, int fieldId) {
        // BR._all sets the same bit as swapping the model, which is in every mask; the other known
        // ids set one bit each, and an unknown id returns false so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.default_image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.original_img) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.goods_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.priceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCollect(@Nullable com.quabelix.shoppingmall.model.CollectModel Collect) {
        // Moves the change registration in slot 0 from any previous model to this one; passing
        // null only drops it.
        updateRegistration(0, Collect);
        this.mCollect = Collect;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new or null model refreshes every view; with
            // null the getters are skipped and the views get null text and default image 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised by a setter while this pass runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectOriginal_img = null;
        java.lang.String collectGoods_name = null;
        android.text.SpannableString collectPriceString = null;
        com.quabelix.shoppingmall.model.CollectModel collect = this.mCollect;
        int collectDefault_image = 0;

        // Mask 0x27 is 0x1, 0x2, 0x4 and 0x20: a new model, default_image, original_img or
        // invalidate-all; a priceString change (0x10) on its own skips the image reload.
        if ((dirtyFlags & 0x27L) != 0) {
                if (collect != null) {
                    // read collect.original_img
                    collectOriginal_img = collect.getOriginal_img();
                    // read collect.default_image
                    collectDefault_image = collect.getDefault_image();
                }
        }
        // 0x31 covers a new model, priceString and invalidate-all; 0x29 below does the same for
        // goods_name.
        if ((dirtyFlags & 0x31L) != 0) {
                if (collect != null) {
                    // read collect.priceString
                    collectPriceString = collect.getPriceString();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (collect != null) {
                    // read collect.goods_name
                    collectGoods_name = collect.getGoods_name();
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            com.quabelix.shoppingmall.adapter.BindingAdapters.loadRoundUrl(this.icon, collectOriginal_img, collectDefault_image);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, collectGoods_name);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, collectPriceString);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collect
        flag 1 (0x2L): collect.default_image
        flag 2 (0x4L): collect.original_img
        flag 3 (0x8L): collect.goods_name
        flag 4 (0x10L): collect.priceString
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
