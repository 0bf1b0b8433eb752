/*
 * Binds a phone-change form to a ChangePhoneModel in both directions and wires a confirm button to
 * a DialogConfirmClickListener, with an included title bar as a child binding. Setters and model
 * property callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, reads only the model properties they cover, and pushes them into the three edit
 * texts. Text typed by the user goes the other way, through three InverseBindingListeners that
 * write into whatever model is set at that moment. The title bar's own bindings run at the end of
 * every pass.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.model.ChangePhoneModel;
import com.quabelix.shoppingmall.handler.DialogConfirmClickListener;

public class ChangePhoneBinding2 extends ChangePhoneBinding {

    /**
     * There are six binding slots. The title bar include hangs off the root (slot 0) and receives
     * slot 5. The constructor reads the three edit texts and the confirm button from slots 1 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // base_titlebar layout, bound at index 5
        sIncludes.setIncludes(0,
            new String[] {"base_titlebar"},
            new int[] {5},
            new int[] {com.quabelix.shoppingmall.R.layout.base_titlebar});
        // No view is found by id, so every slot comes from a tagged view or from the include.
        sViewsWithIds = null;
    }

    /**
     * Created on the first bind that has a non-null handler and reused afterwards, so the button
     * keeps one stub whose target handler is swapped.
     */
    private ConfirmClickListener confirmClickListener;

    /**
     * Runs on every change to phoneEdit's text once executeBindings has installed the watcher. It
     * reads the current text and writes it into the model, and does nothing while no model is set.
     * If the model then reports a phone change, bit 0x8 is set and the same text is bound back
     * into phoneEdit.
     */
    private InverseBindingListener phoneListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changeModel.phone
            //         is changeModel.setPhone((java.lang.String) callbackArg_0)
            String changeModelPhone = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // changeModel
            ChangePhoneModel changeModel = changePhoneModel;
            // changeModel != null
            boolean changeModelJavaLangObjectNull = false;

            changeModelJavaLangObjectNull = (changeModel) != (null);
            if (changeModelJavaLangObjectNull) {


                changeModel.setPhone(((String) (changeModelPhone)));
            }
        }
    };
    /**
     * Same write-back as phoneListener, from newPhoneEdit into the model's new_phone.
     */
    private InverseBindingListener newPhoneListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changeModel.new_phone
            //         is changeModel.setNew_phone((java.lang.String) callbackArg_0)
            String changeModelNew_phone = TextViewBindingAdapter.getTextString(newPhoneEdit);
            // localize variables for thread safety
            // changeModel
            ChangePhoneModel changeModel = changePhoneModel;
            // changeModel != null
            boolean changeModelJavaLangObjectNull = false;

            changeModelJavaLangObjectNull = (changeModel) != (null);
            if (changeModelJavaLangObjectNull) {


                changeModel.setNew_phone(((String) (changeModelNew_phone)));
            }
        }
    };
    /**
     * Same write-back as phoneListener, from confirmPhoneEdit into the model's confirm_phone.
     */
    private InverseBindingListener confirmPhoneListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changeModel.confirm_phone
            //         is changeModel.setConfirm_phone((java.lang.String) callbackArg_0)
            String changeModelConfirm_phone = TextViewBindingAdapter.getTextString(confirmPhoneEdit);
            // localize variables for thread safety
            // changeModel
            ChangePhoneModel changeModel = changePhoneModel;
            // changeModel != null
            boolean changeModelJavaLangObjectNull = false;

            changeModelJavaLangObjectNull = (changeModel) != (null);
            if (changeModelJavaLangObjectNull) {


                changeModel.setConfirm_phone(((String) (changeModelConfirm_phone)));
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatEditText phoneEdit;
    @NonNull
    private final AppCompatEditText newPhoneEdit;
    @NonNull
    private final AppCompatEditText confirmPhoneEdit;
    @NonNull
    private final AppCompatTextView confirmButton;

    /**
     * Maps the inflated tree into six slots using the include table; the included layout supplies
     * its child binding at its slot.
     */
    public ChangePhoneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChangePhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the title bar and 1 for the model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TitleBarBinding) bindings[5]);

        this.rootLayout = (LinearLayout) bindings[0];


        // The tag of each mapped view is cleared here, and setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        this.phoneEdit = (AppCompatEditText) bindings[1];

        this.phoneEdit.setTag(null);
        this.newPhoneEdit = (AppCompatEditText) bindings[2];

        this.newPhoneEdit.setTag(null);
        this.confirmPhoneEdit = (AppCompatEditText) bindings[3];

        this.confirmPhoneEdit.setTag(null);
        this.confirmButton = (AppCompatTextView) bindings[4];

        this.confirmButton.setTag(null);

        setRootTag(root);
        // Schedules the first full bind, which is also the only kind of pass that installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit, and every mask in executeBindings contains it. The
            // other bits are 0x1 title bar, 0x2 model, 0x4 handler, 0x8 phone, 0x10 new_phone and
            // 0x20 confirm_phone.
            mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so its views are rebuilt on the same pass.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while either this binding or the title bar still has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        boolean variableSet = true;
            // Any id other than the two handled here returns false, which tells the caller that
            // the variable does not belong to this layout.
            if (BR.changePhoneEvent == variableId) {
                setPhoneStatusHandler((DialogConfirmClickListener) variable);
            }
            else if (BR.changePhoneModel == variableId) {
                setChangePhoneModel((ChangePhoneModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title bar observes with the same lifecycle owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 1 is the model registered by
        // setChangePhoneModel.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeChangePhoneModel((ChangePhoneModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(TitleBarBinding Titlebar, int fieldId) {
        // Only a whole-object change of the title bar is tracked. It sets 0x1, which no mask in
        // executeBindings tests; the title bar rebinds itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneModel(ChangePhoneModel ChangePhoneModel, int fieldId) {
        // A whole-model change sets 0x2, the bit shared by all three text masks. A single-property
        // change sets only its own bit, so only that edit text is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // phone
        else if (fieldId == BR.phone) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // new_phone
        else if (fieldId == BR.new_phone) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // confirm_phone
        else if (fieldId == BR.confirm_phone) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changeModelConfirm_phone = null;
        java.lang.String changeModelPhone = null;
        DialogConfirmClickListener phoneStatusHandler = this.phoneStatusHandler;
        ConfirmClickListener androidDatabindingViewListenerConfirmClickListener = null;
        java.lang.String changeModelNew_phone = null;
        ChangePhoneModel changePhoneModel = this.changePhoneModel;



        // 0x44 means a handler change or a full rebind. With a null handler the local listener
        // stays null, and the button's click listener is cleared further down.
        if (((dirtyFlags & 0x44L) != 0) && (phoneStatusHandler) != (null)) {

                if (confirmClickListener == null) {
                    confirmClickListener = new ConfirmClickListener();
                }
                // setHandler returns the stub itself for a non-null handler, so the same instance
                // is attached again with a new target.
                androidDatabindingViewListenerConfirmClickListener = confirmClickListener.setHandler(phoneStatusHandler);
        }
        // 0x7a is the union of the three per-field masks, so the model is read only when some text
        // may change. Example: a new_phone callback sets 0x10. 0x10 & 0x52 is nonzero while 0x10 &
        // 0x4a and 0x10 & 0x62 are zero, so only new_phone is read and only newPhoneEdit is set.
        if (((dirtyFlags & 0x7aL) != 0)) {


            if (((dirtyFlags & 0x52L) != 0)) {

                    // With no model the value stays null, and null is what gets passed to the edit
                    // text.
                    if (changePhoneModel != null) {
                        // read changeModel.new_phone
                        changeModelNew_phone = changePhoneModel.getNew_phone();
                    }
            }

            if (((dirtyFlags & 0x4aL) != 0)) {

                    if (changePhoneModel != null) {
                        // read changeModel.phone
                        changeModelPhone = changePhoneModel.getPhone();
                    }
            }

            if (((dirtyFlags & 0x62L) != 0)) {

                    if (changePhoneModel != null) {
                        // read changeModel.confirm_phone
                        changeModelConfirm_phone = changePhoneModel.getConfirm_phone();
                    }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The adapter compares the current text with the new text before setting it. This
            // keeps a value that was just written back by an inverse listener from being set
            // again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, changeModelPhone);
        }
        // Watchers are installed only when the full-rebind bit is present, so after the
        // constructor they are attached again only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPhoneEdit, null, null, null, newPhoneListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPhoneEdit, null, null, null, confirmPhoneListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPhoneEdit, changeModelNew_phone);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPhoneEdit, changeModelConfirm_phone);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.confirmButton.setOnClickListener(androidDatabindingViewListenerConfirmClickListener);
        }
        // The include binds last, after this layout's own views.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements View.OnClickListener {
        private DialogConfirmClickListener value;
        public ConfirmClickListener setHandler(DialogConfirmClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear the click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on value being non-null; executeBindings attaches this stub only after
            // setHandler has been given a non-null handler.
            this.value.onConfirmClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void setPhoneStatusHandler(@Nullable DialogConfirmClickListener PhoneStatusHandler) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // handler.
        this.phoneStatusHandler = PhoneStatusHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under changePhoneEvent, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.changePhoneEvent);
        super.requestRebind();
    }
    @Override
    public void setChangePhoneModel(@Nullable ChangePhoneModel changeModel) {
        // Registers the new model in slot 1, replacing any model registered there, before storing
        // it. After this its property changes reach onChangeChangePhoneModel.
        updateRegistration(1, changeModel);
        this.changePhoneModel = changeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.changePhoneModel);
        super.requestRebind();
    }
}
