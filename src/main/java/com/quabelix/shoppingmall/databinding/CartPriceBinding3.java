/*
 * Binds a cart price bar to a CartPriceModel and a cart action handler: two clickable texts
 * (select-all and checkout), a quantity text and a total fee text. The quantity and total fee
 * texts are two-way. A text watcher, attached on a full refresh, copies their text back into the
 * model through setNum and setTotal_fee. Setter calls and model property changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits and updates only the
 * views whose masks match. Both click listeners wrap the same handler, one calling its settle
 * action and the other its select-all action.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel;

public class CartPriceBinding3 extends CartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding tag; they are found by id and placed at indices 5 and 6
        // of the bindings array.
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.cart_price_content_layout, 5);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.cart_price_listview, 6);
    }

    private final LinearLayout mboundView0;
    private com.quabelix.shoppingmall.databinding.CartPriceBinding3.BalanceClickListener mBalanceClickListener;
    private com.quabelix.shoppingmall.databinding.CartPriceBinding3.SelectAllClickListener mSelectAllClickListener;
    /**
     * Inverse binding for the quantity text: it reads the current text and stores it with setNum.
     * When no model is set, the text is not stored anywhere.
     */
    private InverseBindingListener numTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cartPrice
            CartPriceModel cartPrice = mCartPrice;
            // cartPrice.num
            String cartPriceNum = null;
            // cartPrice != null
            boolean cartPriceJavaLangObjectNull = false;

            cartPriceNum = TextViewBindingAdapter.getTextString(numText);

            cartPriceJavaLangObjectNull = (cartPrice) != (null);
            if (cartPriceJavaLangObjectNull) {
                cartPrice.setNum(((String) (cartPriceNum)));
            }
        }
    };
    /**
     * Inverse binding for the total fee text, which is stored with setTotal_fee; it is likewise
     * dropped while the model is null.
     */
    private InverseBindingListener totalFeeTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cartPrice
            CartPriceModel cartPrice = mCartPrice;
            // total_fee
            String totalFee = null;
            // cartPrice != null
            boolean cartPriceJavaLangObjectNull = false;

            totalFee = TextViewBindingAdapter.getTextString(totalFeeText);

            cartPriceJavaLangObjectNull = (cartPrice) != (null);
            if (cartPriceJavaLangObjectNull) {
                cartPrice.setTotal_fee(((String) (totalFee)));
            }
        }
    };
    @NonNull
    private final AppCompatTextView numText;
    @NonNull
    private final AppCompatTextView totalFeeText;

    public CartPriceBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: the root at 0, the four tagged texts at 1 to 4, and the two id-only views
        // at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CartPriceBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the only observed field and watches the cart price model.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.AppCompatTextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
        );
        this.selectAllText.setTag(null);
        this.checkoutText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numText = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.numText.setTag(null);
        this.totalFeeText = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.totalFeeText.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first bind set both texts, attach both watchers and
        // install the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 passes every mask below and is the only bit
            // that attaches the text watchers.
            mDirtyFlags = 0x10L;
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
        if (BR.cartPriceModel == variableId) {
            setCartPrice((CartPriceModel) variable);
        }
        else if (BR.cartEvent == variableId) {
            setHandler((com.quabelix.shoppingmall.handler.CartActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartPrice((CartPriceModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property to its dirty bit; any other property returns false. For example, a num
     * change sets 0x4, which passes 0x15 and rewrites the quantity text, but fails 0x19 and 0x12,
     * so the total fee text and click listeners stay as they are.
     */
    private boolean onChangeCartPrice(CartPriceModel CartPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.num) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.total_fee) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCartPrice(@Nullable CartPriceModel CartPrice) {
        // Moves observation onto the new model; passing null stops observation, and the next bind
        // writes null into both texts.
        updateRegistration(0, CartPrice);
        this.mCartPrice = CartPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartPriceModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.quabelix.shoppingmall.handler.CartActionClickListener Handler) {
        // The handler is not observed, so only its bit is set and the click listeners are rebuilt
        // on the next bind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cartEvent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change made during this pass,
            // such as one coming from an inverse listener, schedule a further pass.
            mDirtyFlags = 0;
        }
        // variable cartPrice
        CartPriceModel cartPrice = mCartPrice;
        // variable handler
        com.quabelix.shoppingmall.handler.CartActionClickListener handler = this.mHandler;

        com.quabelix.shoppingmall.databinding.CartPriceBinding3.BalanceClickListener balanceClickHandlerAndroidxDatabindingExpressionImpl1 = null;
        // cartPrice.num
        String cartPriceNum = null;
        // cartPrice.total_fee
        String cartPriceTotalFee = null;
        com.quabelix.shoppingmall.databinding.CartPriceBinding3.SelectAllClickListener selectAllClickHandlerAndroidxDatabindingExpressionImpl2 = null;

        // The outer 0x1d test skips both model reads when only the handler changed. Inside it,
        // 0x19 (model, total_fee, full refresh) reads the total fee and 0x15 (model, num, full
        // refresh) reads the quantity.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (cartPrice != null) {
                    // read cartPrice.total_fee
                    cartPriceTotalFee = cartPrice.getTotal_fee();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (cartPrice != null) {
                    // read cartPrice.num
                    cartPriceNum = cartPrice.getNum();
                }
            }
        }

        // Each listener object is created once and then reused; a null handler leaves both locals
        // null, so both click listeners are removed below.
        if (
            ((dirtyFlags & 0x12L) != 0) && (handler) != (null)) {


                    if (mBalanceClickListener == null) {
                        mBalanceClickListener = new BalanceClickListener();
                    }
                    balanceClickHandlerAndroidxDatabindingExpressionImpl1 = mBalanceClickListener.setHandler(handler);

                    if (mSelectAllClickListener == null) {
                        mSelectAllClickListener = new SelectAllClickListener();
                    }
                    selectAllClickHandlerAndroidxDatabindingExpressionImpl2 = mSelectAllClickListener.setHandler(handler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.checkoutText.setOnClickListener(balanceClickHandlerAndroidxDatabindingExpressionImpl1);
            this.selectAllText.setOnClickListener(selectAllClickHandlerAndroidxDatabindingExpressionImpl2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // On the first bind this runs before the quantity watcher is attached, so writing the
            // initial quantity does not go through the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numText, cartPriceNum);
        }
        // Watchers are attached only when the full-refresh bit is set, that is on the first bind
        // or after invalidateAll; ordinary model updates do not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalFeeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalFeeTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs after the total fee watcher has been attached, so the written text goes
            // through that watcher.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalFeeText, cartPriceTotalFee);
        }
    }
    // Listener Stub Implementations
    public static class BalanceClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.CartActionClickListener value;
        /**
         * Returns null for a null handler; otherwise this instance is kept and its handler is
         * swapped.
         */
        public BalanceClickListener setHandler(com.quabelix.shoppingmall.handler.CartActionClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this listener is only installed after setHandler was
            // given a non-null handler.
            this.value.onSettleClick(arg0);
        }
    }
    public static class SelectAllClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.CartActionClickListener value;
        public SelectAllClickListener setHandler(com.quabelix.shoppingmall.handler.CartActionClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Shares the handler with the checkout listener but calls its select-all action.
            this.value.onSelectAllClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartPrice
        flag 1 (0x2L): handler
        flag 2 (0x4L): cartPrice.num
        flag 3 (0x8L): cartPrice.total_fee
        flag 4 (0x10L): null
    flag mapping end*/
}
