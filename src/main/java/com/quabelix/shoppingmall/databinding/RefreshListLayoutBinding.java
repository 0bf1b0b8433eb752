/*
 * Binds a list screen made of an included title bar, a refresh view and a recycler view, and
 * declares no variables of its own. Its work is keeping the included title bar binding in step:
 * pending checks, invalidation, rebinding and the lifecycle owner are all passed on to titleBar.
 * Bit 0x1 marks a title bar change and 0x2 a full invalidation.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;

public class RefreshListLayoutBinding extends RefreshListBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // The root, slot 0, includes the base_titlebar layout, whose binding lands at index 1 of
        // the four-slot array; the refresh and recycler views fill indices 2 and 3 by id.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0, new String[]{"base_titlebar"}, new int[]{1}, new int[]{R.layout.base_titlebar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.refresh_view, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout root;

    // values flag
    private long dirtyFlags = -1;

    public RefreshListLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private RefreshListLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field; onFieldChange treats slot 0 as the title bar binding.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.andview.refreshview.XRefreshView) bindings[2]
                , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[1]
        );

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The layout also counts as pending while the included title bar has work left.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full refresh redraw the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChange((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-binding change of the title bar counts, and it sets 0x1.
     */
    private boolean onTitleBarChange(TitleBarBinding titleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No flag is read here, so clearing them just ends the pending state;
            // executeBindingsOn then runs the title bar's own pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its bindings follow the same lifecycle as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
