/*
 * Binds one category row to a CategoryModel and a GenericClickListener. Setters and model field
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and updates only the views they affect. Two things are pushed to views: the
 * model's label into labelView, and a reusable CategoryListener that sends clicks on moreText to
 * the handler's onActionClick.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class CategoryItemBinding2 extends CategoryItemBinding {

    /**
     * No included layouts and one id-located view, so these tables are filled once in the static
     * block and shared by every instance.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iconImage is found by its id and placed in slot 3 of the four-slot array that
        // mapBindings fills.
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.iconImage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView labelView;
    /**
     * Cached click wrapper, created on the first bind with a non-null presenter and reused on
     * later rebinds with only its handler swapped.
     */
    private CategoryItemBinding2.CategoryListener categoryListener;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public CategoryItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots after mapping: 0 root LinearLayout, 1 moreText, 2 labelView, 3 icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the category model uses localFieldId 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            );
        // Clears each mapped view's tag once the view has been placed in its slot.
        this.moreText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // Runs during construction so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone matches both masks in executeBindings (0xd
                // and 0xa), so everything rebinds.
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
        if (BR.categoryEvent == variableId) {
            setPresenter((com.quabelix.shoppingmall.handler.GenericClickListener) variable);
        }
        else if (BR.categoryModel == variableId) {
            setCategory((com.quabelix.shoppingmall.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the category registered in setCategory, is observed; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.quabelix.shoppingmall.model.CategoryModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the change as relevant. BR._all sets 0x1 and label sets 0x4, and both
     * fall inside the 0xd label mask; any other field id is ignored.
     */
    private boolean onChangeCategory(com.quabelix.shoppingmall.model.CategoryModel Category, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setCategory(@Nullable com.quabelix.shoppingmall.model.CategoryModel Category) {
        // Moves observation to the new model so its later field changes reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Category);
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.quabelix.shoppingmall.handler.GenericClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.categoryEvent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means changes made during this pass set fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the model or presenter is null, so the view text and the
        // click listener get cleared.
        android.text.SpannableString categoryLabel = null;
        com.quabelix.shoppingmall.model.CategoryModel category = this.category;
        com.quabelix.shoppingmall.handler.GenericClickListener presenter = this.presenter;
        CategoryItemBinding2.CategoryListener categoryListener = null;

        // 0xd is 0x1, 0x4 and 0x8 together. Example: if only the presenter changed, the flags are
        // 0x2, 0x2 & 0xd is 0, and the label is neither reread nor reset.
        if ((dirtyFlags & 0xdL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (category != null) {
                            // read category.label
                            categoryLabel = category.getLabel();
                        }
                }
        }
        // 0xa is the presenter bit 0x2 plus invalidation 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null presenter, categoryListener stays null and moreText's click listener
                // is removed below.
                if (presenter != null) {
                    // read presenter::onActionClick
                    categoryListener = (((this.categoryListener == null) ? (this.categoryListener = new CategoryItemBinding2.CategoryListener()) : this.categoryListener).setHandler(presenter));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Clicks go on moreText in slot 1, while the label text goes on labelView in slot 2.
            this.moreText.setOnClickListener(categoryListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, categoryLabel);
        }
    }
    // Listener Stub Implementations
    public static class CategoryListener implements android.view.View.OnClickListener{
        /**
         * Holds the current handler; onClick forwards the clicked view to its onActionClick.
         */
        private com.quabelix.shoppingmall.handler.GenericClickListener value;
        public CategoryListener setHandler(com.quabelix.shoppingmall.handler.GenericClickListener value) {
            this.value = value;
            // Returns null for a null handler, so a cleared presenter results in no listener
            // rather than an empty wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionClick(arg0); 
        }
    }
}
