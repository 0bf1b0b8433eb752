/*
 * Binds a layout that has no variables. It maps two views, passes the one with id container to the
 * base, and keeps a single dirty bit that is set on invalidation and cleared on each pass.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.R;

public class ItemWrapperBinding extends SimpleLinearBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // The view with id container is found by id into slot 1; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.container, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    private long dirtyFlags = -1;
    public ItemWrapperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private ItemWrapperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so no change notification ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit: hasPendingBindings reports true from here until the next
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set, while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only clears the dirty state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
