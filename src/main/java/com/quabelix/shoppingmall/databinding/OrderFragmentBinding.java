/*
 * Binds the order-overview screen: three tabs (payment, consignment, received), each with a label
 * whose color and a reminder text whose content and visibility come from a MyOrderModel, plus an
 * included title bar. Tab clicks are routed to an OrderTabClickListener. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates just the views whose mask matches. The three nested listener
 * classes adapt View clicks to the tab listener's per-tab methods and are cached, so rebinding
 * reuses them.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.handler.OrderTabClickListener;

public class OrderFragmentBinding extends OrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Fourteen binding slots; the root layout (index 0) includes base_titlebar, and that
        // binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"base_titlebar"},
                new int[]{10},
                new int[]{R.layout.base_titlebar});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by ID rather than by tag fill slots 11 to 13: the status icon, the refresh
        // view and the order list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_order_status_icon, 11);
        sViewsWithIds.put(R.id.my_order_refresh_view, 12);
        sViewsWithIds.put(R.id.my_order_list, 13);
    }

    // cached tab click listeners
    private ConsignmentTabClickListener consignmentTabListener;
    private PaymentTabClickListener paymentTabListener;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView paymentText;
    /**
     * Like the other two cached listeners, created lazily in executeBindings and then rebound to
     * the current tab listener.
     */
    private ReceivedTabClickListener receivedTabListener;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView paymentRemindText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView consignmentText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView consignmentRemindText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView receivedText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView receivedRemindText;
    /**
     * Bits: 0x1 title bar changed, 0x2 order replaced or changed as a whole, 0x4 tab listener set,
     * 0x8 through 0x800 one MyOrderModel property each, 0x1000 full invalidation. Starting at -1
     * marks every bit dirty until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public OrderFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns 14 entries, indexed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the included title bar and slot 1 the order model,
        // matching onFieldChange. The tab containers come from slots 4, 1 and 7.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[13]
                , (com.andview.refreshview.XRefreshView) bindings[12]
                , (android.support.v7.widget.AppCompatImageView) bindings[11]
                , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view; the same
        // is done for each bound view below.
        this.rootLayout.setTag(null);
        this.paymentText = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.paymentText.setTag(null);
        this.paymentRemindText = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.paymentRemindText.setTag(null);
        this.consignmentText = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.consignmentText.setTag(null);
        this.consignmentRemindText = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.consignmentRemindText.setTag(null);
        this.receivedText = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.receivedText.setTag(null);
        this.receivedRemindText = (android.support.v7.widget.AppCompatTextView) bindings[9];
        this.receivedRemindText.setTag(null);
        this.consignmentTab.setTag(null);
        this.paymentTab.setTag(null);
        this.receivedTab.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is part of every mask in executeBindings, so it alone refreshes all views and
            // listeners. Assigning instead of ORing drops only bit 0x1, which no mask there
            // checks.
            mDirtyFlags = 0x1000L;
        }
        // The included title bar keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set or if the included title bar still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this layout's two variable IDs are accepted; any other ID returns false, so the
        // caller knows the value was not applied.
        if (BR.myOrderModel == variableId) {
            setOrder((com.quabelix.shoppingmall.model.MyOrderModel) variable);
        } else if (BR.myOrderEvent == variableId) {
            setTab((com.quabelix.shoppingmall.handler.OrderTabClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.quabelix.shoppingmall.model.MyOrderModel order) {
        // Moves observation from the previous order to the new one under local field 1, so its
        // later property changes arrive in onOrderChanged.
        updateRegistration(1, order);
        this.order = order;
        synchronized (this) {
            // 0x2 is in every order-property mask, so replacing the order rereads all nine values;
            // a null order leaves them at 0 or null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myOrderModel);
        super.requestRebind();
    }

    @Override
    public void setTab(@Nullable com.quabelix.shoppingmall.handler.OrderTabClickListener tab) {
        // The listener is not observed, so nothing is registered; bit 0x4 drives only the
        // click-listener block.
        this.tab = tab;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myOrderEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // IDs follow the constructor's local field count of 2; any other ID reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
            case 1:
                return onOrderChanged((com.quabelix.shoppingmall.model.MyOrderModel) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar, int fieldId) {
        // Only a whole-binding notification counts. Bit 0x1 is checked by none of the masks in
        // executeBindings; the title bar is brought up to date through executeBindingsOn on every
        // pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onOrderChanged(com.quabelix.shoppingmall.model.MyOrderModel object, int fieldId) {
        // Each MyOrderModel property maps to one bit, so a change to one field updates only its
        // view. For example, a payment_remind change sets 0x20, which matches 0x1022 in
        // executeBindings but not 0x100a, so the reminder text is reset and the label color is
        // left alone.
        if (fieldId == BR._all) {
            // whole object
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.payment_text_color) {
            // payment_text_color
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.show_payment_remind) {
            // show_payment_remind
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.payment_remind) {
            // payment_remind
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.consignment_text_color) {
            // consignment_text_color
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.show_consignment_remind) {
            // show_consignment_remind
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.consignment_remind) {
            // consignment_remind
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.received_text_color) {
            // received_text_color
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.show_received_remind) {
            // show_received_remind
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.received_remind) {
            // received_remind
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Adapts a view click to onPaymentTabClick; the two classes below do the same for the received
     * and consignment tabs.
     */
    public static class PaymentTabClickListener implements android.view.View.OnClickListener {

        private OrderTabClickListener tab;

        /**
         * Returns null for a null listener, so the caller installs no click handler; otherwise it
         * returns this same instance.
         */
        public PaymentTabClickListener bind(OrderTabClickListener value) {
            this.tab = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.tab.onPaymentTabClick(arg0);
        }
    }

    public static class ReceivedTabClickListener implements android.view.View.OnClickListener {

        private OrderTabClickListener tab;

        public ReceivedTabClickListener bind(OrderTabClickListener value) {
            this.tab = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.tab.onReceivedTabClick(arg0);
        }
    }

    public static class ConsignmentTabClickListener implements android.view.View.OnClickListener {

        private OrderTabClickListener tab;

        public ConsignmentTabClickListener bind(OrderTabClickListener value) {
            this.tab = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.tab.onConsignmentTabClick(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive while views are
        // updated set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to 0 or null and keeps that default when order is null, so the
        // views are then cleared rather than skipped.
        com.quabelix.shoppingmall.handler.OrderTabClickListener tab = this.tab;
        int orderShow_received_remind = 0;
        int orderPayment_text_color = 0;
        int orderShow_consignment_remind = 0;
        java.lang.String orderReceived_remind = null;
        int orderConsignment_text_color = 0;
        int orderReceived_text_color = 0;
        int orderShow_payment_remind = 0;
        java.lang.String orderPayment_remind = null;
        ConsignmentTabClickListener tabConsignmentListener = null;
        java.lang.String orderConsignment_remind = null;
        com.quabelix.shoppingmall.model.MyOrderModel order = this.order;
        PaymentTabClickListener tabPaymentListener = null;
        ReceivedTabClickListener tabReceivedListener = null;

        // 0x1004 means a new tab listener or full invalidation. With a null tab the three locals
        // stay null, and the tabs lose their click handlers at the end.
        if ((dirtyFlags & 0x1004L) != 0) {
            if (tab != null) {
                // reuse the cached listeners, creating them on first use
                if (consignmentTabListener == null) {
                    consignmentTabListener = new ConsignmentTabClickListener();
                }
                tabConsignmentListener = consignmentTabListener.bind(tab);
                if (receivedTabListener == null) {
                    receivedTabListener = new ReceivedTabClickListener();
                }
                tabReceivedListener = receivedTabListener.bind(tab);
                if (paymentTabListener == null) {
                    paymentTabListener = new PaymentTabClickListener();
                }
                tabPaymentListener = paymentTabListener.bind(tab);
            }
        }
        // 0x1ffa covers the order bit, all nine property bits and the invalidation bit, but not
        // 0x1 or 0x4, so a change to only the title bar or only the tab skips every order read.
        if ((dirtyFlags & 0x1ffaL) != 0) {


            // Each inner mask is invalidation, whole order and that property's own bit. The same
            // mask guards the matching view update below.
            if ((dirtyFlags & 0x1022L) != 0) {

                    if (order != null) {
                        // read order.payment_remind
                        orderPayment_remind = order.getPayment_remind();
                    }
            }
            if ((dirtyFlags & 0x1202L) != 0) {

                    if (order != null) {
                        // read order.received_text_color
                        orderReceived_text_color = order.getReceived_text_color();
                    }
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                    if (order != null) {
                        // read order.show_consignment_remind
                        orderShow_consignment_remind = order.getShow_consignment_remind();
                    }
            }
            if ((dirtyFlags & 0x1042L) != 0) {

                    if (order != null) {
                        // read order.consignment_text_color
                        orderConsignment_text_color = order.getConsignment_text_color();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (order != null) {
                        // read order.received_remind
                        orderReceived_remind = order.getReceived_remind();
                    }
            }
            if ((dirtyFlags & 0x1012L) != 0) {

                    if (order != null) {
                        // read order.show_payment_remind
                        orderShow_payment_remind = order.getShow_payment_remind();
                    }
            }
            if ((dirtyFlags & 0x100aL) != 0) {

                    if (order != null) {
                        // read order.payment_text_color
                        orderPayment_text_color = order.getPayment_text_color();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (order != null) {
                        // read order.show_received_remind
                        orderShow_received_remind = order.getShow_received_remind();
                    }
            }
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (order != null) {
                        // read order.consignment_remind
                        orderConsignment_remind = order.getConsignment_remind();
                    }
            }
        }
        // Each view update repeats its read mask, so only views whose values were just reread are
        // touched.
        if ((dirtyFlags & 0x100aL) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.setTextColor(this.paymentText, orderPayment_text_color);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.setVisibility(this.paymentRemindText, orderShow_payment_remind);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentRemindText, orderPayment_remind);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.setTextColor(this.consignmentText, orderConsignment_text_color);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.setVisibility(this.consignmentRemindText, orderShow_consignment_remind);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.consignmentRemindText, orderConsignment_remind);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.setTextColor(this.receivedText, orderReceived_text_color);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.setVisibility(this.receivedRemindText, orderShow_received_remind);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receivedRemindText, orderReceived_remind);
        }
        // Listeners are installed under the same mask they were built under, so click targets
        // change only when tab does or on full invalidation.
        if ((dirtyFlags & 0x1004L) != 0) {

            this.consignmentTab.setOnClickListener(tabConsignmentListener);
            this.paymentTab.setOnClickListener(tabPaymentListener);
            this.receivedTab.setOnClickListener(tabReceivedListener);
        }
        // Runs the included title bar's pending bindings after this layout's own views.
        executeBindingsOn(titleBar);
    }
}
