/*
 * Binds a layout of a title bar above a refresh view wrapping a RecyclerView, and has no data
 * variables of its own. mapBindings fills four slots: the root, the included title bar, the
 * refresh view and the recycler view; the base class receives the last three. Its only binding
 * work is keeping the included title bar in step. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded to it.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.R;

public class RefreshListBinding7 extends RecyclerRefreshBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is one include, the title bar in slot 1; slots 2 and 3 are found by view id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_titlebar"}, new int[]{1}, new int[]{R.layout.base_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a title bar change and 0x2 a full rebind. Starting at -1 sets every bit until
     * invalidateAll narrows the mask.
     */
    private long dirtyFlags = -1;

    public RefreshListBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves observed slot 0 for the title bar, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (XRefreshView) bindings[2]
                , (TitleBarBinding) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onTitleBarChange((TitleBarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTitleBarChange(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0 means that every property of the title bar changed
            case 0: {
                synchronized (this) {
                    // Only makes the mask nonzero, so hasPendingBindings reports work and a pass
                    // runs.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing here reads the bits, so clearing them is the whole local pass before the
            // title bar's bindings run.
            dirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
}
