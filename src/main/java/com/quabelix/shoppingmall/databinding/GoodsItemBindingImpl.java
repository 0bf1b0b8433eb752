/*
 * Keeps a goods row's views in step with a GoodsModel and an EvaluationClickListener. Setters and
 * model property notifications only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, calls just the model getters whose bits
 * are set, and pushes the values into a cover image, five text views and four click targets. The
 * listener is wrapped in four reusable OnClickListener adapters, each forwarding a click to one
 * handler method. Bit 0x200 is the full-refresh bit set by invalidateAll, so the first pass
 * refreshes every view.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;

/**
 * The views, the goods field and the goodsHandler field belong to the superclass; this class fills
 * them and decides which ones to refresh on each pass.
 */
public class GoodsItemBindingImpl extends GoodsDetailBinding3  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the tagged ones:
        // imageSelect lands in bindings[10] and stockText in bindings[11], which is why
        // mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageSelect, 10);
        sViewsWithIds.put(R.id.stockText, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public GoodsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 12-slot array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; only slot 0, the goods model, is registered, in
        // setGoods. Slots 7, 8, 9, 1, 10 and 11 go to the superclass fields in its parameter
        // order.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each view's tag is cleared once it has been found, here and for every view kept below,
        // which removes the layout tags that mapBindings matched on.
        this.evaluateText.setTag(null);
        this.logisticsText.setTag(null);
        this.deleteText.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // setRootTag links root back to this binding, and invalidateAll comes last so the first
        // rebind sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x200. Every
                // mask in executeBindings includes 0x200, so the next pass refreshes all views and
                // listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from model changes that no pass has
            // handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goodsModel == variableId) {
            setGoods((com.quabelix.shoppingmall.model.GoodsModel) variable);
        }
        else if (BR.evaluatedEvent == variableId) {
            setGoodsHandler((com.quabelix.shoppingmall.handler.EvaluationClickListener) variable);
        }
        else {
            // For an unknown id the method returns false so the caller can tell this layout has no
            // such variable; nothing is marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.quabelix.shoppingmall.model.GoodsModel Goods) {
        // Puts the new model in observed slot 0 so that its property notifications reach
        // onFieldChange, and replaces any earlier registration.
        updateRegistration(0, Goods);
        this.goods = Goods;
        synchronized(this) {
            // Bit 0x1 is in every goods mask in executeBindings, so a new model refreshes the
            // image and all five texts but not the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }
    @Override
    public void setGoodsHandler(@Nullable com.quabelix.shoppingmall.handler.EvaluationClickListener GoodsHandler) {
        this.goodsHandler = GoodsHandler;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x202, so swapping the handler rewires the four click
            // listeners and touches no text or image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evaluatedEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return handleGoodsChange((com.quabelix.shoppingmall.model.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean handleGoodsChange(com.quabelix.shoppingmall.model.GoodsModel Goods, int fieldId) {
        // BR._all means the whole model changed and sets the same bit as a new model. Each later
        // branch maps one property to one bit, for example goods_name to 0x80. An unknown property
        // returns false, so nothing is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.default_image) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.original_img) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shopPriceString) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.priceString) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.goods_num) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.goods_name) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodsGetDefault_image = 0;
        com.quabelix.shoppingmall.model.GoodsModel goods = this.goods;
        java.lang.String goodsGetOriginal_img = null;
        java.lang.String goodsGetGoods_name = null;
        android.text.SpannableString goodsGetShopPriceString = null;
        android.text.SpannableString goodsGetPriceString = null;
        java.lang.String goodsTotal = null;
        java.lang.String goodsGetGoods_num = null;
        com.quabelix.shoppingmall.handler.EvaluationClickListener goodsHandler = this.goodsHandler;
        EvaluatedItemClickListener goodsHandlerEvaluatedItemClick = null;
        EvaluatedClickListener goodsHandlerEvaluatedClick = null;
        CheckClickListener goodsHandlerCheckClick = null;
        DeleteClickListener goodsHandlerDeleteClick = null;

        // 0x3fd is every bit except the handler bit 0x2. Example: after only goods_name changes,
        // dirtyFlags is 0x80. 0x80 & 0x3fd is nonzero and 0x80 & 0x281 is nonzero, while every
        // other getter mask gives zero, so only getGoods_name is called. With a null model every
        // local keeps its null or 0 default, and the setters below push those defaults.
        if ((dirtyFlags & 0x3fdL) != 0 && goods != null) {
            if ((dirtyFlags & 0x20dL) != 0) {
                goodsGetDefault_image = goods.getDefault_image();
                goodsGetOriginal_img = goods.getOriginal_img();
            }
            if ((dirtyFlags & 0x211L) != 0) {
                goodsGetShopPriceString = goods.getShopPriceString();
            }
            if ((dirtyFlags & 0x281L) != 0) {
                goodsGetGoods_name = goods.getGoods_name();
            }
            if ((dirtyFlags & 0x221L) != 0) {
                goodsGetPriceString = goods.getPriceString();
            }
            if ((dirtyFlags & 0x241L) != 0) {
                goodsGetGoods_num = goods.getGoods_num();
            }
            if ((dirtyFlags & 0x301L) != 0) {
                goodsTotal = goods.getTotal();
            }
        }
        // The four adapters are created once and reused; setValue only retargets them at the
        // current handler. With a null handler the locals stay null, so the next block passes null
        // and removes the click listeners.
        if ((dirtyFlags & 0x202L) != 0 && goodsHandler != null) {
            if (mEvaluatedItemListener == null) {
                mEvaluatedItemListener = new EvaluatedItemClickListener();
            }
            goodsHandlerEvaluatedItemClick = mEvaluatedItemListener.setValue(goodsHandler);
            if (mEvaluatedListener == null) {
                mEvaluatedListener = new EvaluatedClickListener();
            }
            goodsHandlerEvaluatedClick = mEvaluatedListener.setValue(goodsHandler);
            if (mCheckListener == null) {
                mCheckListener = new CheckClickListener();
            }
            goodsHandlerCheckClick = mCheckListener.setValue(goodsHandler);
            if (mDeleteListener == null) {
                mDeleteListener = new DeleteClickListener();
            }
            goodsHandlerDeleteClick = mDeleteListener.setValue(goodsHandler);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The delete, logistics and evaluate texts and the whole row each get their own
            // adapter, so each click reaches a different handler method.
            this.evaluateText.setOnClickListener(goodsHandlerEvaluatedClick);
            this.logisticsText.setOnClickListener(goodsHandlerCheckClick);
            this.deleteText.setOnClickListener(goodsHandlerDeleteClick);
            this.mboundView0.setOnClickListener(goodsHandlerEvaluatedItemClick);
        }
        if ((dirtyFlags & 0x20dL) != 0) {
            // The app's loadUrlImage adapter receives the URL and the default image value from the
            // same model read.
            com.quabelix.shoppingmall.adapter.BindingAdapters.loadUrlImage(this.coverImage, goodsGetOriginal_img, goodsGetDefault_image);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Each text setter is guarded by the same mask that guarded its getter above, so a
            // view is written only when its value was just read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsGetShopPriceString);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsGetPriceString);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsGetGoods_num);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsGetGoods_name);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goodsTotal);
        }
    }

    // Listener Stub Implementations
    public static class EvaluatedItemClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.EvaluationClickListener value;
        /**
         * A null handler returns null, so the caller clears the view's listener instead of
         * attaching an adapter with no target.
         */
        public EvaluatedItemClickListener setValue(com.quabelix.shoppingmall.handler.EvaluationClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null while this adapter is attached, because setValue hands out the
            // adapter only for a non-null handler.
            this.value.onEvaluatedItemClick(arg0); 
        }
    }
    public static class EvaluatedClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.EvaluationClickListener value;
        public EvaluatedClickListener setValue(com.quabelix.shoppingmall.handler.EvaluationClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvaluatedClick(arg0); 
        }
    }
    public static class CheckClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.EvaluationClickListener value;
        public CheckClickListener setValue(com.quabelix.shoppingmall.handler.EvaluationClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on logisticsText ends up in onLogisticsClick on the handler from the latest
            // setValue.
            this.value.onLogisticsClick(arg0); 
        }
    }
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.EvaluationClickListener value;
        public DeleteClickListener setValue(com.quabelix.shoppingmall.handler.EvaluationClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0); 
        }
    }
    /**
     * These adapter instances are kept across rebinds; each one stays null until the first pass
     * that has a non-null handler.
     */
    private EvaluatedItemClickListener mEvaluatedItemListener;
    private EvaluatedClickListener mEvaluatedListener;
    private CheckClickListener mCheckListener;
    private DeleteClickListener mDeleteListener;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): goodsHandler
        flag 2 (0x4L), flag 3 (0x8L): goods image
        flag 4 (0x10L): goods.shopPriceString
        flag 5 (0x20L): goods.priceString
        flag 6 (0x40L): goods.goods_num
        flag 7 (0x80L): goods.goods_name
        flag 8 (0x100L): goods.total
        flag 9 (0x200L): null
    flag mapping end*/
}
