/*
 * Binds a layout whose only bound content is an included label layout above a refreshable recycler
 * list. The constructor maps four slots, two of them by id. Every rebind clears this binding's
 * bits and then runs the include's bindings. The homeEvent variable is accepted through
 * setVariable and routed to setRefreshHandler.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.handler.ToggleClickListener;

/**
 * Same shape as RefreshListBinding6, but the include is include_label, typed ImageListBinding
 * and held in the base field includeLabel.
 */
public class RefreshRecyclerBinding2 extends RefreshRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include hangs off the root (slot 0) and receives slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // include_label layout
        sIncludes.setIncludes(0, 
            new String[] {"include_label"},
            new int[] {1},
            new int[] {com.quabelix.shoppingmall.R.layout.include_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.home_refresh_view, 2);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.home_goods_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RefreshRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are the include, the recycler and the refresh view, taken from slots 1, 3
        // and 2.
        super(bindingComponent, root, 1
                , (ImageListBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (XRefreshView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit here; 0x1 marks a whole-object change of the include.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views are rebuilt on the same pass.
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
        if (includeLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // homeEvent is reported as set, but setRefreshHandler stores nothing and sets no bit,
            // so no rebind follows.
            if (BR.homeEvent == variableId) {
                setRefreshHandler((ToggleClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes with the same lifecycle owner.
        includeLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((ImageListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the label include, and only a whole-object change of it counts, which sets 0x1.
     */
    private boolean onChangeTitlebar(ImageListBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in this layout reads the bits, so they are only cleared before the include
            // binds.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setRefreshHandler(@Nullable ToggleClickListener RefreshHandler) {
    }
}
