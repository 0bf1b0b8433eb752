/*
 * Fills a layout with two text views from an AreaCodeModel, set through setVariable or
 * setAreaCode, whose area and code strings are copied into those views when bindings run. Setters
 * and change callbacks only raise bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits, reads the model and writes the views. The
 * constructor ends with invalidateAll, so the first pass fills both views even before a model is
 * set.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class AreaCodeItemBinding extends AreaCodeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView areaText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView codeText;

    public AreaCodeItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root for 3 bound views and fills bindings[0] to bindings[2] in the
        // order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AreaCodeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for the model that setAreaCode registers;
        // onFieldChange dispatches on the same id.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, because mapBindings only needed it
        // to find the view.
        this.rootLayout.setTag(null);
        this.areaText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.areaText.setTag(null);
        this.codeText = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.codeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, the full-refresh flag, so the first
        // executeBindings writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x2 alone already forces every
                // expression to be re-evaluated.
                mDirtyFlags = 0x2L;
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
            // Only the areaModel variable id is accepted; any other id returns false and changes
            // nothing.
            if (BR.areaModel == variableId) {
                    setAreaCode((com.quabelix.shoppingmall.model.AreaCodeModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAreaCode(@Nullable com.quabelix.shoppingmall.model.AreaCodeModel AreaCode) {
        // The model is registered before it is stored, so later notifications from the new model
        // reach onFieldChange with slot 0; passing null leaves nothing observed in that slot.
        updateRegistration(0, AreaCode);
        this.areaCodeModel = AreaCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.areaModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAreaCode((com.quabelix.shoppingmall.model.AreaCodeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAreaCode(com.quabelix.shoppingmall.model.AreaCodeModel AreaCode, int fieldId) {
        // Only whole-object notifications mark the model dirty; a notification for a single
        // property id returns false and causes no rebind.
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
            // Flags are taken and cleared under the lock, so a change that arrives while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quabelix.shoppingmall.model.AreaCodeModel AreaCode = areaCodeModel;
        String AreaCodeCode = null;
        String AreaCodeArea = null;

        // 0x3 covers flag 0 (model replaced or changed) and flag 1 (full refresh); with a null
        // model both strings stay null and both views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (AreaCode != null) {
                    // read AreaCode.code
                    AreaCodeCode = AreaCode.getCode();
                    // read AreaCode.area
                    AreaCodeArea = AreaCode.getArea();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, AreaCodeArea);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, AreaCodeCode);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaCode
        flag 1 (0x2L): null
    flag mapping end*/
}
