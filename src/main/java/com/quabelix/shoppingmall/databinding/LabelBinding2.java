/*
 * Binds a single AppCompatTextView, which is the layout root, to a LabelModel. The model's is_show
 * value sets the view's visibility through BindingAdapters.setVisibility, and its mobile_name sets
 * the text. setLabel and field-change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then applies only the properties whose bits are set.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class LabelBinding2 extends LabelBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are needed: the only bound view is the root, mapped to slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.AppCompatTextView labelView;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public LabelBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LabelBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the LabelModel at localFieldId 0.
        super(bindingComponent, root, 1
            );
        this.labelView = (android.support.v7.widget.AppCompatTextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both the visibility mask 0xb and the text mask 0xd, so both are
                // reapplied.
                mDirtyFlags = 0x8L;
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
        // labelModel is the only accepted variable; every other id returns false.
        if (BR.labelModel == variableId) {
            setLabel((com.quabelix.shoppingmall.model.home.LabelModel) variable);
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
                return onChangeLabel((com.quabelix.shoppingmall.model.home.LabelModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed field has its own bit; BR._all sets 0x1, which both masks include, so both the
     * visibility and the text refresh.
     */
    private boolean onChangeLabel(com.quabelix.shoppingmall.model.home.LabelModel Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.is_show) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mobile_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setLabel(@Nullable com.quabelix.shoppingmall.model.home.LabelModel Label) {
        // Moves observation to the new model so its field changes arrive through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Label);
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during the pass schedule a further
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quabelix.shoppingmall.model.home.LabelModel label = this.label;
        java.lang.String labelMobile_name = null;
        // Stays 0 when label is null, and that 0 is passed to setVisibility.
        int labelIs_show = 0;

        // 0xf covers all four bits, so model reads are skipped only when nothing relevant is
        // pending.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x1, 0x2 and 0x8 together. Example: if only mobile_name changed, the
                // flags are 0x4, 0x4 & 0xb is 0, and visibility is left untouched while the 0xd
                // check still updates the text.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (label != null) {
                            // read label.is_show
                            labelIs_show = label.getIs_show();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (label != null) {
                            // read label.mobile_name
                            labelMobile_name = label.getMobile_name();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Visibility and text go to the same view, each under its own mask.
            com.quabelix.shoppingmall.adapter.BindingAdapters.setVisibility(this.labelView, labelIs_show);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelMobile_name);
        }
    }
}
