/*
 * Keeps three password fields in two-way sync with a ChangePasswordModel and routes clicks on the
 * confirm view to a ConfirmClickListener, while also driving the included title bar binding. Model
 * to view: setModel, setHandler and model property callbacks set bits in mDirtyFlags, and
 * executeBindings copies the model's strings into the fields and sets the click listener for just
 * the set bits. View to model: text watchers, attached only on a full invalidation, call the
 * inverse listeners, which write the field text back into the model. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the title bar binding.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;

public class ChangePasswordFormBindingImpl extends ChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are six binding slots. The include named base_titlebar sits inside the view in
        // slot 0, and its binding is stored in slot 5, which the constructor casts to
        // TitleBarBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {5},
            new int[] {R.layout.base_titlebar});
        // No view needs to be mapped by id alone.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText originalPasswordInput;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText newPasswordInput;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText confirmPasswordInput;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView confirmButton;
    // listeners
    private ConfirmClickListenerImpl mHandlerOnConfirmClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener originalPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the watcher attached in executeBindings sees the original password field
        // change; it reads the current text and stores it with setOriginalPassword.
        @Override
        public void onChange() {
            // Inverse of model.originalPassword.get()
            String originalPasswordInputandroidTextGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(originalPasswordInput);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quabelix.shoppingmall.model.ChangePasswordModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            // With no model bound, the typed text is not stored anywhere.
            if (modelJavaLangObjectNull) {




                model.setOriginalPassword((java.lang.String)(originalPasswordInputandroidTextGet));
            }
        }
    };
    private InverseBindingListener newPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the new password field, writing through setNewPassword.
        @Override
        public void onChange() {
            // Inverse of model.newPassword.get()
            String newPasswordInputandroidTextGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quabelix.shoppingmall.model.ChangePasswordModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNewPassword((java.lang.String)(newPasswordInputandroidTextGet));
            }
        }
    };
    private InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the confirm field, writing through setConfirmPassword.
        @Override
        public void onChange() {
            // Inverse of model.confirmPassword.get()
            String confirmPasswordInputandroidTextGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quabelix.shoppingmall.model.ChangePasswordModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setConfirmPassword((java.lang.String)(confirmPasswordInputandroidTextGet));
            }
        }
    };

    public ChangePasswordFormBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root layout, 1, 2 and 3 are the original, new and confirm password
        // inputs, 4 is the confirm view and 5 is the title bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ChangePasswordFormBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means id 0 observes the model and id 1 the title bar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalPasswordInput = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.originalPasswordInput.setTag(null);
        this.newPasswordInput = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput = (android.support.v7.widget.AppCompatEditText) bindings[3];
        this.confirmPasswordInput.setTag(null);
        this.confirmButton = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x40, so the first pass fills every field and attaches the text
        // watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        baseTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, since that binding is executed from this
        // binding's executeBindings.
        if (baseTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.changePasswordModel == variableId) {
            setModel((com.quabelix.shoppingmall.model.ChangePasswordModel) variable);
        }
        else if (BR.changePasswordEvent == variableId) {
            setHandler((com.quabelix.shoppingmall.handler.ConfirmClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.quabelix.shoppingmall.model.ChangePasswordModel Model) {
        // Registers the model under local field 0 so its property changes reach onChangeModel; the
        // previous model stops being observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changePasswordModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.quabelix.shoppingmall.handler.ConfirmClickListener Handler) {
        // The handler is not observed; a new one takes effect on the next pass through bit 0x4.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.changePasswordEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding gets the same lifecycle owner as this one.
        this.baseTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quabelix.shoppingmall.model.ChangePasswordModel) object, fieldId);
            case 1 :
                // Title bar callbacks only set bit 0x2. No mask in executeBindings tests that bit,
                // and the title bar is brought up to date by executeBindingsOn at the end of every
                // pass.
                return onChangeBaseTitlebar((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.quabelix.shoppingmall.model.ChangePasswordModel Model, int fieldId) {
        // Each property has its own bit, so a change to one password string rewrites only that
        // field: originalPassword 0x8, newPassword 0x10 and confirmPassword 0x20. A change of
        // every property sets 0x1, which all three text masks include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.originalPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.newPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.confirmPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseTitlebar(com.quabelix.shoppingmall.databinding.TitleBarBinding BaseTitlebar, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made while the views are
            // updated land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewPassword = null;
        java.lang.String modelOriginalPassword = null;
        com.quabelix.shoppingmall.model.ChangePasswordModel model = mModel;
        com.quabelix.shoppingmall.handler.ConfirmClickListener handler = mHandler;
        ConfirmClickListenerImpl handlerOnConfirmClickAndroidViewViewOnClickListener = null;
        java.lang.String modelConfirmPassword = null;

        // 0x79 is the union of the model bit 0x1, the three field bits and 0x40. A change of the
        // handler bit 0x4 alone skips all model reads.
        if ((dirtyFlags & 0x79L) != 0) {
            // read model

            if (((dirtyFlags & 0x61L) != 0)) {

                    if (model != null) {
                        // read model.confirmPassword
                        modelConfirmPassword = model.getConfirmPassword();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (model != null) {
                        // read model.newPassword
                        modelNewPassword = model.getNewPassword();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (model != null) {
                        // read model.originalPassword
                        modelOriginalPassword = model.getOriginalPassword();
                    }
            }
        }
        // 0x44 covers the handler bit and full invalidation. The single wrapper is created lazily
        // and then reused. For a null handler setValue returns null, and the confirm view loses
        // its click listener.
        if ((dirtyFlags & 0x44L) != 0) {
            // read handler

            if (handler != null) {
                // read handler::onConfirmClick(((android.view.View) (view)))
                handlerOnConfirmClickAndroidViewViewOnClickListener = ((mHandlerOnConfirmClickAndroidViewViewOnClickListener == null) ? (mHandlerOnConfirmClickAndroidViewViewOnClickListener = new ConfirmClickListenerImpl()) : mHandlerOnConfirmClickAndroidViewViewOnClickListener).setValue(handler);
            }
        }
        // With a null model, the field is given a null string.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPasswordInput, modelOriginalPassword);
        }
        // Only a full invalidation (0x40) attaches the watchers, so each field gets its inverse
        // listener once per invalidateAll rather than on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.originalPasswordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, originalPasswordInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, modelNewPassword);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, modelConfirmPassword);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.confirmButton.setOnClickListener(handlerOnConfirmClickAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(baseTitlebar);
    }
    // Listener Stub Implementations
    public static class ConfirmClickListenerImpl implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.ConfirmClickListener value;
        public ConfirmClickListenerImpl setValue(com.quabelix.shoppingmall.handler.ConfirmClickListener value) {
            this.value = value;
            // A null handler yields null, so executeBindings passes null to setOnClickListener
            // instead of installing a wrapper with no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler set at the last binding pass.
            this.value.onConfirmClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): baseTitlebar
        flag 2 (0x4L): handler
        flag 3 (0x8L): model.originalPassword
        flag 4 (0x10L): model.newPassword
        flag 5 (0x20L): model.confirmPassword
        flag 6 (0x40L): null
    flag mapping end*/
}
