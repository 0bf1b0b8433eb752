/*
 * Binds an address edit form. Three edit texts show the consignee, mobile and address strings of
 * an AddressModel, and typing in them writes the text back into that model. A submit view forwards
 * its clicks to a SubmitClickListener. Setters and model change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * just the views whose bits are set, then runs the included title bar binding, which also receives
 * every invalidateAll and lifecycle owner.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class AddressEditBindingImpl extends AddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots match the count passed to mapBindings. The root (index 0) includes
        // base_titlebar, and that include lands in slot 5, which the private constructor casts to
        // TitleBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {5},
            new int[] {com.quabelix.shoppingmall.R.layout.base_titlebar});
        // The switch button has no binding expression, so it is found by id alone and placed in
        // slot 6, which goes to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.switch_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText consigneeEdit;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mobileEdit;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText addressEdit;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView submitView;
    // variables
    private SubmitViewClickListener mSubmitClickListener;
    /**
     * Runs when consigneeEdit's text changes, once executeBindings has attached it as a text
     * watcher. It copies the current text into the model's consignee. If no model is set, the
     * typed text is not stored anywhere.
     */
    private android.databinding.InverseBindingListener consigneeeditTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.consignee
            //         is model.setConsignee((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(consigneeEdit);
            // localize variables for thread safety
            // model
            com.quabelix.shoppingmall.model.AddressModel model = addressModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setConsignee(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the consignee listener, but for mobileEdit and the model's mobile property.
     */
    private android.databinding.InverseBindingListener mobileedittextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobile
            //         is model.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEdit);
            // localize variables for thread safety
            // model
            com.quabelix.shoppingmall.model.AddressModel model = addressModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the consignee listener, but for addressEdit and the model's address property.
     */
    private android.databinding.InverseBindingListener addressedittextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address
            //         is model.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // model
            com.quabelix.shoppingmall.model.AddressModel model = addressModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view tree and returns an array of 7 entries indexed by the slot
     * numbers above. The private constructor unpacks it.
     */
    public AddressEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. onFieldChange routes slot 0 to the
        // AddressModel and slot 1 to the title bar.
        super(bindingComponent, root, 2
            , (com.quabelix.shoppingmall.common.widget.SwitchButton) bindings[6]
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // The view tags are cleared once the views have been located, so the views carry no
        // leftover tag from the layout.
        this.container.setTag(null);
        this.consigneeEdit = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.consigneeEdit.setTag(null);
        this.mobileEdit = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.mobileEdit.setTag(null);
        this.addressEdit = (android.support.v7.widget.AppCompatEditText) bindings[3];
        this.addressEdit.setTag(null);
        this.submitView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.submitView.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only flag 6 set. Every mask tested in
                // executeBindings (0x49, 0x51, 0x61, 0x44 and 0x40) contains 0x40, so this value
                // forces a full pass.
                mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local dirty bit means work is pending. Otherwise the answer depends on the title
            // bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
            // 9: addressModel, 5: addressHandler
            if (BR.addressModel == variableId) {
                setAddressModel((com.quabelix.shoppingmall.model.AddressModel) variable);
            }
            else if (BR.addAddressEvent == variableId) {
                setAddressHandler((com.quabelix.shoppingmall.handler.SubmitClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAddressModel(@Nullable com.quabelix.shoppingmall.model.AddressModel AddressModel) {
        // Slot 0 now observes the new model and stops observing any previous one. Later property
        // changes on it arrive through onFieldChange.
        updateRegistration(0, AddressModel);
        this.addressModel = AddressModel;
        synchronized(this) {
            // Flag 0 alone is enough here. Masks 0x49, 0x51 and 0x61 each include 0x1, so all
            // three edit texts reread from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressModel);
        super.requestRebind();
    }
    @Override
    public void setAddressHandler(@Nullable com.quabelix.shoppingmall.handler.SubmitClickListener AddressHandler) {
        // The handler is not observed. Only flag 2 (0x4) is set, and that bit gates just the
        // submit click listener.
        this.addressHandler = AddressHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addAddressEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId is the property id
        // that changed. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressModel((com.quabelix.shoppingmall.model.AddressModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each property sets its own bit so only one edit text refreshes. For example, BR.mobile sets
     * 0x10, which matches only mask 0x51, so only mobileEdit is rewritten. BR._all sets 0x1 and
     * refreshes all three.
     */
    private boolean onChangeAddressModel(com.quabelix.shoppingmall.model.AddressModel AddressModel, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // consignee
        else if (fieldId == BR.consignee) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // mobile
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // address
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any title bar change sets 0x2 and returns true. No mask in executeBindings tests that bit,
     * but the rebind it triggers still reaches executeBindingsOn(titleBar).
     */
    private boolean onChangeTitleBar(com.quabelix.shoppingmall.databinding.TitleBarBinding TitleBar, int fieldId) {
        // all properties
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.quabelix.shoppingmall.model.AddressModel AddressModel = addressModel;
        // handler
        com.quabelix.shoppingmall.handler.SubmitClickListener AddressHandler = addressHandler;
        // model.consignee
        java.lang.String modelConsignee = null;
        // model.mobile
        java.lang.String modelMobile = null;
        // model.address
        java.lang.String modelAddress = null;
        // handler::onSubmitClick
        android.view.View.OnClickListener handlerOnSubmitClickAndroidViewViewOnClickListener = null;

        // 0x49 combines the full-rebind bit (0x40), consignee (0x8) and a new model (0x1). With a
        // null model the text becomes null.
        if ((dirtyFlags & 0x49L) != 0) {
            // read model.consignee
            modelConsignee = ((AddressModel != null) ? AddressModel.getConsignee() : null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // read model.mobile
            modelMobile = ((AddressModel != null) ? AddressModel.getMobile() : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // read model.address
            modelAddress = ((AddressModel != null) ? AddressModel.getAddress() : null);
        }
        if (((dirtyFlags & 0x44L) != 0) && ((AddressHandler) != (null))) {
            handlerOnSubmitClickAndroidViewViewOnClickListener = (((mSubmitClickListener == null) ? (mSubmitClickListener = new SubmitViewClickListener()) : mSubmitClickListener).setHandler(AddressHandler));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeEdit, modelConsignee);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only on a full pass (0x40), normally the first one after
            // invalidateAll. The three nulls mean no before, on or after change callbacks; only
            // the inverse listener is used.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.consigneeEdit, null, null, null, consigneeeditTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, (android.databinding.InverseBindingListener) mobileedittextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, (android.databinding.InverseBindingListener) addressedittextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, modelMobile);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, modelAddress);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.submitView.setOnClickListener(handlerOnSubmitClickAndroidViewViewOnClickListener);
        }
        // The title bar's pending bindings run after this layout's views on every pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class SubmitViewClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.SubmitClickListener value;
        /**
         * Returns null for a null handler, so the caller installs no listener. Otherwise it
         * returns itself, ready to forward clicks.
         */
        public SubmitViewClickListener setHandler(com.quabelix.shoppingmall.handler.SubmitClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler stored by the last setHandler call. This instance
            // is only installed with a non-null one.
            this.value.onSubmitClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressModel
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): addressHandler
        flag 3 (0x8L): addressModel.consignee
        flag 4 (0x10L): addressModel.mobile
        flag 5 (0x20L): addressModel.address
        flag 6 (0x40L): null
    flag mapping end*/
}
