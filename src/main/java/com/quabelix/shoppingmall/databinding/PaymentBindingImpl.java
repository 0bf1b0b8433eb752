/*
 * Keeps one PaymentClickListener variable and rebinds it through a dirty-flag cycle. setItem
 * stores the handler, sets bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock before wrapping the handler. The handler is not observed, so the local
 * field count is 0 and onFieldChange always reports no change. invalidateAll sets bit 0x2, which
 * shares the 0x3 mask with bit 0x1, so either bit refreshes the pay view's listener.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;

/**
 * Installs a PaymentClickListener as the click handler of the pay view.
 */
public class PaymentBindingImpl extends SelectableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The divider is found by its id and put in slot 2, which the constructor passes to the
        // superclass; no value is bound to it.
        viewsWithIds.put(R.id.divider, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private PaymentClickListenerImpl mItemOnPaymentClickAndroidViewViewOnClickListener;

    public PaymentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 is the pay text and 2 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private PaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.payText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets or clears the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Ids other than paymentEvent return false without changing anything.
        if (BR.paymentEvent == variableId) {
            setItem((com.quabelix.shoppingmall.handler.PaymentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quabelix.shoppingmall.handler.PaymentClickListener Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no callback can carry a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quabelix.shoppingmall.handler.PaymentClickListener Item = item;
        PaymentClickListenerImpl itemOnPaymentClickAndroidViewViewOnClickListener = null;

        // 0x3 covers setItem (0x1) and invalidateAll (0x2). The wrapper is made on first use and
        // then reused. With a null item, setValue returns null and the pay view is left with no
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Item

            if (Item != null) {
                // read Item::onPaymentClick(((android.view.View) (view)))
                itemOnPaymentClickAndroidViewViewOnClickListener = ((mItemOnPaymentClickAndroidViewViewOnClickListener == null) ? (mItemOnPaymentClickAndroidViewViewOnClickListener = new PaymentClickListenerImpl()) : mItemOnPaymentClickAndroidViewViewOnClickListener).setValue(Item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.payText.setOnClickListener(itemOnPaymentClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PaymentClickListenerImpl implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.PaymentClickListener value;
        public PaymentClickListenerImpl setValue(com.quabelix.shoppingmall.handler.PaymentClickListener value) {
            this.value = value;
            // Returns null for a null target, so executeBindings never installs a wrapper without
            // a handler as the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler given at the last binding pass.
            this.value.onPaymentClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
