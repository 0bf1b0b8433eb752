/*
 * Binds an observed CartGoodsModel onto an image and three text views: image URL plus default
 * image id, quantity, fee and name. Each model property has its own dirty bit: 0x2 default_image,
 * 0x4 goods_img, 0x8 goods_fee, 0x10 goods_num, 0x20 goods_name. Bit 0x1 covers a replaced or
 * wholly changed model and 0x40 a full invalidation. executeBindings reads a property and updates
 * its view only when that view's mask is hit, so a single property change touches a single view.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class CartGoodsBindingImpl extends CartGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView goodsName;

    public CartGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 root layout, 1 image, 2 fee text, 3 quantity text, 4
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to goodsNum and slot 2 to goodsFee, matching the order of the superclass
        // parameters.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.goodsImage.setTag(null);
        this.goodsNum.setTag(null);
        this.goodsFee.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The name text view is kept privately here because the superclass exposes only the other
        // three views.
        this.goodsName = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.goodsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every view mask, so one full pass refreshes all four views.
                mDirtyFlags = 0x40L;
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
        // Only BR.cartGoodsModel is accepted; any other id returns false and changes nothing.
        if (BR.cartGoodsModel == variableId) {
            setGoods((com.quabelix.shoppingmall.model.CartGoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.quabelix.shoppingmall.model.CartGoodsModel Goods) {
        // Moves the slot 0 observation to the new model so its property callbacks reach
        // onChangeGoods.
        updateRegistration(0, Goods);
        this.goods = Goods;
        synchronized(this) {
            // 0x1 is part of every view mask, so replacing the model refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartGoodsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((com.quabelix.shoppingmall.model.CartGoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(com.quabelix.shoppingmall.model.CartGoodsModel Goods, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.default_image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.goods_img) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.goods_fee) {
            // Example: a goods_fee change sets 0x8; of the view masks only 0x49 contains it, so
            // only the fee text is rewritten.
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
        else if (fieldId == BR.goods_name) {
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
        synchronized(this) {
            // Flags are swapped out under the lock so changes made during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsName = null;
        java.lang.String goodsImageUrl = null;
        com.quabelix.shoppingmall.model.CartGoodsModel goods = this.goods;
        java.lang.String goodsSalePrice = null;
        java.lang.String goodsQuantity = null;
        int goodsDefaultImageId = 0;

        // 0x7f is the union of all seven bits, so every model read is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // A null model leaves all texts and the URL null and the default image id 0,
                    // and these values are still written to the views.
                    if (goods != null) {
                        // read goods.goods_name
                        goodsName = goods.getGoods_name();
                    }
            }
            // Mask 0x47 combines model replacement, default_image, goods_img and full
            // invalidation, which are the inputs of the image load.
            if ((dirtyFlags & 0x47L) != 0) {

                    if (goods != null) {
                        // read goods.goods_img
                        goodsImageUrl = goods.getGoods_img();
                        // read goods.default_image
                        goodsDefaultImageId = goods.getDefault_image();
                    }
            }
            // Mask 0x51 combines replacement, goods_num and full invalidation.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (goods != null) {
                        // read goods.goods_num
                        goodsQuantity = goods.getGoods_num();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (goods != null) {
                        // read goods.goods_fee
                        goodsSalePrice = goods.getGoods_fee();
                    }
            }
        }
        if ((dirtyFlags & 0x47L) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.loadUrlImage(this.goodsImage, goodsImageUrl, goodsDefaultImageId);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The quantity is shown as the String the model returns, with no formatting here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNum, goodsQuantity);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsFee, goodsSalePrice);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
