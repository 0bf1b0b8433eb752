/*
 * Binds a goods model and a click handler to a seven-view list item, and on each pass refreshes
 * only the views whose inputs changed. Setters and observed model properties set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, tests them against masks, calls only the matching getters and writes only the
 * matching views. Bit 0x100 is set by invalidateAll from the constructor and appears in every
 * mask, so the first pass writes everything.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.handler.GoodsCollectionClickListener;
import com.quabelix.shoppingmall.model.GoodsModel;

public class GoodsItemBinding3 extends GoodsSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each adapter is created the first time a handler is bound and is reused on later rebinds;
     * only its handler is replaced.
     */
    private GoodsItemBinding3.BuyClickListener buyListener;
    private GoodsItemBinding3.CollectionClickListener collectionListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x100 before
     * any binding runs.
     */
    private long mDirtyFlags = -0x1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView nameView;
    @NonNull
    private final AppCompatTextView shopPriceView;
    @NonNull
    private final AppCompatTextView priceView;

    public GoodsItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven view slots from root and passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setGoods(@Nullable GoodsModel goods) {
        // Registers the model as local field 0, so its property changes arrive in onFieldChange
        // and then onGoodsChanged.
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized (this) {
            // Every goods mask contains bit 0x1, so a new model refreshes the image, name, prices
            // and shop price visibility. It does not refresh the click listeners, because mask
            // 0x102 lacks 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes made during this pass therefore
        // set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsModel goods = this.goods;
        GoodsCollectionClickListener itemHandler = this.itemHandler;

        int goodsDefault_image = 0;
        String goodsOriginalImg = null;
        int goodsShowShopPrice = 0;
        SpannableString goodsShopPriceString = null;
        String goodsGoodsName = null;
        SpannableString goodsPriceString = null;

        // 0x1fd is the union of all goods masks. If goods is null the locals keep 0 and null, and
        // those defaults are still written to the views below.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if (goods != null) {
                // Example: property 63 sets 0x4 and property 190 sets 0x8. Both fall in 0x10d and
                // in no other goods mask, so only the image URL and default image are reread and
                // reloaded.
                if ((dirtyFlags & 0x10dL) != 0) {
                    goodsDefault_image = goods.getDefault_image();
                    goodsOriginalImg = goods.getOriginal_img();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    goodsShopPriceString = goods.getShopPriceString();
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    goodsGoodsName = goods.getGoods_name();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    goodsPriceString = goods.getPriceString();
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    goodsShowShopPrice = goods.getShowShopPrice();
                }
            }
        }

        GoodsItemBinding3.BuyClickListener buyHandlerClick = null;
        GoodsItemBinding3.CollectionClickListener collectionHandlerClick = null;
        // If the handler is null, both listener locals stay null. The next block then sets null
        // listeners on both views.
        if ((dirtyFlags & 0x102L) != 0 && itemHandler != null) {
            if (buyListener == null) {
                buyListener = new GoodsItemBinding3.BuyClickListener();
            }
            buyHandlerClick = buyListener.setHandler(itemHandler);
            if (collectionListener == null) {
                collectionListener = new GoodsItemBinding3.CollectionClickListener();
            }
            collectionHandlerClick = collectionListener.setHandler(itemHandler);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.addCartText.setOnClickListener(buyHandlerClick);
            this.collectText.setOnClickListener(collectionHandlerClick);
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            BindingAdapters.loadUrlImage(this.coverImage, goodsOriginalImg, goodsDefault_image);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, goodsGoodsName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Visibility and text of shopPriceView are gated by separate bits, 0x20 and 0x40, so
            // either can be refreshed without the other.
            BindingAdapters.setVisibility(this.shopPriceView, goodsShowShopPrice);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.shopPriceView, goodsShopPriceString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, goodsPriceString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from the moment a setter or field change sets a bit until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 alone matches every mask, including 0x102, so all
            // views and both listeners are rewritten.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Only the goods model is registered, as local field 0; any other id reports no change.
        if (localFieldID != 0) {
            return false;
        }
        return onGoodsChanged((GoodsModel) object, fieldID);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.goodsModel == variableId) {
            setGoods((GoodsModel) variable);
        } else {
            // Any id other than BR.goodsModel and 94 returns false, and nothing is set.
            if (94 != variableId) {
                return false;
            }
            setItemHandler((GoodsCollectionClickListener) variable);
        }
        return true;
    }

    private GoodsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 1 become the superclass views. Slots 0, 2, 3 and 6 are the root, name,
        // shop price and price views. The count 1 is the single observed model.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[1]
        );
        this.addCartText.setTag(null);
        this.collectText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.shopPriceView = (AppCompatTextView) bindings[3];
        this.shopPriceView.setTag(null);
        this.priceView = (AppCompatTextView) bindings[6];
        this.priceView.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because the full rebind it queues writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void setItemHandler(@Nullable GoodsCollectionClickListener handler) {
        this.itemHandler = handler;
        synchronized (this) {
            // Bit 0x2 appears only in mask 0x102, so a new handler rewires the two click listeners
            // and leaves the goods views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goodsEvent);
        super.requestRebind();
    }

    private boolean onGoodsChanged(GoodsModel dataObject, int fieldID) {
        // Field id 0 (BR._all) sets 0x1 and refreshes every goods view. Each other recognised id
        // sets the one bit that gates its own view.
        if (fieldID == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldID == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldID == 190) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldID == 102) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldID == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldID == 239) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldID == 211) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unrecognised ids leave the flags unchanged and return false, so no rebind is requested
        // for them.
        return false;
    }

    /**
     * Forwards a click to the handler's onCollectionClick with the clicked view.
     */
    public static class CollectionClickListener implements View.OnClickListener {
        private GoodsCollectionClickListener handler;

        public GoodsItemBinding3.CollectionClickListener setHandler(GoodsCollectionClickListener value) {
            this.handler = value;
            // Returns null for a null handler, so the view ends up with no click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onCollectionClick(arg0);
        }
    }

    /**
     * Forwards a click on the add-to-cart view to onAddCartClick.
     */
    public static class BuyClickListener implements View.OnClickListener {
        private GoodsCollectionClickListener handler;

        public GoodsItemBinding3.BuyClickListener setHandler(GoodsCollectionClickListener value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onAddCartClick(arg0);
        }
    }
}
