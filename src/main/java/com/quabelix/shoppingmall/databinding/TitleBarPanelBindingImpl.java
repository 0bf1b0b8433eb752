/*
 * Binds a second refreshable list layout with the same four slots: root at 0, included title bar
 * at 1, refresh view at 2 and recycler view at 3. Its own work is passing invalidation, pending
 * checks, the lifecycle owner and each binding pass to the title bar. Dirty bits 0x1 (title bar
 * changed) and 0x2 (full invalidation) only mark that a pass is due.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class TitleBarPanelBindingImpl extends RefreshListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {com.quabelix.shoppingmall.R.layout.base_titlebar});
        // Views with the logistics ids are found by id and placed in slots 2 and 3, which the
        // constructor casts to XRefreshView and RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.logistics_refresh_view, 2);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.logistics_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TitleBarPanelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBarPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used by the title bar binding in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3], (com.andview.refreshview.XRefreshView) bindings[2]
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidating the title bar makes a full pass rebind its views.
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
        // The title bar's pending work is reported as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is ignored and reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quabelix.shoppingmall.databinding.TitleBarBinding TitleBarBinding, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock is all they are used for here, since nothing in
            // this layout reads them once the pass starts.
            mDirtyFlags = 0;
        }
        // Rebinding happens only in the title bar.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
