/*
 * Binds the login form. Two edit texts show a LoginModel's userName and password and write typed
 * text back into it. Three text views forward clicks to the forget, register and login methods of
 * a LoginClickListener. Setters and model change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, refreshes only the affected views, and then
 * runs the included title bar binding, which also receives invalidateAll and the lifecycle owner.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class LoginBindingImpl extends LoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots match the count passed to mapBindings. The base_titlebar include is placed in
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {6},
            new int[] {com.quabelix.shoppingmall.R.layout.base_titlebar});
        // These three views are located by id only and placed in slots 7 to 9, which go to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.forget_view, 7);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.register_view, 8);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.bottom, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText userNameEdit;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText passwordEdit;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView forgetView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView registerView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView loginView;
    // variables
    private ForgetClickListener mHandlerForgetAndroidViewViewOnClickListener;
    /**
     * Runs when userNameEdit's text changes, once its watcher is attached, and stores the text as
     * the model's userName. If no model is set, the text is not stored.
     */
    private android.databinding.InverseBindingListener usernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userName
            //         is model.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEdit);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quabelix.shoppingmall.model.LoginModel model = mLoginModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The three click listener fields cache one instance each, so later passes reuse them instead
     * of creating new ones.
     */
    private LoginViewClickListener mHandlerLoginAndroidViewViewOnClickListener;
    private RegisterClickListener mHandlerRegisterAndroidViewViewOnClickListener;
    /**
     * Same as the user name listener, but for passwordEdit and the model's password.
     */
    private android.databinding.InverseBindingListener passwordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quabelix.shoppingmall.model.LoginModel model = mLoginModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 10 slot entries that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable local fields are slot 0 for the title bar and slot 1 for the
        // LoginModel, matching updateRegistration(1, ...) and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameEdit = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.userNameEdit.setTag(null);
        this.passwordEdit = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.forgetView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.forgetView.setTag(null);
        this.registerView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.registerView.setTag(null);
        this.loginView = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.loginView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view and attach the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is left set. Every mask in executeBindings (0x3a, 0x32, 0x2a,
                // 0x24 and 0x20) contains it, so this forces a full pass.
                mDirtyFlags = 0x20L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. Note that the handler is matched by
        // BR.loginEvent.
        boolean variableSet = true;
            // 152: handler, 153: loginModel
            if (BR.loginEvent == variableId) {
                setHandler((com.quabelix.shoppingmall.handler.LoginClickListener) variable);
            }
            else if (BR.loginModel == variableId) {
                setLoginModel((com.quabelix.shoppingmall.model.LoginModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.quabelix.shoppingmall.handler.LoginClickListener Handler) {
        // The handler is not observed. Flag 2 (0x4) gates only the three click listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginEvent);
        super.requestRebind();
    }
    @Override
    public void setLoginModel(@Nullable com.quabelix.shoppingmall.model.LoginModel LoginModel) {
        // Slot 1 now observes the new model and stops observing the previous one, so the model's
        // property changes come back through onFieldChange.
        updateRegistration(1, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // 0x2 is part of both 0x32 and 0x2a, so both edit texts reread from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order here is 0 for the title bar and 1 for the model. Any other slot needs no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeLoginModel((com.quabelix.shoppingmall.model.LoginModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quabelix.shoppingmall.databinding.TitleBarBinding TitleBar, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property sets its own bit. userName sets 0x8, which matches only mask 0x2a
     * (0x20|0x8|0x2), and password sets 0x10, which matches only 0x32 (0x20|0x10|0x2). BR._all
     * sets 0x2 and refreshes both.
     */
    private boolean onChangeLoginModel(com.quabelix.shoppingmall.model.LoginModel LoginModel, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // userName
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // password
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler::onForgetClick
        android.view.View.OnClickListener handlerOnForgetClickAndroidViewViewOnClickListener = null;
        // handler::onRegisterClick
        android.view.View.OnClickListener handlerOnRegisterClickAndroidViewViewOnClickListener = null;
        // handler
        com.quabelix.shoppingmall.handler.LoginClickListener Handler = mHandler;
        // model
        com.quabelix.shoppingmall.model.LoginModel LoginModel = mLoginModel;
        // handler::onLoginClick
        android.view.View.OnClickListener handlerOnLoginClickAndroidViewViewOnClickListener = null;
        // model.password
        java.lang.String modelPassword = null;
        // model.userName
        java.lang.String modelUserName = null;

        // 0x3a is the union of 0x32 and 0x2a, so the model is not read at all when neither edit
        // text is dirty.
        if ((dirtyFlags & 0x3aL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {
                // read model.password
                modelPassword = ((LoginModel != null) ? LoginModel.getPassword() : null);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // read model.userName
                modelUserName = ((LoginModel != null) ? LoginModel.getUserName() : null);
            }
        }
        if (((dirtyFlags & 0x24L) != 0) && ((Handler) != (null))) {
            // read handler::onForgetClick
            handlerOnForgetClickAndroidViewViewOnClickListener = (((mHandlerForgetAndroidViewViewOnClickListener == null) ? (mHandlerForgetAndroidViewViewOnClickListener = new ForgetClickListener()) : mHandlerForgetAndroidViewViewOnClickListener).setHandler(Handler));
            // read handler::onRegisterClick
            handlerOnRegisterClickAndroidViewViewOnClickListener = (((mHandlerRegisterAndroidViewViewOnClickListener == null) ? (mHandlerRegisterAndroidViewViewOnClickListener = new RegisterClickListener()) : mHandlerRegisterAndroidViewViewOnClickListener).setHandler(Handler));
            // read handler::onLoginClick
            handlerOnLoginClickAndroidViewViewOnClickListener = (((mHandlerLoginAndroidViewViewOnClickListener == null) ? (mHandlerLoginAndroidViewViewOnClickListener = new LoginViewClickListener()) : mHandlerLoginAndroidViewViewOnClickListener).setHandler(Handler));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdit, modelUserName);
        }
        // Watchers are attached only on a full pass. Only the inverse listener is passed; the
        // other three callbacks are null.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEdit, null, null, null, (android.databinding.InverseBindingListener) usernameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, (android.databinding.InverseBindingListener) passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, modelPassword);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.forgetView.setOnClickListener(handlerOnForgetClickAndroidViewViewOnClickListener);
            this.registerView.setOnClickListener(handlerOnRegisterClickAndroidViewViewOnClickListener);
            this.loginView.setOnClickListener(handlerOnLoginClickAndroidViewViewOnClickListener);
        }
        // The title bar's pending bindings run last on every pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class ForgetClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.LoginClickListener value;
        /**
         * Returns null for a null handler so the view gets no listener. Otherwise it returns
         * itself with the handler stored.
         */
        public ForgetClickListener setHandler(com.quabelix.shoppingmall.handler.LoginClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onForgetClick of the handler stored by the last setHandler
            // call.
            this.value.onForgetClick(arg0); 
        }
    }
    /**
     * Same pattern as ForgetClickListener, but forwarding to onLoginClick.
     */
    public static class LoginViewClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.LoginClickListener value;
        public LoginViewClickListener setHandler(com.quabelix.shoppingmall.handler.LoginClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
    /**
     * Same pattern as ForgetClickListener, but forwarding to onRegisterClick.
     */
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.LoginClickListener value;
        public RegisterClickListener setHandler(com.quabelix.shoppingmall.handler.LoginClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): loginModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): loginModel.userName
        flag 4 (0x10L): loginModel.password
        flag 5 (0x20L): null
    flag mapping end*/
}
