/*
 * Shows an EmptyModel's image and text in an icon view and a text view. setEmpty registers the
 * model as observed field 0 and marks it dirty, and onChangeModel marks only the property that
 * changed. executeBindings takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. invalidateAll sets bit 0x8, which every mask in executeBindings includes, so
 * a full pass updates both views.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class EmptyBindingImpl extends EmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public EmptyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the text view; the last two are
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private EmptyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the observed model at id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.emptyIcon.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x8, so the first pass sets both the image and
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and changes nothing.
        if (BR.emptyModel == variableId) {
            setEmpty((com.quabelix.shoppingmall.model.EmptyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(@Nullable com.quabelix.shoppingmall.model.EmptyModel Empty) {
        // Observes the new model under id 0 and stops observing the previous one, so its property
        // changes reach onChangeModel.
        updateRegistration(0, Empty);
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quabelix.shoppingmall.model.EmptyModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quabelix.shoppingmall.model.EmptyModel Empty, int fieldId) {
        // empty_image sets 0x2 and empty_text sets 0x4, so only the matching view is refreshed. A
        // change of every property sets 0x1, which both view masks include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.empty_image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.empty_text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing inside the lock keeps changes made during the view updates for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelEmptyText = null;
        android.graphics.drawable.Drawable modelEmptyImage = null;
        com.quabelix.shoppingmall.model.EmptyModel Empty = empty;

        // 0xd (0x8, 0x4 and 0x1) selects the text, and 0xb (0x8, 0x2 and 0x1) selects the image.
        // Example: an empty_text change gives flags 0x4; 0x4 & 0xd is 4 and 0x4 & 0xb is 0, so
        // only the text is read and set. A null model leaves both values null.
        if ((dirtyFlags & 0xfL) != 0) {
            // read empty

            if (((dirtyFlags & 0xdL) != 0)) {

                    if (Empty != null) {
                        // read empty.empty_text
                        modelEmptyText = Empty.getEmpty_text();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (Empty != null) {
                        // read empty.empty_image
                        modelEmptyImage = Empty.getEmpty_image();
                    }
            }
        }
        // The views are set under the same masks used for reading, so a view is only touched when
        // its value was just read.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emptyIcon, modelEmptyImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, modelEmptyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): empty.empty_image
        flag 2 (0x4L): empty.empty_text
        flag 3 (0x8L): null
    flag mapping end*/
}
