/*
 * Binds a contacts model to a page and keeps an included title bar bound alongside it. The top
 * image gets the model's image URL with a default image, and three text views get the fax, phone
 * and email strings. Setting the model, or a property change from it, sets bits in mDirtyFlags.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose masks match. Bit 0x2 means a whole-model change, 0x4 to 0x40 mean single properties, and
 * 0x80 means a full refresh.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.model.ContactsUsModel;

public class ContactsUsBindingImpl extends ContactsUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_VALUES;

    static {
        // The table has eight slots. Slot 0, the root layout, includes the title bar layout, and
        // the title bar's binding is stored at index 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {5},
            new int[] {com.quabelix.shoppingmall.R.layout.base_titlebar});
        // Views located by id rather than by the layout's own markers get fixed slots: the day
        // image at 6 and the bottom image at 7.
        VIEW_VALUES = new SparseIntArray();
        VIEW_VALUES.put(com.quabelix.shoppingmall.R.id.contacts_day_image, 6);
        VIEW_VALUES.put(com.quabelix.shoppingmall.R.id.contacts_bottom_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;

    public ContactsUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an eight-entry array indexed by the
        // slots above; the private constructor casts the entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_VALUES));
    }
    private ContactsUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the title bar and slot 1 for the contacts
        // model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[5]
            );
        this.topImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask below includes 0x80, so the next pass rewrites the image and
                // all three texts. The value is assigned rather than OR-ed because 0x80 already
                // covers any single-property bit.
                mDirtyFlags = 0x80L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if any bit is set here or if the included title bar still
            // has work of its own.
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
        boolean variableSet = true;
        if (BR.contactsUsModel == variableId) {
            setContacts((ContactsUsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContacts(@Nullable ContactsUsModel Contacts) {
        // Slot 1 now observes the new model and stops observing the old one. With null, the next
        // pass writes null texts and passes a null URL with 0 to the image loader.
        updateRegistration(1, Contacts);
        this.mContacts = Contacts;
        synchronized(this) {
            // Bit 0x2 is in every update mask, so a new model refreshes all four views.
            // requestRebind schedules that pass instead of running it inline.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactsUsModel);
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
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeContacts((ContactsUsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContacts(ContactsUsModel Contacts, int fieldId) {
        // A whole-model change sets the same bit as a new model. Each named property sets its own
        // bit; for example, a phone change sets 0x20, which only mask 0xa2 (0x80|0x20|0x2)
        // contains, so only the phone text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.default_image) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.image_url) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fax) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactsImage_url = null;
        java.lang.String contactsPhoneString = null;
        java.lang.String contactsFaxString = null;
        int contactsDefault_image = 0;
        java.lang.String contactsEmailString = null;
        ContactsUsModel contacts = mContacts;

        // Mask 0xfe covers every bit except 0x1, the title bar bit, so a change only to the title
        // bar skips reading the model.
        if ((dirtyFlags & 0xfeL) != 0) {


            if (((dirtyFlags & 0xa2L) != 0)) {
                    if (contacts != null) {
                        contactsPhoneString = contacts.getPhone();
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {
                    if (contacts != null) {
                        contactsEmailString = contacts.getEmail();
                    }
            }
            if (((dirtyFlags & 0x92L) != 0)) {
                    if (contacts != null) {
                        contactsFaxString = contacts.getFax();
                    }
            }
            // The URL and the default image are read together because one image call uses both. A
            // change to either one (0x8 or 0x4) reloads the image.
            if (((dirtyFlags & 0x8eL) != 0)) {
                    if (contacts != null) {
                        contactsImage_url = contacts.getImage_url();
                        contactsDefault_image = contacts.getDefault_image();
                    }
            }
        }
        if ((dirtyFlags & 0x8eL) != 0) {

            BindingAdapters.loadUrlImage(this.topImage, contactsImage_url, contactsDefault_image);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactsFaxString);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactsPhoneString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contactsEmailString);
        }
        // The title bar is bound at the end of the same pass, so both layouts update together.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
