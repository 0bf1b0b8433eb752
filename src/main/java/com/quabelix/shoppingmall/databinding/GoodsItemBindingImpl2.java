/*
 * Binds one goods model and one click handler to an item layout. The image view loads the model's
 * original image with a default image, and three text views show the name, the shop price and the
 * price. Two views forward clicks to the handler. The model is observed through slot 0, so its
 * property changes set dirty bits; the handler is not observed and sets bit 0x2 only when it is
 * replaced. executeBindings reads and clears the bits and touches only the views whose mask
 * matches, with 0x80 standing for a full refresh.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.model.GoodsModel;

public class GoodsItemBindingImpl2 extends GoodsItemBaseBinding  {

    /**
     * Neither table is present, so all seven slots come from the layout's own bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_VALUES = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    /**
     * Both listener objects are created on first need and then reused. Each later pass only
     * repoints them at the current handler.
     */
    private com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl2.BuyClickListener mBuyAndroidViewViewOnClickListener;
    private com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl2.CollectClickListener mCollectAndroidViewViewOnClickListener;

    public GoodsItemBindingImpl2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_VALUES));
    }
    private GoodsItemBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the goods model, which is why onFieldChange handles
        // only case 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            );
        this.buyView.setTag(null);
        this.collectView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask below, so this forces all five views and both click
                // listeners to be set on the next pass.
                mDirtyFlags = 0x80L;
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
        // Two variable ids are accepted. Any other id returns false and changes nothing.
        if (BR.goodsModel == variableId) {
            setGoods((GoodsModel) variable);
        }
        else if (BR.goodsEvent == variableId) {
            setHandler((GoodsCollectionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable GoodsModel Goods) {
        // Slot 0 now observes the new model and stops observing the old one. With null, the next
        // pass writes null texts and passes a null URL with 0 to the image loader.
        updateRegistration(0, Goods);
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable GoodsCollectionClickListener Handler) {
        // The handler is stored without registration, so nothing inside it is observed. Replacing
        // it sets 0x2, which only the listener mask 0x82 contains.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goodsEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(GoodsModel Goods, int fieldId) {
        // A whole-model change reuses bit 0x1, which every model mask contains. A single property
        // sets its own bit; for example, goods_name sets 0x10, found only in 0x91, so only the
        // name text is rewritten.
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
        else if (fieldId == BR.goods_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.shopPriceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.priceString) {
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
        // The flags are copied and cleared under the lock, so a change made during the pass stays
        // set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsShortGoodsName = null;
        SpannableString goodsShopPriceString = null;
        int goodsDefaultImage = 0;
        SpannableString goodsPriceString = null;
        GoodsModel goods = this.goods;
        java.lang.String goodsOriginalImg = null;
        GoodsCollectionClickListener handler = this.handler;
        BuyClickListener handlerBuyClickListener = null;
        CollectClickListener handlerCollectClickListener = null;

        // Mask 0xfd leaves out only 0x2, so a handler-only change skips every model read.
        if ((dirtyFlags & 0xfdL) != 0) {


            // The original image and the default image share mask 0x8d because one call uses both.
            // A change to either one reloads the image.
            if (((dirtyFlags & 0x8dL) != 0)) {
                    if (goods != null) {
                        goodsDefaultImage = goods.getDefault_image();
                        goodsOriginalImg = goods.getOriginal_img();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (goods != null) {
                        goodsShopPriceString = goods.getShopPriceString();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (goods != null) {
                        goodsShortGoodsName = goods.getGoods_name();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (goods != null) {
                        goodsPriceString = goods.getPriceString();
                    }
            }
        }
        // With a null handler, both listener locals stay null, so the views below get null and any
        // earlier listener is removed. Otherwise the cached listeners are repointed and installed.
        if ((dirtyFlags & 0x82L) != 0) {

            if (handler != null) {
                if (mBuyAndroidViewViewOnClickListener == null) {
                    mBuyAndroidViewViewOnClickListener = new BuyClickListener();
                }
                handlerBuyClickListener = mBuyAndroidViewViewOnClickListener.setHandler(handler);

                if (mCollectAndroidViewViewOnClickListener == null) {
                    mCollectAndroidViewViewOnClickListener = new CollectClickListener();
                }
                handlerCollectClickListener = mCollectAndroidViewViewOnClickListener.setHandler(handler);
            }
        }
        // The listeners are set under the same 0x82 mask they were computed under. They change
        // only on a full refresh or a handler change.
        if ((dirtyFlags & 0x82L) != 0) {

            this.buyView.setOnClickListener(handlerBuyClickListener);
            this.collectView.setOnClickListener(handlerCollectClickListener);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            BindingAdapters.loadUrlImage(this.imageView, goodsOriginalImg, goodsDefaultImage);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsShortGoodsName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsShopPriceString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsPriceString);
        }
    }
    /**
     * Forwards clicks to onAddCartClick. It is attached only while its handler is non-null.
     */
    public static class BuyClickListener implements android.view.View.OnClickListener{
        private GoodsCollectionClickListener mHandler;

        public BuyClickListener setHandler(GoodsCollectionClickListener value) {
            this.mHandler = value;
            // The return value is what gets installed: this listener when a handler is given,
            // otherwise null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // mHandler is whatever the latest setHandler call stored, so a click reaches the
            // handler bound by the most recent pass.
            this.mHandler.onAddCartClick(arg0);
        }
    }
    /**
     * Follows the same pattern as BuyClickListener, but clicks go to onCollectionClick. One
     * instance is reused across passes and repointed by setHandler.
     */
    public static class CollectClickListener implements android.view.View.OnClickListener{
        private GoodsCollectionClickListener mHandler;

        public CollectClickListener setHandler(GoodsCollectionClickListener value) {
            this.mHandler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onCollectionClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
