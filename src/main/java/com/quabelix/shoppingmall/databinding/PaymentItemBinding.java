/*
 * Fills one goods row from a GoodsModel and sends taps on the row's container to a
 * PaymentClickListener. Setters and goods property callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears the bits and updates only the views whose mask matches. The
 * nested PaymentItemClickListener turns a View click into onPaymentItemClick and is cached, so
 * rebinding reuses one instance.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.handler.PaymentClickListener;

/**
 * Binds one goods row that has a click handler. It reuses the parent's goodsImage and goodsNum
 * views and adds nameText, priceText and the container.
 */
public class PaymentItemBinding extends GoodsItemBinding {

    /**
     * No included layouts and no ID-only views, so mapBindings finds every bound view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.AppCompatTextView nameText;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView priceText;
    // cached click listener for the handler
    private PaymentItemClickListener handlerOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 goods replaced or changed as a whole, 0x2 handler set, 0x4 default_image, 0x8
     * original_img, 0x10 goods_name, 0x20 goods_num, 0x40 priceString, 0x80 full invalidation. -1
     * marks all of them dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PaymentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 container, 1 image, 2 name, 3 number, 4 price.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, the goods model; the image and number views are handed
        // up and used here as goodsImage and goodsNum.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.AppCompatImageView) bindings[1]
                , (android.support.v7.widget.AppCompatTextView) bindings[3]
        );
        this.goodsImage.setTag(null);
        this.goodsNum.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask of executeBindings, so it alone refreshes all views and the
            // click listener.
            mDirtyFlags = 0x80L;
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
        // Accepts only the goods and payment-event IDs; other IDs return false.
        if (BR.goodsModel == variableId) {
            setGoods((com.quabelix.shoppingmall.model.GoodsModel) variable);
        } else if (BR.paymentEvent == variableId) {
            setHandler((com.quabelix.shoppingmall.handler.PaymentClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.quabelix.shoppingmall.model.GoodsModel goods) {
        // Observes the new goods under local field 0 so its property changes reach onGoodsChanged;
        // bit 0x1 is in every goods mask, so all five values are reread.
        updateRegistration(0, goods);
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.quabelix.shoppingmall.handler.PaymentClickListener handler) {
        // The handler is not observed; only bit 0x2 is set, and it drives just the container's
        // click listener.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodsChanged((com.quabelix.shoppingmall.model.GoodsModel) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsChanged(com.quabelix.shoppingmall.model.GoodsModel object, int fieldId) {
        // Example: a goods_name change sets 0x10. In executeBindings 0x10 matches 0x91 but not
        // 0xa1, 0xc1 or 0x8d, so only nameText is rewritten.
        if (fieldId == BR._all) {
            // whole object
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.default_image) {
            // image field
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.original_img) {
            // image field
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.goods_name) {
            // goods_name
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.goods_num) {
            // goods_num
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.priceString) {
            // priceString
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public static class PaymentItemClickListener implements android.view.View.OnClickListener {

        private PaymentClickListener paymentItem;

        /**
         * A null handler yields null, so the container ends up with no click listener; otherwise
         * the same cached instance comes back.
         */
        public PaymentItemClickListener bind(PaymentClickListener value) {
            this.paymentItem = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.paymentItem.onPaymentItemClick(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodsDefaultImage = 0;
        com.quabelix.shoppingmall.model.GoodsModel goods = this.mGoods;
        java.lang.String goodsGoodsNum = null;
        SpannableString goodsPriceString = null;
        java.lang.String goodsGoodsName = null;
        java.lang.String goodsOriginalImg = null;
        com.quabelix.shoppingmall.handler.PaymentClickListener handler = this.mHandler;
        // This local shadows the cached field of the same name. It stays null when handler is
        // null, and the container's listener is then cleared.
        PaymentItemClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0xfd is every bit except the handler bit 0x2, so a handler-only change skips all goods
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Both image fields are read under one mask because loadUrlImage takes both. A change
            // to either one, say default_image setting 0x4, reloads with the current URL and the
            // new default. With null goods it gets a null URL and 0.
            if ((dirtyFlags & 0x8dL) != 0) {

                    if (goods != null) {
                        // read goods.default_image
                        goodsDefaultImage = goods.getDefault_image();
                    }

                    if (goods != null) {
                        // read goods.original_img
                        goodsOriginalImg = goods.getOriginal_img();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (goods != null) {
                        // read goods.goods_num
                        goodsGoodsNum = goods.getGoods_num();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (goods != null) {
                        // read goods.goods_name
                        goodsGoodsName = goods.getGoods_name();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (goods != null) {
                        // read goods.priceString
                        goodsPriceString = goods.getPriceString();
                    }
            }
        }
        // 0x82: handler set or full invalidation.
        if ((dirtyFlags & 0x82L) != 0) {

                if (handler != null) {
                    // reuse the cached listener, creating it on first use
                    if (this.handlerOnClickAndroidViewViewOnClickListener == null) {
                        this.handlerOnClickAndroidViewViewOnClickListener = new PaymentItemClickListener();
                    }
                    handlerOnClickAndroidViewViewOnClickListener = this.handlerOnClickAndroidViewViewOnClickListener.bind(handler);
                }
        }

        if ((dirtyFlags & 0x8dL) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.loadUrlImage(this.goodsImage, goodsOriginalImg, goodsDefaultImage);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The parent's goodsNum view shows goods_num. goods_name goes to nameText further
            // down.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNum, goodsGoodsNum);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.container.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsGoodsName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // priceString is a SpannableString, so any spans it carries are kept in the price
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsPriceString);
        }
    }
}
