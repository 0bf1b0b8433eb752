/*
 * Binds a refreshable list layout whose only bound content is the included title bar. The bindings
 * array has four slots: the title bar binding at 1, the refresh view at 2 and the recycler view at
 * 3. Invalidation, pending checks, the lifecycle owner and each binding pass are all passed on to
 * the title bar. The goods variable is accepted but not stored, so this binding's own dirty bits
 * only mark that a pass is due.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class RefreshListBindingImpl extends RefreshListBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table: the root at index 0 contains the base_titlebar layout, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {1},
            new int[] {com.quabelix.shoppingmall.R.layout.base_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.all_list_refresh_view, 2);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.all_list_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RefreshListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for a goods model and 1 for the title bar binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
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
                mDirtyFlags = 0x4L;
        }
        // Invalidating the title bar too makes the next pass rebind its views fully, not just this
        // layout's.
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
        // Pending work in the title bar counts as pending here as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.goodsModel is claimed; any other id returns false.
        if (BR.goodsModel == variableId) {
            setGoods((com.quabelix.shoppingmall.model.GoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.quabelix.shoppingmall.model.GoodsModel Goods) {
        // nothing in this layout is bound to the goods variable
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout's observations follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((com.quabelix.shoppingmall.model.GoodsModel) object, fieldId);
            case 1 :
                // A whole-object change of the title bar sets 0x2 and asks for a rebind, which
                // reaches the title bar through executeBindingsOn.
                return onChangeTitleBar((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(com.quabelix.shoppingmall.model.GoodsModel Goods, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quabelix.shoppingmall.databinding.TitleBarBinding TitleBarBinding, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared but not read, because no view of this layout is bound directly.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
