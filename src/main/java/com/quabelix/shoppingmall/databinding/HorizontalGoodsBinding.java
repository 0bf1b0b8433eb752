/*
 * Binds a root LinearLayout that includes item_horizontal_goods three times, and passes the three
 * nested bindings to TripleIncludeBinding. It has no variables of its own. Its dirty mask only
 * records invalidation and nested changes, and each pass clears the mask and runs the three nested
 * bindings. Invalidation, pending checks and lifecycle owners are forwarded to all three includes.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class HorizontalGoodsBinding extends TripleIncludeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout root;
    /**
     * Bits 0x1 to 0x4 flag changes in the first, second and third include, and 0x8 a full
     * invalidation. Starting at -1 marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: the root at 0 includes the same layout into slots 1 to 3. No views are
        // looked up by id alone, so the id table is null.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_horizontal_goods", "item_horizontal_goods", "item_horizontal_goods"}, new int[] {1, 2, 3}, new int[] {com.quabelix.shoppingmall.R.layout.item_horizontal_goods, com.quabelix.shoppingmall.R.layout.item_horizontal_goods, com.quabelix.shoppingmall.R.layout.item_horizontal_goods});
        sViewsWithIds = null;
    }

    public HorizontalGoodsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HorizontalGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.quabelix.shoppingmall.databinding.GoodsBinding2) bindings[1]
                , (com.quabelix.shoppingmall.databinding.GoodsBinding2) bindings[2]
                , (com.quabelix.shoppingmall.databinding.GoodsBinding2) bindings[3]
                );
        // The root's tag is cleared and the binding is attached to the passed root view before the
        // first full invalidation.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here. The includes get their own invalidateAll because they
                // track their state separately.
                mDirtyFlags = 0x8L;
        }
        firstInclude.invalidateAll();
        secondInclude.invalidateAll();
        thirdInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if its own mask is non-zero or if any of the three includes still
        // has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, returning true in every case.
    return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
        secondInclude.setLifecycleOwner(lifecycleOwner);
        thirdInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 map to the three included goods bindings, each setting its own bit
        // on a whole-object change. Any other id or property returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOne((com.quabelix.shoppingmall.databinding.GoodsBinding2) object, fieldId);
            case 1 :
                return onChangeItemTwo((com.quabelix.shoppingmall.databinding.GoodsBinding2) object, fieldId);
            case 2 :
                return onChangeItemThree((com.quabelix.shoppingmall.databinding.GoodsBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOne(GoodsBinding2 ItemOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTwo(GoodsBinding2 ItemTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(GoodsBinding2 ItemThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read, because no view here depends on it. The includes
        // are then bound in order on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        android.databinding.ViewDataBinding.executeBindingsOn(firstInclude);
        android.databinding.ViewDataBinding.executeBindingsOn(secondInclude);
        android.databinding.ViewDataBinding.executeBindingsOn(thirdInclude);
    }
}
