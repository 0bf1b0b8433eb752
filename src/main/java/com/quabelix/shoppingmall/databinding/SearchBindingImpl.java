/*
 * Binds a search model both ways to an edit text and binds a click handler to an image view, with
 * an included title bar bound alongside. Setter calls and model changes set bits in mDirtyFlags.
 * executeBindings copies and clears those bits, then rewrites the keyword text on mask 0x19 and
 * the click listener on 0x14. Typing flows the other way: the inverse listener reads the edit text
 * and calls setKeyword on the current model.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.model.SearchModel;

public class SearchBindingImpl extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_VALUES;

    static {
        // The table has five slots. The root layout at 0 includes the title bar layout, whose
        // binding takes slot 3, and the view with id hotSearchTags takes slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {3},
            new int[] {com.quabelix.shoppingmall.R.layout.base_titlebar});
        VIEW_VALUES = new SparseIntArray();
        VIEW_VALUES.put(com.quabelix.shoppingmall.R.id.hotSearchTags, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView2;
    // listeners
    private com.quabelix.shoppingmall.databinding.SearchBindingImpl.OnSearchClickListener mHandlerAndroidViewViewOnClickListener;
    // Writes the edited text back to the search model
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of search.keyword
            //         is search.setKeyword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // search != null
            boolean searchJavaLangObjectNull = false;
            // search
            SearchModel search = mSearch;



            // With no model set, the typed text is dropped; it is not kept for a later model.
            searchJavaLangObjectNull = (search) != (null);
            if (searchJavaLangObjectNull) {




                // If the model reports this as a keyword change, bit 0x8 is set and the next pass
                // writes the same string back. TextViewBindingAdapter.setText skips that write
                // when the contents are unchanged.
                search.setKeyword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_VALUES));
    }
    private SearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the search model and 1 for the title bar,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (co.lujun.androidtagview.TagContainerLayout) bindings[4]
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and the only bit in the text-watcher mask. The
                // watcher is therefore attached on the next pass and not again unless everything
                // is invalidated.
                mDirtyFlags = 0x10L;
        }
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
        // The included title bar's pending work also counts.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted. Any other id returns false and changes nothing.
        if (BR.searchModel == variableId) {
            setSearch((SearchModel) variable);
        }
        else if (BR.searchEvent == variableId) {
            setHandler((com.quabelix.shoppingmall.handler.SearchClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable SearchModel Search) {
        // Slot 0 follows the new model. Null detaches it, and the next pass writes a null keyword
        // into the edit text.
        updateRegistration(0, Search);
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.quabelix.shoppingmall.handler.SearchClickListener Handler) {
        // The handler is not observed. Replacing it sets 0x4, which only the listener mask 0x14
        // contains.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((SearchModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(SearchModel Search, int fieldId) {
        // A whole-model change sets 0x1 and a keyword change sets 0x8. Both are in 0x19 and
        // neither is in 0x14, so either one rewrites only the edit text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.keyword) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass carry
        // over to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quabelix.shoppingmall.model.SearchModel search = mSearch;
        java.lang.String searchKeyword = null;
        com.quabelix.shoppingmall.handler.SearchClickListener handler = mHandler;
        OnSearchClickListener handlerSearchClickListener = null;

        // Mask 0x19 joins the model bit 0x1, the keyword bit 0x8 and the refresh bit 0x10. For
        // example, flags 0x8 give 0x8 & 0x19 = 0x8, so the keyword is reread while the listener
        // mask 0x14 stays clear.
        if ((dirtyFlags & 0x19L) != 0) {


                if (search != null) {
                    searchKeyword = search.getKeyword();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null handler leaves the local null, so the image view's click listener is removed.
            // Otherwise the cached listener is repointed and reused.
            if (handler != null) {
                if (mHandlerAndroidViewViewOnClickListener == null) {
                    mHandlerAndroidViewViewOnClickListener = new OnSearchClickListener();
                }
                handlerSearchClickListener = mHandlerAndroidViewViewOnClickListener.setHandler(handler);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchKeyword);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied. The three nulls mean there are no
            // before-change, on-change or after-change text callbacks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setOnClickListener(handlerSearchClickListener);
        }
        // The title bar is bound at the end of the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reusable click forwarder. setHandler repoints it and returns null for a null handler so that
     * no listener is installed, and onClick passes the clicked view to onSearchClick on the last
     * handler given.
     */
    public static class OnSearchClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.SearchClickListener mHandler;

        public OnSearchClickListener setHandler(com.quabelix.shoppingmall.handler.SearchClickListener value) {
            this.mHandler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onSearchClick(arg0);
        }
    }
}
