/*
 * Binds a goods list row to a GoodsModel and a GoodsCollectionClickListener, showing a thumbnail,
 * name and price and wiring three click targets. Setters and model property callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings copies and clears the
 * bits, then reads and applies only the values whose masks contain a set bit. There are no
 * includes and no views found only by id, so every bound view comes from tagged slots 0 to 5.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class GoodsItemBindingImpl3 extends GoodsBinding2  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    // listeners
    private com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl3.CollectionClickListener mCollectionClickListener;
    private com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl3.BuyClickListener mBuyClickListener;
    private com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl3.GoodsClickListener mGoodsClickListener;


    public GoodsItemBindingImpl3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. Slots 3, 4 and 1 become addCartText, imageView and thumbView in the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the model under id 0. Slot 3 is addCartText,
        // slot 4 imageView and slot 1 thumbView.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            );
        // These three views are held by the superclass, so their tags are cleared through the
        // inherited fields.
        this.addCartText.setTag(null);
        this.imageView.setTag(null);
        this.thumbView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every mask in executeBindings (0x7d, 0x4d, 0x51, 0x61
                // and 0x42), so this one bit forces every read and every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so only the local bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave the binding unchanged and return false. A value of the wrong type
        // fails in the cast.
        if (BR.goodsModel == variableId) {
            setGoods((com.quabelix.shoppingmall.model.GoodsModel) variable);
        }
        else if (BR.goodsEvent == variableId) {
            setEventHandler((com.quabelix.shoppingmall.handler.GoodsCollectionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.quabelix.shoppingmall.model.GoodsModel Goods) {
        // Registers the model under local field id 0, the only id onFieldChange handles, so
        // property changes of the new model reach onChangeGoods.
        updateRegistration(0, Goods);
        this.goodsModel = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.quabelix.shoppingmall.handler.GoodsCollectionClickListener EventHandler) {
        // The handler is not observed. Bit 0x2 is picked up only by mask 0x42.
        this.eventHandler = EventHandler;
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
                return onChangeGoods((com.quabelix.shoppingmall.model.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(com.quabelix.shoppingmall.model.GoodsModel Goods, int fieldId) {
        // BR._all shares the bit used for replacing the model. Each known property sets its own
        // bit, and a true return asks the base class to schedule a rebind.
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
        else if (fieldId == BR.priceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodsDefault_image = 0;
        java.lang.String goodsOriginal_img = null;
        android.text.SpannableString goodsPriceString = null;
        com.quabelix.shoppingmall.model.GoodsModel goods = this.goodsModel;
        com.quabelix.shoppingmall.handler.GoodsCollectionClickListener eventHandler = this.eventHandler;
        com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl3.CollectionClickListener collectionClickListener = null;
        com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl3.BuyClickListener buyClickListener = null;
        java.lang.String goodsGoods_name = null;
        com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl3.GoodsClickListener goodsClickListener = null;

        // 0x7d covers every model bit and 0x40. It leaves out only the handler bit 0x2, so a
        // handler change alone reads no model values.
        if ((dirtyFlags & 0x7dL) != 0) {

            // 0x4d is the model, default_image, original_img and full bits. An original_img change
            // sets 0x8, and 0x8 & 0x4d is nonzero, so both image values are read because
            // loadUrlImage needs both.
            if ((dirtyFlags & 0x4dL) != 0) {

                // With a null model the defaults are kept and then applied, which blanks the row.
                if (goods != null) {
                    // read goods.default_image
                    goodsDefault_image = goods.getDefault_image();
                    // read goods.original_img
                    goodsOriginal_img = goods.getOriginal_img();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (goods != null) {
                    // read goods.goods_name
                    goodsGoods_name = goods.getGoods_name();
                }
            }
            // The price is a SpannableString, so any styling it carries reaches the text view.
            if ((dirtyFlags & 0x61L) != 0) {

                if (goods != null) {
                    // read goods.priceString
                    goodsPriceString = goods.getPriceString();
                }
            }
        }
        // 0x42 is the handler bit plus the full bit. With a null handler all three listener locals
        // stay null.
        if ((dirtyFlags & 0x42L) != 0) {

                // Each stub is created once and reused across passes, and setValue only repoints
                // it.
                if (eventHandler != null) {
                    // read eventHandler::onGoodsClick
                    goodsClickListener = ((mGoodsClickListener == null) ? (mGoodsClickListener = new com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl3.GoodsClickListener()) : mGoodsClickListener).setValue(eventHandler);
                    // read eventHandler::onAddCartClick
                    buyClickListener = ((mBuyClickListener == null) ? (mBuyClickListener = new com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl3.BuyClickListener()) : mBuyClickListener).setValue(eventHandler);
                    // read eventHandler::onCollectionClick
                    collectionClickListener = ((mCollectionClickListener == null) ? (mCollectionClickListener = new com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl3.CollectionClickListener()) : mCollectionClickListener).setValue(eventHandler);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // Clicks on addCartText go to onAddCartClick, on imageView to onCollectionClick, and on the
            // whole row (the root) to onGoodsClick. A null handler clears all three.
            this.addCartText.setOnClickListener(buyClickListener);
            this.imageView.setOnClickListener(collectionClickListener);
            this.mboundView0.setOnClickListener(goodsClickListener);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // The picture goes into thumbView, while imageView serves only as the collection click
            // target.
            com.quabelix.shoppingmall.adapter.BindingAdapters.loadUrlImage(this.thumbView, goodsOriginal_img, goodsDefault_image);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsGoods_name);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsPriceString);
        }
    }
    // Listener Stub Implementations
    public static class CollectionClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.GoodsCollectionClickListener value;
        public CollectionClickListener setValue(com.quabelix.shoppingmall.handler.GoodsCollectionClickListener value) {
            this.value = value;
            // A null handler yields null, so the view gets no listener instead of a stub with
            // nothing behind it.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCollectionClick(arg0); 
        }
    }
    public static class BuyClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.GoodsCollectionClickListener value;
        public BuyClickListener setValue(com.quabelix.shoppingmall.handler.GoodsCollectionClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddCartClick(arg0); 
        }
    }
    public static class GoodsClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.GoodsCollectionClickListener value;
        public GoodsClickListener setValue(com.quabelix.shoppingmall.handler.GoodsCollectionClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGoodsClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): goods.default_image
        flag 3 (0x8L): goods.original_img
        flag 4 (0x10L): goods.goods_name
        flag 5 (0x20L): goods.priceString
        flag 6 (0x40L): null
    flag mapping end*/
}
