/*
 * Binds one address row: it copies the consignee, mobile and address strings from an observed
 * AddressModel into three text views and routes taps on the delete and edit views to a
 * DeleteEditClickListener. Setters and model change callbacks only set bits in dirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose mask overlaps them. Bit 0x1 is the model itself, 0x2 the handler,
 * 0x4, 0x8 and 0x10 the consignee, mobile and address fields, and 0x20 a full invalidation, so
 * every mask tested includes 0x20.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.handler.DeleteEditClickListener;
import com.quabelix.shoppingmall.model.AddressModel;

public class AddressItemBinding2 extends com.quabelix.shoppingmall.databinding.AddressItemBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The line view has an id but no binding expression, so it gets index 6 of the seven-slot
        // bindings array that the public constructor asks mapBindings to fill.
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.line, 6);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView consigneeText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mobileText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView addressText;
    // listeners
    private EditClickListener editClickListener;
    private DeleteClickListener deleteClickListener;

    // values flag
    private long dirtyFlags = -1;

    public AddressItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: the AddressModel that setAddressModel registers
        // at slot 0, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.AppCompatTextView) bindings[6]
                , (android.support.v7.widget.AppCompatTextView) bindings[4]
                , (android.support.v7.widget.AppCompatTextView) bindings[5]
        );

        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.deleteView.setTag(null);
        this.editView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.consigneeText = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.consigneeText.setTag(null);
        this.mobileText = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mobileText.setTag(null);
        this.addressText = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.addressText.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1, all bits set, and this replaces it with 0x20, so the first
        // executeBindings fills every text view and both click listeners.
        invalidateAll();
    }

    @Override
    public void setAddressModel(@Nullable AddressModel addressModel) {
        // Registering at slot 0 makes this binding listen to the new model's property changes;
        // passing null unregisters the previous model.
        updateRegistration(0, addressModel);
        this.mAddressModel = addressModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable DeleteEditClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The handler is published under the variable id addressEvent, the same id setVariable
        // routes to this setter.
        notifyPropertyChanged(BR.addressEvent);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id this layout does not declare, leaving all state unchanged.
        boolean variableSet = true;
        if (BR.addressModel == variableId) {
            setAddressModel((AddressModel) variable);
        } else if (BR.addressEvent == variableId) {
            setHandler((DeleteEditClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment suffices: 0x20 alone matches every mask in executeBindings, so
            // every view is refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAddressModelChange((AddressModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each recognised property sets its own bit so only its text view is refreshed. For example a
     * mobile change sets 0x8, which matches only the masks 0x3d and 0x29, so just mobileText is
     * rewritten. Returning false for other ids tells the base class the change does not affect
     * this layout.
     */
    private boolean onAddressModelChange(AddressModel addressModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.consignee) {
            // consignee
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.mobile) {
            // mobile
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.address) {
            // address
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes arriving while this pass
        // writes views set fresh bits and cause another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AddressModel addressModel = this.mAddressModel;

        java.lang.String addressModelMobile = null;
        DeleteEditClickListener handler = this.mHandler;

        java.lang.String addressModelConsignee = null;
        DeleteClickListener handlerOnDeleteClick = null;
        EditClickListener handlerOnEditClick = null;
        java.lang.String addressModelAddress = null;

        // 0x3d is every bit except the handler's 0x2, so a handler-only change skips all model
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                // With no model the string stays null, and that null is what the text view
                // receives.
                if (addressModel != null) {
                    // read addressModel.mobile
                    addressModelMobile = addressModel.getMobile();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (addressModel != null) {
                    // read addressModel.consignee
                    addressModelConsignee = addressModel.getConsignee();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (addressModel != null) {
                    // read addressModel.address
                    addressModelAddress = addressModel.getAddress();
                }
            }
        }

        // When the handler is null both listener locals stay null, so the views below have their
        // click listeners cleared.
        if ((dirtyFlags & 0x22L) != 0) {
            if (handler != null) {
                // the click listeners are created once and then bound to the current handler
                if (editClickListener == null) {
                    editClickListener = new EditClickListener();
                }
                // Each wrapper is created on first use and then reused; setListener only swaps its
                // target and returns the wrapper itself for a non-null handler.
                handlerOnEditClick = editClickListener.setListener(handler);

                if (deleteClickListener == null) {
                    deleteClickListener = new DeleteClickListener();
                }
                handlerOnDeleteClick = deleteClickListener.setListener(handler);
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            this.deleteView.setOnClickListener(handlerOnDeleteClick);
            this.editView.setOnClickListener(handlerOnEditClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.consigneeText, addressModelConsignee);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, addressModelMobile);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressModelAddress);
        }
    }

    /**
     * Adapts View.OnClickListener to the handler's onDeleteClick; setListener returns null for a
     * null handler so its result can go straight to setOnClickListener.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener {
        private DeleteEditClickListener listener;

        public DeleteClickListener setListener(DeleteEditClickListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever handler the last setListener stored.
            this.listener.onDeleteClick(arg0);
        }
    }

    /**
     * Same pattern as DeleteClickListener, forwarding taps to onEditClick instead.
     */
    public static class EditClickListener implements android.view.View.OnClickListener {
        private DeleteEditClickListener listener;

        public EditClickListener setListener(DeleteEditClickListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onEditClick(arg0);
        }
    }
}
