/*
 * Binds one cart row. A goods model's image, default image, count, price and name go to the row's
 * views, and a cart action listener is wrapped into four click listeners for the increase,
 * decrease, delete and select views. Setters and model property changes only set bits in
 * mDirtyFlags, guarded by synchronized(this), and then request a rebind. executeBindings later
 * copies and clears those bits and touches only the views whose mask matches. The constructor must
 * map the views before it calls invalidateAll, which sets the full-rebind bit so the first pass
 * fills every view.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.handler.CartActionClickListener;
import com.quabelix.shoppingmall.model.CartGoodsModel;

public class CartGoodsItemBinding extends CartItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The row includes no other layouts, so there is no include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the content layout is looked up by id; it lands in slot 9 of the array mapBindings
    // returns, which the private constructor casts to LinearLayout.
    sViewsWithIds.put(R.id.cart_item_content_layout, 9);
  }

  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final AppCompatTextView countText;
  @NonNull
  private final AppCompatTextView nameText;
  /**
   * These four are created lazily in executeBindings and reused on later passes; setValue only
   * re-points them at the current presenter.
   */
  private CountReduceClickListener reduceListener;
  private ItemDeleteClickListener deleteListener;
  private CountAddClickListener addListener;
  private ItemSelectClickListener selectListener;
  // one bit per observed variable or property; 0x80 requests a full rebind
  private long mDirtyFlags = -1L;

  public CartGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, 0 to 9, one for each view the private constructor reads back out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CartGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: slot 0 is the goods model registered in
    // setGoods. The casts must stay in the order of the parent constructor's parameters.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[9]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        );
    this.increaseText.setTag(null);
    this.selectImage.setTag(null);
    this.deleteButton.setTag(null);
    this.goodsImage.setTag(null);
    this.priceText.setTag(null);
    this.decreaseText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countText = (AppCompatTextView) bindings[5];
    this.countText.setTag(null);
    this.nameText = (AppCompatTextView) bindings[8];
    this.nameText.setTag(null);
    // Attaches this binding to the root view before the first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing: 0x80 is part of every mask tested in executeBindings (0xfd,
        // 0x8d, 0x91, 0xa1, 0xc1, 0x82), so each branch runs on the next pass.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the -1L the field starts with before the constructor calls
        // invalidateAll.
        if(mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Dispatches by BR id. Any other id leaves the binding unchanged and returns false, so the
      // caller knows this layout has no such variable.
      if (BR.cartGoodsModel == variableId) {
        setGoods((CartGoodsModel) variable);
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
  public void setGoods(@Nullable CartGoodsModel Goods) {
      // Registers the model as local field 0, so its property notifications reach onFieldChange
      // with localFieldId 0. Passing a new model swaps the observed object.
      updateRegistration(0, Goods);
      this.goods = Goods;
      synchronized(this) {
        // Bit 0x1 is in every goods mask, so a new model refreshes the image, count, price and
        // name together.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.cartGoodsModel);
      super.requestRebind();
  }
  @Override
  public void setCartPresenter(@Nullable CartActionClickListener CartPresenter) {
      // The presenter is not observed; only bit 0x2 is set, which executeBindings checks through
      // mask 0x82 to rebuild the click listeners.
      this.cartPresenter = CartPresenter;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.cartEvent);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the goods model, is registered; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onGoodsChanged((CartGoodsModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps each goods property to its own bit: BR._all 0x1, default_image 0x4, goods_img 0x8,
   * goods_num 0x10, goods_price 0x20, goods_name 0x40. Returning true asks for a rebind; an
   * unknown property returns false and sets nothing. Example: a price change sets 0x20, and in
   * executeBindings only mask 0xa1 matches it, so only priceText is rewritten.
   */
  private boolean onGoodsChanged(CartGoodsModel Goods, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.default_image) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.goods_img) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.goods_num) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.goods_price) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.goods_name) {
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
    // Copies and clears the flags under the lock, so a change arriving while views are being
    // updated sets fresh bits for the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int goodsDefault_image = 0;
    java.lang.String goodsGoods_price = null;
    java.lang.String goodsGoods_name = null;
    com.quabelix.shoppingmall.model.CartGoodsModel goods = this.goods;
    java.lang.String goodsGoods_num = null;
    com.quabelix.shoppingmall.handler.CartActionClickListener cartPresenter = this.cartPresenter;
    java.lang.String goodsGoods_img = null;
    CountAddClickListener cartPresenterAddListener = null;
    ItemDeleteClickListener cartPresenterDeleteListener = null;
    ItemSelectClickListener cartPresenterSelectListener = null;
    CountReduceClickListener cartPresenterReduceListener = null;

    // 0xfd is every bit except 0x2, so a presenter-only change skips reading the model.
    if ((dirtyFlags & 0xfdL) != 0) {



        // Image URL and default image share mask 0x8d (0x80, 0x8, 0x4, 0x1), so a change to either
        // one reloads the image with both current values.
        if (((dirtyFlags & 0x8dL) != 0)) {

                // With no model the locals keep 0 and null, and those values are still written to
                // the views below.
                if (goods != null) {
                    // read goods.default_image
                    goodsDefault_image = goods.getDefault_image();
                    // read goods.goods_img
                    goodsGoods_img = goods.getGoods_img();
                }
        }
        if (((dirtyFlags & 0x91L) != 0)) {

                if (goods != null) {
                    // read goods.goods_num
                    goodsGoods_num = goods.getGoods_num();
                }
        }
        if (((dirtyFlags & 0xa1L) != 0)) {

                if (goods != null) {
                    // read goods.goods_price
                    goodsGoods_price = goods.getGoods_price();
                }
        }
        if (((dirtyFlags & 0xc1L) != 0)) {

                if (goods != null) {
                    // read goods.goods_name
                    goodsGoods_name = goods.getGoods_name();
                }
        }
    }
    // With a null presenter the four listener locals stay null, so the views below lose their
    // click listeners.
    if ((dirtyFlags & 0x82L) != 0) {

        // Each wrapper is created on first use and then reused; setValue hands it back because the
        // presenter is non-null here.
        if (cartPresenter != null) {
            // read cartPresenter::onCountAddClick
            cartPresenterAddListener = ((addListener == null) ? (addListener = new CountAddClickListener()) : addListener).setValue(cartPresenter);
            // read cartPresenter::onItemDeleteClick
            cartPresenterDeleteListener = ((deleteListener == null) ? (deleteListener = new ItemDeleteClickListener()) : deleteListener).setValue(cartPresenter);
            // read cartPresenter::onItemSelectClick
            cartPresenterSelectListener = ((selectListener == null) ? (selectListener = new ItemSelectClickListener()) : selectListener).setValue(cartPresenter);
            // read cartPresenter::onCountReduceClick
            cartPresenterReduceListener = ((reduceListener == null) ? (reduceListener = new CountReduceClickListener()) : reduceListener).setValue(cartPresenter);
        }
    }
    if ((dirtyFlags & 0x8dL) != 0) {

        // Runs under the same 0x8d mask as the reads above, so it always gets values read in this
        // pass.
        com.quabelix.shoppingmall.adapter.BindingAdapters.loadUrlImage(this.goodsImage, goodsGoods_img, goodsDefault_image);
    }
    // Uses the same 0x82 mask as the listener block above, so all four views are set or cleared
    // together.
    if ((dirtyFlags & 0x82L) != 0) {

        this.increaseText.setOnClickListener(cartPresenterAddListener);
        this.selectImage.setOnClickListener(cartPresenterSelectListener);
        this.deleteButton.setOnClickListener(cartPresenterDeleteListener);
        this.decreaseText.setOnClickListener(cartPresenterReduceListener);
    }
    // Each text view has its own property bit plus 0x1 and 0x80: price uses 0xa1, count 0x91 and
    // name 0xc1.
    if ((dirtyFlags & 0xa1L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsGoods_price);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, goodsGoods_num);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsGoods_name);
    }
  }
  /**
   * Forwards clicks to onCountAddClick. setValue returns null for a null presenter, so the view
   * gets no listener instead of one with nothing to call.
   */
  public static class CountAddClickListener implements android.view.View.OnClickListener{
      private CartActionClickListener value;
      public CountAddClickListener setValue(CartActionClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
              this.value.onCountAddClick(arg0);
      }
  }
  /**
   * Same pattern as CountAddClickListener, forwarding to onCountReduceClick.
   */
  public static class CountReduceClickListener implements android.view.View.OnClickListener{
      private CartActionClickListener value;
      public CountReduceClickListener setValue(CartActionClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
              this.value.onCountReduceClick(arg0);
      }
  }
  /**
   * Same pattern as CountAddClickListener, forwarding to onItemDeleteClick.
   */
  public static class ItemDeleteClickListener implements android.view.View.OnClickListener{
      private CartActionClickListener value;
      public ItemDeleteClickListener setValue(CartActionClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
              this.value.onItemDeleteClick(arg0);
      }
  }
  /**
   * Same pattern as CountAddClickListener, forwarding to onItemSelectClick.
   */
  public static class ItemSelectClickListener implements android.view.View.OnClickListener{
      private CartActionClickListener value;
      public ItemSelectClickListener setValue(CartActionClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
              this.value.onItemSelectClick(arg0);
      }
  }
}
