/*
 * Binds a list screen whose root includes a title bar and a label layout around a pull-to-refresh
 * RecyclerView. It has no variables of its own. Its work is to pass invalidation, pending checks,
 * the lifecycle owner and execution on to the two included bindings.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;

public class RefreshLayoutBinding extends RefreshListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Five slots: the root includes base_titlebar in slot 1 and include_label in slot 2; the
        // refresh and recycler views are found by ID in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"base_titlebar", "include_label"},
                new int[]{1, 2},
                new int[]{R.layout.base_titlebar,
                        R.layout.include_label});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_list_refresh_view, 3);
        sViewsWithIds.put(R.id.category_list_recycler_view, 4);
    }

    private long mDirtyFlags = -1L;

    private RefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 is the title bar and 1 the included label, matching onFieldChange; the
        // include_label slot is cast to ImageListBinding.
        super(bindingComponent, root, 2
                , (com.quabelix.shoppingmall.databinding.ImageListBinding) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (com.andview.refreshview.XRefreshView) bindings[3]
                , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RefreshLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable ID and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidation bit; 0x1 and 0x2 are set when the title bar or the label
            // reports a whole change.
            mDirtyFlags = 0x4L;
        }
        // Each included binding keeps its own flags and must be invalidated on its own.
        titleBar.invalidateAll();
        includeLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (includeLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        includeLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
            case 1:
                return onLabelChanged((com.quabelix.shoppingmall.databinding.ImageListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(com.quabelix.shoppingmall.databinding.ImageListBinding includeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view of this layout is gated by the flags, so they are cleared without being
            // read, and all updates happen in the included bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(includeLabel);
    }

    /**
     * Declared last but assigned in the constructor, which Java allows for a final field.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
}
