/*
 * Binds an address, a cart price, a cart and a click handler to an order confirmation screen,
 * which has an included title bar and a two-way remark field. Each setter and each observed
 * property sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock, calls only the getters whose masks match and writes the affected views,
 * then runs the title bar's own bindings. Text typed into the remark field flows back into the
 * cart through remarkListener.
 */
package com.quabelix.shoppingmall.databinding;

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
import android.widget.ScrollView;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.handler.AddressBuyClickListener;
import com.quabelix.shoppingmall.model.AddressModel;
import com.quabelix.shoppingmall.model.CartModel;
import com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel;

public class OrderConfirmBinding extends OrderBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[]{"base_titlebar"},
                new int[]{10},
                new int[]{com.quabelix.shoppingmall.R.layout.base_titlebar});
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id into slots 11 to 13 and passed to the base
        // constructor.
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.order_menu_layout, 11);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.order_buy_layout, 12);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.order_content_layout, 13);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final AppCompatTextView consigneeView;
    @NonNull
    private final AppCompatTextView mobileView;
    @NonNull
    private final AppCompatTextView addressView;
    @NonNull
    private final AppCompatTextView modifyView;
    @NonNull
    private final AppCompatTextView totalFeeView;
    @NonNull
    private final AppCompatTextView lastFeeView;
    @NonNull
    private final AppCompatEditText remarkEdit;
    @NonNull
    private final AppCompatTextView buyView;
    /**
     * The click adapters are created on first need and reused. remarkListener is built once, in
     * the constructor.
     */
    private ModifyClickListener modifyListener;
    private BuyClickListener buyListener;
    private InverseBindingListener remarkListener;
    /**
     * Bits: 0x1 address, 0x2 title bar, 0x4 cart price, 0x8 cart, 0x10 handler, 0x20 to 0x400 one
     * model property each, 0x800 full refresh.
     */
    private long mDirtyFlags;

    public OrderConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 covers the four observed objects: address (0), title bar (1), cart price (2)
        // and cart (3). onFieldChange uses the same numbering.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (TitleBarBinding) bindings[10]
        );
        // Runs when the remark text changes and copies the current text into the cart. If no cart
        // is set, the edit is not stored anywhere.
        this.remarkListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String remarkEditValueString = TextViewBindingAdapter.getTextString(OrderConfirmBinding.this.remarkEdit);

                CartModel cart = OrderConfirmBinding.this.cart;
                if (cart != null) {
                    // If the cart then reports property 225, onCartChanged sets 0x400, and the
                    // next pass writes getRemark back into remarkEdit.
                    cart.setRemark(remarkEditValueString);
                }
            }
        };
        // Set to all bits before invalidateAll, which narrows it to 0x800.
        this.mDirtyFlags = -0x1L;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layout = (LinearLayout) bindings[1];
        this.layout.setTag(null);
        this.consigneeView = (AppCompatTextView) bindings[2];
        this.consigneeView.setTag(null);
        this.mobileView = (AppCompatTextView) bindings[3];
        this.mobileView.setTag(null);
        this.addressView = (AppCompatTextView) bindings[4];
        this.addressView.setTag(null);
        this.modifyView = (AppCompatTextView) bindings[5];
        this.modifyView.setTag(null);
        this.totalFeeView = (AppCompatTextView) bindings[6];
        this.totalFeeView.setTag(null);
        this.lastFeeView = (AppCompatTextView) bindings[7];
        this.lastFeeView.setTag(null);
        this.remarkEdit = (AppCompatEditText) bindings[8];
        this.remarkEdit.setTag(null);
        this.buyView = (AppCompatTextView) bindings[9];
        this.buyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAddress(@Nullable AddressModel address) {
        // Observed as local field 0, so its property changes reach onAddressChanged.
        updateRegistration(0, address);
        this.address = address;
        synchronized (this) {
            // Bit 0x1 is in all three address masks, so consignee, mobile and address are all
            // reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressModel);
        super.requestRebind();
    }

    @Override
    public void setCartPrice(@Nullable CartPriceModel cartPrice) {
        // Observed as local field 2. Bit 0x4 refreshes both fee views.
        updateRegistration(2, cartPrice);
        this.cartPrice = cartPrice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartPriceModel);
        super.requestRebind();
    }

    @Override
    public void setCart(@Nullable CartModel cart) {
        // Observed as local field 3. Bit 0x8 refreshes only the remark text.
        updateRegistration(3, cart);
        this.cart = cart;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cartModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AddressBuyClickListener handler) {
        // The handler is not observed. Bit 0x10 appears only in mask 0x810, which rewires the
        // modify and buy click listeners.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderEvnet);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AddressModel address = this.address;
        CartPriceModel cartPrice = this.cartPrice;
        CartModel cart = this.cart;
        AddressBuyClickListener handler = this.handler;

        String addressAddress = null;
        String addressConsignee = null;
        String addressMobile = null;

        // 0x8e1 unites the three address masks. A null address leaves the strings null, and they
        // are still written, blanking those views.
        if ((dirtyFlags & 0x8e1L) != 0) {
            if (address != null) {

                // Example: address property 51 sets 0x20. That matches 0x821 but not 0x841 or
                // 0x881, so only getConsignee runs and only consigneeView is written.
                if ((dirtyFlags & 0x821L) != 0) {
                    addressConsignee = address.getConsignee();
                }

                if ((dirtyFlags & 0x841L) != 0) {
                    addressMobile = address.getMobile();
                }

                if ((dirtyFlags & 0x881L) != 0) {
                    addressAddress = address.getAddress();
                }
            }
        }

        String cartPriceTotal_fee = null;
        String cartPriceLast_fee = null;

        // Total fee uses mask 0x904 (property 276 sets 0x100). Last fee uses 0xa04 (property 144
        // sets 0x200). Both masks include 0x4 for a new cart price.
        if ((dirtyFlags & 0xb04L) != 0) {
            if (cartPrice != null) {

                if ((dirtyFlags & 0x904L) != 0) {
                    cartPriceTotal_fee = cartPrice.getTotal_fee();
                }

                if ((dirtyFlags & 0xa04L) != 0) {
                    cartPriceLast_fee = cartPrice.getLast_fee();
                }
            }
        }

        String cartRemark = null;

        // Refreshes the remark on a new cart (0x8), on cart property 225 (0x400) or on a full
        // refresh.
        if ((dirtyFlags & 0xc08L) != 0) {
            if (cart != null) {
                cartRemark = cart.getRemark();
            }
        }

        OrderConfirmBinding.ModifyClickListener modifyHandlerAddressClick = null;
        OrderConfirmBinding.BuyClickListener buyHandlerAddressClick = null;

        // A null handler leaves both adapters null, so the 0x810 block removes click handling from
        // modifyView and buyView.
        if ((dirtyFlags & 0x810L) != 0 && handler != null) {
            if (buyListener == null) {
                buyListener = new OrderConfirmBinding.BuyClickListener();
            }
            buyHandlerAddressClick = buyListener.setHandler(handler);

            if (modifyListener == null) {
                modifyListener = new OrderConfirmBinding.ModifyClickListener();
            }
            modifyHandlerAddressClick = modifyListener.setHandler(handler);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.consigneeView, addressConsignee);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.mobileView, addressMobile);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.addressView, addressAddress);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.modifyView.setOnClickListener(modifyHandlerAddressClick);
            this.buyView.setOnClickListener(buyHandlerAddressClick);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            TextViewBindingAdapter.setText(this.totalFeeView, cartPriceTotal_fee);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            TextViewBindingAdapter.setText(this.lastFeeView, cartPriceLast_fee);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.remarkEdit, cartRemark);
        }
        // Only a full refresh attaches the watcher, so partial rebinds leave it in place. On the
        // first pass the remark text is written above before the watcher exists, so that write
        // does not flow back into the cart.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkListener);
        }

        // Runs the contained title bar's pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x800 alone matches every mask, so all views, listeners and
            // the watcher are rewritten. The title bar is invalidated with it.
            mDirtyFlags = 0x800L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has bits set or the title bar reports its own pending
        // bindings.
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Local ids follow registration order: 0 address, 1 title bar, 2 cart price, 3 cart. Any
        // other id returns false.
        switch (localFieldID) {
            case 0:
                return onAddressChanged((AddressModel) object, fieldID);
            case 1:
                return onTitleBarChanged((TitleBarBinding) object, fieldID);
            case 2:
                return onCartPriceChanged((CartPriceModel) object, fieldID);
            case 3:
                return onCartChanged((CartModel) object, fieldID);
        }
        return false;
    }

    private boolean onAddressChanged(AddressModel dataObject, int fieldID) {
        // Field id 0 (BR._all) sets 0x1. Properties 51, 160 and 7 each set the single bit gating
        // consignee, mobile or address.
        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }

        if (fieldID == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }

        if (fieldID == 160) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }

        if (fieldID == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleBarChanged(TitleBarBinding dataObject, int fieldID) {
        // A whole-object change reported for the title bar sets 0x2. Any other field id is
        // ignored.
        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCartPriceChanged(CartPriceModel dataObject, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }

        // Properties 276 and 144 set the bits that gate the total fee and last fee views.
        if (fieldID == 276) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }

        if (fieldID == 144) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onCartChanged(CartModel dataObject, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }

        // Property 225 sets 0x400, which gates only the remark text.
        if (fieldID == 225) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also gives the title bar the same lifecycle owner, so both bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches BR.addressModel, cartPriceModel, cartModel and orderEvnet. Any other id returns
        // false and nothing is set.
        boolean variableSet = true;
        if (BR.addressModel == variableId) {
            setAddress((AddressModel) variable);
        } else if (BR.cartPriceModel == variableId) {
            setCartPrice((CartPriceModel) variable);
        } else if (BR.cartModel == variableId) {
            setCart((CartModel) variable);
        } else if (BR.orderEvnet == variableId) {
            setHandler((AddressBuyClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards clicks on modifyView to onAddressModifyClick.
     */
    public static class ModifyClickListener implements android.view.View.OnClickListener {
        private AddressBuyClickListener handler;

        public OrderConfirmBinding.ModifyClickListener setHandler(AddressBuyClickListener value) {
            this.handler = value;
            // Returns null for a null handler, so the view ends up with no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onAddressModifyClick(arg0);
        }
    }

    /**
     * Forwards clicks on buyView to onBuyClick.
     */
    public static class BuyClickListener implements android.view.View.OnClickListener {
        private AddressBuyClickListener handler;

        public OrderConfirmBinding.BuyClickListener setHandler(AddressBuyClickListener value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onBuyClick(arg0);
        }
    }
}
