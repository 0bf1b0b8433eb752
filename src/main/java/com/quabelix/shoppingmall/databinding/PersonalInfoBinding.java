/*
 * Binds a personal-information screen to a PersonalInfoModel and an AccountInfoClickListener.
 * Setters and observed model changes set bits in a shared dirty mask under the instance lock and
 * then request a rebind. executeBindings later snapshots and clears that mask and reads only the
 * model properties whose bits are set. It then refreshes the matching text views and avatar, and
 * rebuilds the six click listeners when the handler changed. An included title bar binding is kept
 * in step: invalidation, lifecycle owner and each binding pass are forwarded to it.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.model.PersonalInfoModel;
import com.quabelix.shoppingmall.handler.AccountInfoClickListener;

public class PersonalInfoBinding extends PersonalInfoBindingBase {

    /**
     * Describes the one included layout: the title bar goes into binding slot 11 of the 19-slot
     * array that mapBindings fills.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"base_titlebar"}, new int[]{11}, new int[]{R.layout.base_titlebar});
        // Maps id-only views to slots 12 to 18. The constructor passes most of these to the base
        // class, together with slot 2 and the title bar in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 12);
        sViewsWithIds.put(R.id.layout_address, 13);
        sViewsWithIds.put(R.id.layout_address_text, 14);
        sViewsWithIds.put(R.id.layout_phone, 15);
        sViewsWithIds.put(R.id.layout_phone_text, 16);
        sViewsWithIds.put(R.id.layout_password, 17);
        sViewsWithIds.put(R.id.layout_password_text, 18);
    }

    /**
     * Listener wrappers are created once, on the first pass with a non-null handler, and are
     * reused afterwards through setValue.
     */
    private ChangePasswordClickListener changePasswordListener;
    private HeaderInfoClickListener headerListener;
    private AddressInfoClickListener addressListener;
    private PhoneInfoClickListener phoneListener;
    private LogoutClickListener logoutListener;
    private SexInfoClickListener sexListener;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout headerRow;
    @NonNull
    private final AppCompatTextView logoutButton;
    @NonNull
    private final RelativeLayout addressRow;
    @NonNull
    private final AppCompatTextView addressText;
    @NonNull
    private final RelativeLayout phoneRow;
    @NonNull
    private final AppCompatTextView phoneText;
    @NonNull
    private final RelativeLayout sexRow;
    @NonNull
    private final AppCompatTextView sexText;
    @NonNull
    private final RelativeLayout passwordRow;
    /**
     * Bits: 0x1 model replaced, 0x2 title bar changed, 0x4 handler replaced, 0x8 to 0x80 single
     * model properties, 0x100 full rebind. Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows the mask to 0x100.
     */
    private long dirtyFlags = -1;

    public PersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 19 slots that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observed slot 0 for the model and slot 1 for the title bar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[16]
                , (AppCompatTextView) bindings[15]
                , (AppCompatImageView) bindings[18]
                , (AppCompatTextView) bindings[17]
                , (TitleBarBinding) bindings[11]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        headerRow = (RelativeLayout) bindings[1];
        headerRow.setTag(null);
        logoutButton = (AppCompatTextView) bindings[10];
        logoutButton.setTag(null);
        addressRow = (RelativeLayout) bindings[3];
        addressRow.setTag(null);
        addressText = (AppCompatTextView) bindings[4];
        addressText.setTag(null);
        phoneRow = (RelativeLayout) bindings[5];
        phoneRow.setTag(null);
        phoneText = (AppCompatTextView) bindings[6];
        phoneText.setTag(null);
        sexRow = (RelativeLayout) bindings[7];
        sexRow.setTag(null);
        sexText = (AppCompatTextView) bindings[8];
        sexText.setTag(null);
        passwordRow = (RelativeLayout) bindings[9];
        passwordRow.setTag(null);
        // avatar is held by the base class, so only its tag is cleared here.
        avatar.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x100 requests a full rebind
            dirtyFlags = 0x100L;
        }
        // The included title bar is invalidated too, so a full rebind of this screen also
        // refreshes it.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included title bar has its own
        // pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two variable ids handled here are accepted; any other id returns false so
        // callers can tell it was ignored. The casts throw ClassCastException if a value of the
        // wrong type is passed.
        boolean variableSet = true;
        if (BR.personalInfoModel == variableId) {
            setPersonalInfo((PersonalInfoModel) variable);
        } else if (BR.personalInfoEvent == variableId) {
            setHandler((AccountInfoClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by observed slot: 0 is the registered PersonalInfoModel and 1
        // the title bar. Unknown slots report no change.
        switch (localFieldId) {
            case 0: {
                return onPersonalInfoChange((PersonalInfoModel) object, fieldId);
            }
            case 1: {
                return onTitleBarChange((TitleBarBinding) object, fieldId);
            }
        }
        return false;
    }

    // maps a changed model property to its dirty bit: 0x8/0x10 header, 0x20 address, 0x40 phone, 0x80 sex
    private boolean onPersonalInfoChange(PersonalInfoModel PersonalInfo, int fieldId) {
        // BR._all means any property may have changed, so it sets 0x1, the same bit as replacing
        // the model, and every model-derived view rereads. Returning true asks for a rebind;
        // properties this layout does not show return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.header_default) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.header_url) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.address) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.phone) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.sex) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleBarChange(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0 means that every property of the title bar changed
            case 0: {
                synchronized (this) {
                    // Bit 0x2 matches no mask in executeBindings. It only makes the mask nonzero
                    // so a pass runs, and every pass ends by executing the title bar's bindings.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalInfoModel personalInfo = this.mPersonalInfo;
        AccountInfoClickListener handler = this.mHandler;
        // Locals default to null and 0, so a missing model or handler clears the views rather than
        // leaving stale values.
        ChangePasswordClickListener handlerChangePasswordInfoClick = null;
        int headerDefault = 0;
        HeaderInfoClickListener handlerHeaderInfoClick = null;
        String headerUrl = null;
        AddressInfoClickListener handlerAddressInfoClick = null;
        PhoneInfoClickListener handlerPhoneInfoClick = null;
        String address = null;
        LogoutClickListener handlerLogoutClick = null;
        String phone = null;
        SexInfoClickListener handlerSexInfoClick = null;
        String sex = null;
        // 0x1f9 is the union of 0x1, 0x100 and every property bit, so model reads are skipped
        // entirely when only the handler or title bar changed. Example: setHandler alone leaves
        // mask 0x4, and 0x4 & 0x1f9 is 0.
        if ((dirtyFlags & 0x1f9L) != 0) {


            // Each property group is read on its own bit, the model bit 0x1 or the full-rebind bit
            // 0x100. Example: a header_url change gives mask 0x10. 0x10 & 0x119 is nonzero but
            // 0x10 & 0x121 is 0, so only the header values are read and only the avatar is
            // reloaded.
            if (((dirtyFlags & 0x119L) != 0)) {
                if (personalInfo != null) {
                    headerDefault = personalInfo.getHeader_default();
                    headerUrl = personalInfo.getHeader_url();
                }
            }


            if (((dirtyFlags & 0x121L) != 0)) {
                if (personalInfo != null) {
                    address = personalInfo.getAddress();
                }
            }


            if (((dirtyFlags & 0x141L) != 0)) {
                if (personalInfo != null) {
                    phone = personalInfo.getPhone();
                }
            }


            if (((dirtyFlags & 0x181L) != 0)) {
                if (personalInfo != null) {
                    sex = personalInfo.getSex();
                }
            }
        }
        // 0x104 is the handler bit plus full rebind, so listeners are rebuilt only when the
        // handler was replaced or everything was invalidated.
        if ((dirtyFlags & 0x104L) != 0) {


            if ((dirtyFlags & 0x104L) != 0) {
                // With a null handler every listener local stays null, so the setOnClickListener
                // calls below remove the click listeners.
                if (handler != null) {
                    if (changePasswordListener == null) {
                        changePasswordListener = new ChangePasswordClickListener();
                    }
                    // setValue stores the handler and returns the same wrapper, so no new listener
                    // object is allocated per pass.
                    handlerChangePasswordInfoClick = changePasswordListener.setValue(handler);
                }
            }


            if ((dirtyFlags & 0x104L) != 0) {
                if (handler != null) {
                    if (headerListener == null) {
                        headerListener = new HeaderInfoClickListener();
                    }
                    handlerHeaderInfoClick = headerListener.setValue(handler);
                }
            }


            if ((dirtyFlags & 0x104L) != 0) {
                if (handler != null) {
                    if (addressListener == null) {
                        addressListener = new AddressInfoClickListener();
                    }
                    handlerAddressInfoClick = addressListener.setValue(handler);
                }
            }


            if ((dirtyFlags & 0x104L) != 0) {
                if (handler != null) {
                    if (phoneListener == null) {
                        phoneListener = new PhoneInfoClickListener();
                    }
                    handlerPhoneInfoClick = phoneListener.setValue(handler);
                }
            }


            if ((dirtyFlags & 0x104L) != 0) {
                if (handler != null) {
                    if (logoutListener == null) {
                        logoutListener = new LogoutClickListener();
                    }
                    handlerLogoutClick = logoutListener.setValue(handler);
                }
            }


            if ((dirtyFlags & 0x104L) != 0) {
                if (handler != null) {
                    if (sexListener == null) {
                        sexListener = new SexInfoClickListener();
                    }
                    handlerSexInfoClick = sexListener.setValue(handler);
                }
            }
        }
        // All six views are reassigned together because they share the single handler bit.
        if ((dirtyFlags & 0x104L) != 0) {

            this.headerRow.setOnClickListener(handlerHeaderInfoClick);
            this.logoutButton.setOnClickListener(handlerLogoutClick);
            this.addressRow.setOnClickListener(handlerAddressInfoClick);
            this.phoneRow.setOnClickListener(handlerPhoneInfoClick);
            this.sexRow.setOnClickListener(handlerSexInfoClick);
            this.passwordRow.setOnClickListener(handlerChangePasswordInfoClick);
        }
        // Each text view is written under the same mask that gated its read, so a value is only
        // pushed when it was just fetched.
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.sexText, sex);
        }
        // The avatar gets the URL together with the default image value; with no model these are
        // null and 0.
        if ((dirtyFlags & 0x119L) != 0) {


            BindingAdapters.loadCircleUrl(this.avatar, headerUrl, headerDefault);
        }
        // Runs on every pass, after this layout's own updates, whatever the mask held.
        executeBindingsOn(titlebar);
    }

    @Override
    public void setPersonalInfo(@Nullable PersonalInfoModel PersonalInfo) {
        // Registering the model in observed slot 0 routes its property notifications to
        // onPersonalInfoChange.
        updateRegistration(0, PersonalInfo);

        this.mPersonalInfo = PersonalInfo;
        synchronized (this) {
            // 0x1 marks every model-derived view for refresh, since every model-property mask
            // includes it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personalInfoModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AccountInfoClickListener Handler) {

        // The handler is not registered for observation. Only replacing it through this setter
        // sets bit 0x4 and rebuilds the click listeners.
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.personalInfoEvent);
        super.requestRebind();
    }

    /**
     * Adapts the account handler to a View.OnClickListener for one view. The five classes below
     * follow the same shape and forward to a different method.
     */
    public static class ChangePasswordClickListener implements android.view.View.OnClickListener {
        private AccountInfoClickListener value;

        public ChangePasswordClickListener setValue(AccountInfoClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because executeBindings only calls setValue with a non-null
            // handler before attaching this wrapper.
            value.onChangePasswordInfoClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onAvatarInfoClick.
     */
    public static class HeaderInfoClickListener implements android.view.View.OnClickListener {
        private AccountInfoClickListener value;

        public HeaderInfoClickListener setValue(AccountInfoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onAvatarInfoClick(view);
        }
    }

    public static class AddressInfoClickListener implements android.view.View.OnClickListener {
        private AccountInfoClickListener value;

        public AddressInfoClickListener setValue(AccountInfoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onAddressInfoClick(view);
        }
    }

    public static class PhoneInfoClickListener implements android.view.View.OnClickListener {
        private AccountInfoClickListener value;

        public PhoneInfoClickListener setValue(AccountInfoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onPhoneInfoClick(view);
        }
    }

    /**
     * Attached to the logout text view rather than a row; clicks are forwarded to onLogoutClick.
     */
    public static class LogoutClickListener implements android.view.View.OnClickListener {
        private AccountInfoClickListener value;

        public LogoutClickListener setValue(AccountInfoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onLogoutClick(view);
        }
    }

    public static class SexInfoClickListener implements android.view.View.OnClickListener {
        private AccountInfoClickListener value;

        public SexInfoClickListener setValue(AccountInfoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onSexInfoClick(view);
        }
    }
}
