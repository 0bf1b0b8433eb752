/*
 * Binds a personal page: a MyModel feeds the avatar image, and an OrderListClickListener receives
 * clicks from eleven views. Setting either object, or an observed change to the model's header
 * properties, sets bits in dirtyFlags and requests a rebind. executeBindings snapshots and clears
 * those bits. It rebuilds the click adapters when the handler or full-rebind bit is set, and
 * reloads the image when any model bit is set. Each click adapter is a small reusable object that
 * remembers the current handler and calls one of its methods.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.handler.OrderListClickListener;

/**
 * Binds the "my" page. A MyModel drives the header image through loadCircleUrl, and an OrderListClickListener
 * drives the click handlers on eleven views. There are no included layouts.
 */
public class FragmentMyBinding extends MyFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Nothing is included. layout_account is found by its id rather than by a binding tag, and
        // it lands in slot 13.
        INCLUDED_LAYOUTS = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_account, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout collectionView;
    @NonNull
    private final android.widget.LinearLayout contactView;
    @NonNull
    private final android.widget.LinearLayout videosView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView allOrdersView;
    @NonNull
    private final android.widget.LinearLayout paymentView;
    @NonNull
    private final android.widget.LinearLayout consignmentView;
    @NonNull
    private final android.widget.LinearLayout commentView;
    @NonNull
    private final android.widget.LinearLayout favouritesView;
    @NonNull
    private final android.widget.LinearLayout pointsView;
    @NonNull
    private final android.widget.LinearLayout addressView;
    // listeners
    private ServiceClickListener serviceListener;
    private SettingsClickListener settingsListener;
    private PaymentClickListener paymentListener;
    private WalletClickListener walletListener;
    private CouponClickListener couponListener;
    private AddressClickListener addressListener;
    private CollectionClickListener collectionListener;
    private OrdersClickListener ordersListener;
    private MessageClickListener messageListener;
    private AccountClickListener accountListener;
    private HeaderClickListener headerListener;
    // Dirty bits: 0x1 model, 0x2 handler, 0x4 and 0x8 single model properties, 0x10 full rebind.
    private long dirtyFlags = -1;
    public FragmentMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 12 come from binding tags and 13 from the id table above.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private FragmentMyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; only slot 0, the MyModel, is registered. The base
        // receives the views from slots 2, 13, 1 and 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (com.andview.refreshview.XRefreshView) bindings[0]
            );
        this.collectionView = (android.widget.LinearLayout) bindings[10];
        this.collectionView.setTag(null);
        this.contactView = (android.widget.LinearLayout) bindings[11];
        this.contactView.setTag(null);
        this.videosView = (android.widget.LinearLayout) bindings[12];
        this.videosView.setTag(null);
        this.allOrdersView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.allOrdersView.setTag(null);
        this.paymentView = (android.widget.LinearLayout) bindings[4];
        this.paymentView.setTag(null);
        this.consignmentView = (android.widget.LinearLayout) bindings[5];
        this.consignmentView.setTag(null);
        this.commentView = (android.widget.LinearLayout) bindings[6];
        this.commentView.setTag(null);
        this.favouritesView = (android.widget.LinearLayout) bindings[7];
        this.favouritesView.setTag(null);
        this.pointsView = (android.widget.LinearLayout) bindings[8];
        this.pointsView.setTag(null);
        this.addressView = (android.widget.LinearLayout) bindings[9];
        this.addressView.setTag(null);
        // The base's tagged views are untagged here too. Slot 13 is left as it is, since it was
        // located by id.
        this.avatarView.setTag(null);
        this.settingsView.setTag(null);
        this.refreshView.setTag(null);
        setRootTag(root);
        // Starts with 0x10, the full-rebind bit, which every mask in executeBindings includes.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own flags decide whether work is pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myEvent == variableId) {
            setHandler((OrderListClickListener) variable);
        }
        else if (BR.myModel == variableId) {
            setMy((com.quabelix.shoppingmall.model.my.MyModel) variable);
        }
        else {
            // Any id other than myEvent and myModel returns false, so the caller knows the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable OrderListClickListener Handler) {
        // The handler is not observed. Bit 0x2 selects the branch that rebuilds all eleven
        // adapters.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myEvent);
        super.requestRebind();
    }
    @Override
    public void setMy(@Nullable com.quabelix.shoppingmall.model.my.MyModel My) {
        // Moves observation slot 0 to the new model, so its header property changes reach
        // onFieldChange. Bit 0x1 reloads the avatar.
        updateRegistration(0, My);
        this.my = My;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.quabelix.shoppingmall.model.my.MyModel) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets 0x1, header_default sets 0x4 and header_url sets 0x8. All three fall under mask
     * 0x1d, so any of them reloads the avatar with both values read again; the separate bits do
     * not narrow the work. Other ids return false and request nothing.
     */
    private boolean onModelChanged(com.quabelix.shoppingmall.model.my.MyModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.header_default) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.header_url) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets new bits
            // and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When my is null these defaults, a null url and 0, still go to loadCircleUrl.
        int my_header_default = 0;
        java.lang.String my_header_url = null;
        com.quabelix.shoppingmall.model.my.MyModel my = this.my;
        OrderListClickListener handler = this.handler;
        ServiceClickListener serviceClick = null;
        SettingsClickListener settingsClick = null;
        PaymentClickListener paymentClick = null;
        WalletClickListener walletClick = null;
        CouponClickListener couponClick = null;
        AddressClickListener addressClick = null;
        CollectionClickListener collectionClick = null;
        OrdersClickListener ordersClick = null;
        MessageClickListener messageClick = null;
        AccountClickListener accountClick = null;
        HeaderClickListener headerClick = null;

        // 0x12 means handler changed or full rebind. Adapters are made once and reused. With a
        // null handler all of them stay null, and every view below loses its click listener.
        if ((dirtyFlags & 0x12L) != 0) {
            if (handler != null) {
                if (this.serviceListener == null) {
                    this.serviceListener = new ServiceClickListener();
                }
                serviceClick = this.serviceListener.setPresenter(handler);
                if (this.settingsListener == null) {
                    this.settingsListener = new SettingsClickListener();
                }
                settingsClick = this.settingsListener.setPresenter(handler);
                if (this.paymentListener == null) {
                    this.paymentListener = new PaymentClickListener();
                }
                paymentClick = this.paymentListener.setPresenter(handler);
                if (this.walletListener == null) {
                    this.walletListener = new WalletClickListener();
                }
                walletClick = this.walletListener.setPresenter(handler);
                if (this.couponListener == null) {
                    this.couponListener = new CouponClickListener();
                }
                couponClick = this.couponListener.setPresenter(handler);
                if (this.addressListener == null) {
                    this.addressListener = new AddressClickListener();
                }
                addressClick = this.addressListener.setPresenter(handler);
                if (this.collectionListener == null) {
                    this.collectionListener = new CollectionClickListener();
                }
                collectionClick = this.collectionListener.setPresenter(handler);
                if (this.ordersListener == null) {
                    this.ordersListener = new OrdersClickListener();
                }
                ordersClick = this.ordersListener.setPresenter(handler);
                if (this.messageListener == null) {
                    this.messageListener = new MessageClickListener();
                }
                messageClick = this.messageListener.setPresenter(handler);
                if (this.accountListener == null) {
                    this.accountListener = new AccountClickListener();
                }
                accountClick = this.accountListener.setPresenter(handler);
                if (this.headerListener == null) {
                    this.headerListener = new HeaderClickListener();
                }
                headerClick = this.headerListener.setPresenter(handler);
            }
        }
        // 0x1d is the model bit, both header bits and 0x10. For example, a header_url change sets
        // 0x8, and 0x8 & 0x1d is non-zero, so both getters run.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (my != null) {
                    // read my.header_url
                    my_header_url = my.getHeader_url();
                    // read my.header_default
                    my_header_default = my.getHeader_default();
                }
        }
        // Each adapter's onClick, not its class name, decides the handler method. collectionView
        // goes to onCollectionClick, contactView to onContactClick, videosView to onVideosClick,
        // allOrdersView to onAllOrdersClick and paymentView to onPaymentClick. consignmentView
        // goes to onConsignmentClick, commentView to onCommentClick, favouritesView to
        // onFavouritesClick, pointsView to onPointsClick, addressView to onAddressesClick and
        // settingsView to onSettingsClick.
        if ((dirtyFlags & 0x12L) != 0) {
            this.collectionView.setOnClickListener(collectionClick);
            this.contactView.setOnClickListener(couponClick);
            this.videosView.setOnClickListener(serviceClick);
            this.allOrdersView.setOnClickListener(accountClick);
            this.paymentView.setOnClickListener(paymentClick);
            this.consignmentView.setOnClickListener(headerClick);
            this.commentView.setOnClickListener(ordersClick);
            this.favouritesView.setOnClickListener(walletClick);
            this.pointsView.setOnClickListener(addressClick);
            this.addressView.setOnClickListener(messageClick);
            this.settingsView.setOnClickListener(settingsClick);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Uses the same mask as the reads, so url and default are always passed as a pair
            // taken from the same model.
            BindingAdapters.loadCircleUrl(this.avatarView, my_header_url, my_header_default);
        }
    }
    // Listener Stub Implementations
    public static class ServiceClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public ServiceClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onVideosClick(view);
        }
    }
    /**
     * Forwards to onSettingsClick and is bound to settingsView.
     */
    public static class SettingsClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public SettingsClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSettingsClick(view);
        }
    }
    /**
     * Forwards to onPaymentClick and is bound to paymentView.
     */
    public static class PaymentClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public PaymentClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPaymentClick(view);
        }
    }
    /**
     * Forwards to onFavouritesClick and is bound to favouritesView.
     */
    public static class WalletClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public WalletClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFavouritesClick(view);
        }
    }
    /**
     * Forwards to onContactClick and is bound to contactView.
     */
    public static class CouponClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public CouponClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContactClick(view);
        }
    }
    /**
     * Forwards to onPointsClick and is bound to pointsView.
     */
    public static class AddressClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public AddressClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPointsClick(view);
        }
    }
    /**
     * Forwards to onCollectionClick and is bound to collectionView.
     */
    public static class CollectionClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public CollectionClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCollectionClick(view);
        }
    }
    /**
     * Forwards to onCommentClick and is bound to commentView.
     */
    public static class OrdersClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public OrdersClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCommentClick(view);
        }
    }
    /**
     * Forwards to onAddressesClick and is bound to addressView.
     */
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public MessageClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAddressesClick(view);
        }
    }
    /**
     * Forwards to onAllOrdersClick and is bound to allOrdersView.
     */
    public static class AccountClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public AccountClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAllOrdersClick(view);
        }
    }
    /**
     * Forwards to onConsignmentClick and is bound to consignmentView.
     */
    public static class HeaderClickListener implements android.view.View.OnClickListener{
        private OrderListClickListener value;
        public HeaderClickListener setPresenter(OrderListClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onConsignmentClick(view);
        }
    }
}
