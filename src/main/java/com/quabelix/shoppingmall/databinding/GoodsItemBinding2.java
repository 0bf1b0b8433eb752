/*
 * Binds a GoodsModel and a ReceiptClickListener to one image, five text views and the click on the
 * item's root layout. setGoods observes the model in local slot 0, while setHandler only stores
 * the listener; both raise a dirty bit and request a rebind. Property changes arriving through
 * onFieldChange raise one bit per property, and executeBindings reads only the getters whose mask
 * matches the snapshot of bits, then pushes each value to its view. The handler reaches the root
 * through a ReceiptItemClickListener wrapper that forwards each click to onReceiptItemClick.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;

public class GoodsItemBinding2 extends GoodsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // market_panel and leftPanel have ids but no binding expressions; they fill slots 7 and 8
        // and are handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.market_panel, 7);
        sViewsWithIds.put(R.id.leftPanel, 8);
    }
    // cached click listener, reused across rebinds
    private ReceiptItemClickListener handlerOnReceiptItemClickAndroidViewViewOnClickListenerWrapper;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView6;

    public GoodsItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 the image, 2 to 6 the text views, and 7 and 8 the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every mask below, so this one bit refreshes the image, all five
                // texts and the click listener.
                mDirtyFlags = 0x200L;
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
        if (BR.receivedEvent == variableId) {
            // BR.receivedEvent carries the click handler and BR.goodsModel the model; any other id
            // returns false.
            setHandler((com.quabelix.shoppingmall.handler.ReceiptClickListener) variable);
        }
        else if (BR.goodsModel == variableId) {
            setGoods((com.quabelix.shoppingmall.model.GoodsModel) variable);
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
                // Only slot 0 is observed; the handler has no registration, so only a new call to
                // setHandler rebinds the listener.
                return onGoodsChanged((com.quabelix.shoppingmall.model.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsChanged(com.quabelix.shoppingmall.model.GoodsModel Goods, int fieldId) {
        // Each known property id sets its own bit, and BR._all shares 0x1 with a model swap; an
        // unknown id returns false.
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
        else if (fieldId == BR.original_img) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.market_price) {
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
        else if (fieldId == BR.goods_num) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.goods_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setGoods(@Nullable com.quabelix.shoppingmall.model.GoodsModel Goods) {
        // Switches the registration in slot 0 to the new model, dropping it for the old one; null
        // drops it outright.
        updateRegistration(0, Goods);
        this.mGoods = Goods;
        synchronized(this) {
            // 0x1 is in every goods mask, so a new model refreshes the image and all five texts
            // but not the click listener, whose mask 0x202 lacks it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.quabelix.shoppingmall.handler.ReceiptClickListener Handler) {
        // The handler is stored without being observed, so changes inside it do not trigger a
        // rebind.
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 matches only mask 0x202, so changing the handler updates the root's click
            // listener and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.receivedEvent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsOriginal_img = null;
        java.lang.String goodsGoods_price = null;
        java.lang.String goodsGoods_name = null;
        int goodsDefault_image = 0;
        com.quabelix.shoppingmall.handler.ReceiptClickListener handler = this.mHandler;
        java.lang.String goodsMarket_price = null;
        com.quabelix.shoppingmall.model.GoodsModel goods = this.mGoods;
        java.lang.String goodsTotal = null;
        java.lang.String goodsGoods_num = null;
        android.view.View.OnClickListener handlerOnReceiptItemClickAndroidViewViewOnClickListener = null;

        // 0x20d is 0x1, 0x4, 0x8 and 0x200: a new model, default_image, original_img or
        // invalidate-all reloads the image through loadUrlImage.
        if ((dirtyFlags & 0x20dL) != 0) {
                if (goods != null) {
                    // read goods.default_image
                    goodsDefault_image = goods.getDefault_image();
                    // read goods.original_img
                    goodsOriginal_img = goods.getOriginal_img();
                }
        }
        // Each text mask joins 0x201 with one property bit: 0x221 goods_price, 0x281 goods_name,
        // 0x211 market_price, 0x301 total, 0x241 goods_num.
        if ((dirtyFlags & 0x221L) != 0) {
                if (goods != null) {
                    // read goods.goods_price
                    goodsGoods_price = goods.getGoods_price();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {
                if (goods != null) {
                    // read goods.goods_name
                    goodsGoods_name = goods.getGoods_name();
                }
        }
        if ((dirtyFlags & 0x202L) != 0) {
                // With a null handler the local listener stays null, and that null is what the
                // root receives below.
                if (handler != null) {
                    // read handler::onReceiptItemClick
                    handlerOnReceiptItemClickAndroidViewViewOnClickListener = (((handlerOnReceiptItemClickAndroidViewViewOnClickListenerWrapper == null) ? (handlerOnReceiptItemClickAndroidViewViewOnClickListenerWrapper = new ReceiptItemClickListener()) : handlerOnReceiptItemClickAndroidViewViewOnClickListenerWrapper)).setValue(handler);
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {
                if (goods != null) {
                    // read goods.market_price
                    goodsMarket_price = goods.getMarket_price();
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {
                if (goods != null) {
                    // read goods.total
                    goodsTotal = goods.getTotal();
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {
                if (goods != null) {
                    // read goods.goods_num
                    goodsGoods_num = goods.getGoods_num();
                }
        }
        if ((dirtyFlags & 0x20dL) != 0) {
            com.quabelix.shoppingmall.adapter.BindingAdapters.loadUrlImage(this.image, goodsOriginal_img, goodsDefault_image);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // A non-null listener also makes the root clickable, as View.setOnClickListener does.
            this.rootLayout.setOnClickListener(handlerOnReceiptItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Text views 2 to 6 take market_price, goods_price, goods_num, goods_name and total in
            // that order; a null model passes null to each.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsMarket_price);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsGoods_price);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsGoods_num);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsGoods_name);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goodsTotal);
        }
    }
    /**
     * Adapts a ReceiptClickListener to View.OnClickListener so one instance can be pointed at a
     * new handler instead of a listener being allocated on each pass.
     */
    public static class ReceiptItemClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.ReceiptClickListener value;
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to whichever handler the last setValue stored.
            this.value.onReceiptItemClick(view); 
        }
        public ReceiptItemClickListener setValue(com.quabelix.shoppingmall.handler.ReceiptClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all.
            return value == null ? null : this;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): handler
        flag 2 (0x4L): goods.default_image
        flag 3 (0x8L): goods.original_img
        flag 4 (0x10L): goods.market_price
        flag 5 (0x20L): goods.goods_price
        flag 6 (0x40L): goods.goods_num
        flag 7 (0x80L): goods.goods_name
        flag 8 (0x100L): goods.total
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
