/*
 * Keeps a registration form and a RegisterModel in step. Setting the model or handler, or an
 * observed model property change, sets bits in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, reads only the model properties whose bits are set, and writes
 * them into the edit fields and zone text. Text typed by the user flows back through four text
 * watchers that call the model's setters. Clicks on the zone text and the register button go to
 * the current RegisterZoneClickListener, and the included title bar is invalidated, checked and
 * executed along with this binding.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.model.RegisterModel;
import com.quabelix.shoppingmall.handler.RegisterZoneClickListener;

/**
 * Binds the register screen: four edit fields two-way to a RegisterModel, the zone text one-way,
 * and click handlers from a RegisterZoneClickListener. The included title bar keeps its own binding and
 * dirty flags.
 */
public class ActivityRegisterBinding extends RegisterBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Eight binding slots. The view at index 0 includes base_titlebar, and its binding is
        // placed in slot 7.
        INCLUDED_LAYOUTS = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDED_LAYOUTS.setIncludes(0,
                new String[] { "base_titlebar" },
                new int[] { 7 },
                new int[] { com.quabelix.shoppingmall.R.layout.base_titlebar });
        // Views are located only through their binding tags; there is no id table.
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView zoneText;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText phoneEdit;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText emailEdit;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText passwordEdit;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText password2Edit;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView registerButton;
    // listeners
    private RegisterClickListener registerListener;
    private ZoneClickListener zoneListener;
    /**
     * Installed as a text watcher on phoneEdit during a full rebind and called on text changes.
     * While register is null the edit stays in the field but is not stored anywhere.
     */
    private InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to register.phone
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            // Reads register once, so the null check and the setter act on the same object even
            // if setRegister runs in between.
            com.quabelix.shoppingmall.model.RegisterModel register = ActivityRegisterBinding.this.register;
            boolean registerJavaLangObjectNull = (register) != (null);
            if (registerJavaLangObjectNull) {
                register.setPhone(text);
            }
        }
    };
    /**
     * Same pattern as the phone watcher, for emailEdit and setEmail; the password watchers below
     * differ only in field and setter.
     */
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to register.email
            String text = TextViewBindingAdapter.getTextString(emailEdit);
            com.quabelix.shoppingmall.model.RegisterModel register = ActivityRegisterBinding.this.register;
            boolean registerJavaLangObjectNull = (register) != (null);
            if (registerJavaLangObjectNull) {
                register.setEmail(text);
            }
        }
    };
    private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to register.password
            String text = TextViewBindingAdapter.getTextString(passwordEdit);
            com.quabelix.shoppingmall.model.RegisterModel register = ActivityRegisterBinding.this.register;
            boolean registerJavaLangObjectNull = (register) != (null);
            if (registerJavaLangObjectNull) {
                register.setPassword(text);
            }
        }
    };
    private InverseBindingListener password2InverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to register.password2
            String text = TextViewBindingAdapter.getTextString(password2Edit);
            com.quabelix.shoppingmall.model.RegisterModel register = ActivityRegisterBinding.this.register;
            boolean registerJavaLangObjectNull = (register) != (null);
            if (registerJavaLangObjectNull) {
                register.setPassword2(text);
            }
        }
    };
    // Dirty bits: 0x1 register, 0x2 title bar, 0x4 handler, 0x8..0x80 single register
    // properties, 0x100 full rebind.
    private long dirtyFlags = -1;
    /**
     * Maps the inflated view tree into eight slots and hands them to the private constructor.
     */
    public ActivityRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private ActivityRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local ids handled in onFieldChange: 0 for the model and 1 for the
        // title bar. Slot 7 holds the included title bar binding.
        super(bindingComponent, root, 2
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[7]
            );
        // Each mapped view has its binding tag cleared once it is stored in a field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zoneText = (android.widget.TextView) bindings[1];
        this.zoneText.setTag(null);
        this.phoneEdit = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.emailEdit = (android.support.v7.widget.AppCompatEditText) bindings[3];
        this.emailEdit.setTag(null);
        this.passwordEdit = (android.support.v7.widget.AppCompatEditText) bindings[4];
        this.passwordEdit.setTag(null);
        this.password2Edit = (android.support.v7.widget.AppCompatEditText) bindings[5];
        this.password2Edit.setTag(null);
        this.registerButton = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.registerButton.setTag(null);
        setRootTag(root);
        // Must come after the views are assigned. It replaces the initial -1 with 0x100, so the
        // first executeBindings runs every branch, including the one-time text-watcher setup.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x100 alone already selects every branch, because
                // each mask tested in executeBindings includes it.
                dirtyFlags = 0x100L;
        }
        // Forwarded so the title bar also does a full pass.
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings runs it at
        // the end.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.registerEvent == variableId) {
            setHandler((RegisterZoneClickListener) variable);
        }
        else if (BR.registerModel == variableId) {
            setRegister((com.quabelix.shoppingmall.model.RegisterModel) variable);
        }
        else {
            // Any id other than registerEvent and registerModel returns false, telling the caller
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable RegisterZoneClickListener Handler) {
        // The handler is stored without being observed; only bit 0x4 records the change, and that
        // bit rewires both click listeners.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.registerEvent);
        super.requestRebind();
    }
    @Override
    public void setRegister(@Nullable com.quabelix.shoppingmall.model.RegisterModel Register) {
        // Moves observation slot 0 to the new model, so its later property changes arrive at
        // onFieldChange with id 0. Setting 0x1 then makes every property read again, since each
        // property mask includes 0x1.
        updateRegistration(0, Register);
        this.register = Register;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registerModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the RegisterModel and 1 the
        // title bar. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.quabelix.shoppingmall.model.RegisterModel) object, fieldId);
            case 1 :
                return onTitleBarChanged((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each property its own bit so only its view is refreshed. For example, a phone change
     * sets 0x10, and in executeBindings only the 0x111 test passes, so phoneEdit alone is
     * rewritten. BR._all sets 0x1, which every property mask includes. An unknown id returns false
     * and requests nothing.
     */
    private boolean onModelChanged(com.quabelix.shoppingmall.model.RegisterModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.zone) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.password2) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(com.quabelix.shoppingmall.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Only a whole-binding change of the title bar sets 0x2. No mask in executeBindings tests
        // 0x2, because the title bar is refreshed by executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String phone = null;
        RegisterZoneClickListener handler = this.handler;
        java.lang.String password = null;
        java.lang.String zone = null;
        java.lang.String password2 = null;
        java.lang.String email = null;
        RegisterModel register = this.register;
        RegisterClickListener registerClick = null;
        ZoneClickListener zoneClick = null;

        // 0x104 means handler changed or full rebind. Both listener objects are created once and
        // reused, and setPresenter swaps in the current handler. With a null handler both click
        // variables stay null, so the views below get null listeners and stop reacting.
        if ((dirtyFlags & 0x104L) != 0) {
            if ((handler) != (null)) {
                if (this.registerListener == null) {
                    this.registerListener = new RegisterClickListener();
                }
                registerClick = this.registerListener.setPresenter(handler);

                if (this.zoneListener == null) {
                    this.zoneListener = new ZoneClickListener();
                }
                zoneClick = this.zoneListener.setPresenter(handler);

            }
        }
        // 0x1f9 covers the model bit, the five property bits and 0x100. Each inner mask is one
        // property bit plus 0x1 and 0x100. With a null register every value stays null.
        if ((dirtyFlags & 0x1f9L) != 0) {
                if ((dirtyFlags & 0x111L) != 0) {
                    if (register != null) {
                        // read register.phone
                        phone = register.getPhone();
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (register != null) {
                        // read register.password
                        password = register.getPassword();
                    }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    if (register != null) {
                        // read register.zone
                        zone = register.getZone();
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (register != null) {
                        // read register.password2
                        password2 = register.getPassword2();
                    }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    if (register != null) {
                        // read register.email
                        email = register.getEmail();
                    }
                }
        }
        // Same mask as the listener branch above, so the views are rewired exactly when the
        // listeners were recomputed.
        if ((dirtyFlags & 0x104L) != 0) {
            this.registerButton.setOnClickListener(registerClick);
            this.zoneText.setOnClickListener(zoneClick);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.zoneText, zone);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The adapter's setText leaves the field untouched when the text is unchanged, so a
            // value that just came from the watcher is not written straight back.
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
        }
        // Runs only on a full rebind, that is after construction or invalidateAll. The watcher
        // listener fields never change, so later passes leave the watchers in place.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.password2Edit, null, null, null, password2InverseListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, email);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, password);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.password2Edit, password2);
        }
        // Runs the title bar's own pending bindings after this layout's, using the title bar's own
        // dirty flags.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private RegisterZoneClickListener value;
        public RegisterClickListener setPresenter(RegisterZoneClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // and clear it. As used by executeBindings, value is therefore non-null whenever
            // onClick runs.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRegisterClick(view);
        }
    }
    /**
     * Same pattern for zoneText, forwarding to onZoneClick.
     */
    public static class ZoneClickListener implements android.view.View.OnClickListener{
        private RegisterZoneClickListener value;
        public ZoneClickListener setPresenter(RegisterZoneClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onZoneClick(view);
        }
    }
}
