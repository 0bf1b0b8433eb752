/*
 * Binds the two text views of a receipt row to click handling from a single listener variable,
 * with no model data and no observed fields. setReceiptItem stores the listener, marks it dirty
 * and requests a rebind. executeBindings then retargets two reusable stubs, one per text view, or
 * clears both clicks when the listener is null.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.handler.ReceiptClickListener;

/**
 * Binds two click targets of a receipt row to one ReceiptClickListener: logisticsText calls
 * onLogisticsClick and confirmReceiptText calls onReceiptClick. Dirty bits: 0x1 handler, 0x2 full rebind.
 */
public class ReceiptBinding extends ReceiptItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 3 is the view found by the id item_received_root; every other slot comes from a tagged
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.item_received_root, 3);
    }

    private CheckClickListener checkListener;
    private ReceiptClickListenerImpl receiptListener;

    // Views
    @NonNull
    private final LinearLayout rootLayout2;

    public ReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange returns false without looking at its
        // arguments.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[2]
                );

        this.logisticsText.setTag(null);
        this.confirmReceiptText.setTag(null);
        // Slot 0 is the root layout of the row.
        this.rootLayout2 = (LinearLayout) bindings[0];


        this.rootLayout2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only receivedEvent is accepted, and it routes to setReceiptItem; any other id
            // returns false.
            if (BR.receivedEvent == variableId) {
                setReceiptItem((ReceiptClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptClickListenerImpl androidDatabindingViewListenerReceiptClickListener = null;
        CheckClickListener androidDatabindingViewListenerCheckClickListener = null;
        ReceiptClickListener receiptItem = this.receiptItem;


        // 0x3 covers both bits, so either a new listener or a full rebind reattaches the clicks.
        // Both stubs point at the same listener and differ only in which of its methods they call.
        if (((dirtyFlags & 0x3L) != 0) && (receiptItem) != (null)) {

                if (checkListener == null) {
                    checkListener = new CheckClickListener();
                }
                androidDatabindingViewListenerCheckClickListener = checkListener.setHandler(receiptItem);

                if (receiptListener == null) {
                    receiptListener = new ReceiptClickListenerImpl();
                }
                androidDatabindingViewListenerReceiptClickListener = receiptListener.setHandler(receiptItem);
        }
        // Runs even when receiptItem is null. The locals are then null, and both text views lose
        // their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.logisticsText.setOnClickListener(androidDatabindingViewListenerCheckClickListener);
            this.confirmReceiptText.setOnClickListener(androidDatabindingViewListenerReceiptClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ReceiptClickListenerImpl implements View.OnClickListener {
        private ReceiptClickListener value;
        public ReceiptClickListenerImpl setHandler(ReceiptClickListener value) {
            this.value = value;
            // Returns null for a null listener, so setOnClickListener clears the click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onReceiptClick(arg0); 
        }
    }
    public static class CheckClickListener implements View.OnClickListener {
        private ReceiptClickListener value;
        public CheckClickListener setHandler(ReceiptClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLogisticsClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void setReceiptItem(@Nullable ReceiptClickListener ReceiptItem) {
        this.receiptItem = ReceiptItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under receivedEvent, the id that setVariable routes to this setter.
        notifyPropertyChanged(BR.receivedEvent);
        super.requestRebind();
    }
}
