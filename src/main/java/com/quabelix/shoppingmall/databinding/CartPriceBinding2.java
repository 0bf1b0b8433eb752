/*
 * Binds the cart summary screen. A price model's num and total_fee flow both ways between two text
 * views, a cart action listener drives the checkout and select-all clicks, and an included title
 * bar binding is kept in step. Setters and model changes set bits in mDirtyFlags under
 * synchronized(this). executeBindings copies and clears those bits, updates the matching views and
 * then always runs the title bar's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cover the title bar as well as this binding.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.handler.CartActionClickListener;
import com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel;

public class CartPriceBinding2 extends CartPriceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root, slot 0, includes base_titlebar into slot 5, which the private constructor casts to
    // TitleBarBinding; the 8 matches the slot count passed to mapBindings.
    sIncludes.setIncludes(0, new String[]{"base_titlebar"}, new int[]{5}, new int[]{R.layout.base_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cart_price_content_layout, 6);
    // The content layout and the list view are found by id, in slots 6 and 7.
    sViewsWithIds.put(R.id.cart_price_listview, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final AppCompatTextView numText;
  @NonNull
  private final AppCompatTextView totalText;
  private BalanceClickListener balanceListener;
  private SelectAllClickListener selectAllListener;
  /**
   * Writes the text currently in numText back to the model's num, so edits flow from view to
   * model; nothing happens while no model is bound. It is attached only on a full rebind, in
   * executeBindings under bit 0x20.
   */
  private InverseBindingListener numInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of cartPrice.setNum(TextViewBindingAdapter.getTextString(numText))
      //         is cartPrice.setNum((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(numText);
      // localize variables for thread safety
      // cartPrice != null
      boolean cartPriceJavaLangObjectNull = false;
      // cartPrice
      CartPriceModel cartPrice = CartPriceBinding2.this.cartPrice;


      cartPriceJavaLangObjectNull = (cartPrice) != (null);
      if (cartPriceJavaLangObjectNull) {




        cartPrice.setNum(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same as numInverseListener, but copies totalText into total_fee.
   */
  private InverseBindingListener totalInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of cartPrice.setTotal_fee(TextViewBindingAdapter.getTextString(totalText))
      //         is cartPrice.setTotal_fee((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(totalText);
      // localize variables for thread safety
      // cartPrice != null
      boolean cartPriceJavaLangObjectNull = false;
      // cartPrice
      CartPriceModel cartPrice = CartPriceBinding2.this.cartPrice;


      cartPriceJavaLangObjectNull = (cartPrice) != (null);
      if (cartPriceJavaLangObjectNull) {




        cartPrice.setTotal_fee(((java.lang.String) callbackArg_0));
      }
    }
  };
  // one bit per observed variable or property; 0x20 requests a full rebind
  private long mDirtyFlags = -1L;

  public CartPriceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CartPriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: 0 is the price model and 1 is the included title bar.
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[1]
        , (RelativeLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (TitleBarBinding) bindings[5]
        );
    this.checkoutText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.numText = (AppCompatTextView) bindings[3];
    this.numText.setTag(null);
    this.totalText = (AppCompatTextView) bindings[4];
    this.totalText.setTag(null);
    this.selectAllText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in each mask executeBindings tests (0x39, 0x31, 0x29, 0x20, 0x24), so a full
        // pass also reattaches the text watchers.
        mDirtyFlags = 0x20L;
    }
        // The title bar's views are bound by its own binding, so it has to be invalidated
        // separately.
        titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title bar also counts, because this binding runs the title bar's pass.
    if(titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.cartPriceModel == variableId) {
        setCartPrice((CartPriceModel) variable);
      }
      else if (BR.cartEvent == variableId) {
        setCartPresenter((CartActionClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCartPrice(@Nullable CartPriceModel CartPrice) {
      // Observing the model as field 0 routes its property notifications to onPriceChanged.
      updateRegistration(0, CartPrice);
      this.cartPrice = CartPrice;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.cartPriceModel);
      super.requestRebind();
  }
  @Override
  public void setCartPresenter(@Nullable CartActionClickListener CartPresenter) {
      this.cartPresenter = CartPresenter;
      synchronized(this) {
        // Bit 0x4 is checked through mask 0x24 to rebuild the two click listeners.
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.cartEvent);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onPriceChanged((CartPriceModel) object, fieldId);
        case 1 :
            return onTitleBarChanged((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onPriceChanged(CartPriceModel CartPrice, int fieldId) {
    // BR._all sets 0x1, num sets 0x8 and total_fee sets 0x10. Example: a num change sets 0x8,
    // which matches 0x39 and 0x29 but not 0x31, so only numText is rewritten.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.num) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.total_fee) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
    // Bit 0x2 appears in no mask in executeBindings. It only makes the binding pending, and the
    // title bar's own pass runs at the end of executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so changes made during the pass are kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cartPriceNum = null;
    com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel cartPrice = this.cartPrice;
    java.lang.String cartPriceTotalFee = null;
    com.quabelix.shoppingmall.handler.CartActionClickListener cartPresenter = this.cartPresenter;
    BalanceClickListener cartPresenterBalanceListener = null;
    SelectAllClickListener cartPresenterSelectAllListener = null;

    if ((dirtyFlags & 0x39L) != 0) {



        if (((dirtyFlags & 0x31L) != 0)) {

                // A null model leaves both strings null, and the views below are set to them.
                if (cartPrice != null) {
                    // read cartPrice.total_fee
                    cartPriceTotalFee = cartPrice.getTotal_fee();
                }
        }
        if (((dirtyFlags & 0x29L) != 0)) {

                if (cartPrice != null) {
                    // read cartPrice.num
                    cartPriceNum = cartPrice.getNum();
                }
        }
    }
    if ((dirtyFlags & 0x29L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.numText, cartPriceNum);
    }
    // The watchers are set only on a full rebind, not on every property change.
    if ((dirtyFlags & 0x20L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , numInverseListener);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , totalInverseListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, cartPriceTotalFee);
    }
    if ((dirtyFlags & 0x24L) != 0) {

        // With a null presenter both locals stay null, and the two views lose their click
        // listeners.
        if (cartPresenter != null) {
            // read cartPresenter::onSettleClick
            cartPresenterBalanceListener = ((balanceListener == null) ? (balanceListener = new BalanceClickListener()) : balanceListener).setValue(cartPresenter);
            // read cartPresenter::onSelectAllClick
            cartPresenterSelectAllListener = ((selectAllListener == null) ? (selectAllListener = new SelectAllClickListener()) : selectAllListener).setValue(cartPresenter);
        }
    }
    if ((dirtyFlags & 0x24L) != 0) {
        this.checkoutText.setOnClickListener(cartPresenterBalanceListener);
        this.selectAllText.setOnClickListener(cartPresenterSelectAllListener);
    }
      // Runs the title bar's pending bindings on every pass, whatever flags were set here.
      executeBindingsOn(titleBar);
  }
  /**
   * Forwards clicks to onSettleClick. setValue returns this only for a non-null presenter, so an
   * attached instance always has one.
   */
  public static class BalanceClickListener implements android.view.View.OnClickListener{
      private CartActionClickListener value;
      public BalanceClickListener setValue(CartActionClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
              this.value.onSettleClick(arg0);
      }
  }
  /**
   * Same pattern as BalanceClickListener, forwarding to onSelectAllClick.
   */
  public static class SelectAllClickListener implements android.view.View.OnClickListener{
      private CartActionClickListener value;
      public SelectAllClickListener setValue(CartActionClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
              this.value.onSelectAllClick(arg0);
      }
  }
}
