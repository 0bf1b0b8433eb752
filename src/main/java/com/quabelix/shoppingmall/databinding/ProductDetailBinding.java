/*
 * Binds the product detail screen to a GoodsModel and a GoodsDetailClickListener, and also drives
 * an included title bar binding held as header. Setters and field callbacks record changes in
 * mDirtyFlags. executeBindings takes those bits, fills the name, price and content texts, and
 * attaches six click wrappers to the action texts. It then runs header's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to header so the outer and
 * included bindings stay in step.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class ProductDetailBinding extends GoodsListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 18 slots. The root in slot 0 includes base_titlebar, whose binding lands
        // in slot 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {10},
            new int[] {com.quabelix.shoppingmall.R.layout.base_titlebar});
        // Views found by id go to fixed slots 11 to 17, which the constructor passes on to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.inform, 11);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.mSlider, 12);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.mPageIndicatorView, 13);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.mImageSlides, 14);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.indicator, 15);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.mark, 16);
        sViewsWithIds.put(com.quabelix.shoppingmall.R.id.leftCount, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView cartText;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView chooseSpecText;
    /**
     * The six click wrappers are created the first time a non-null presenter is bound, then reused
     * with only their handler reset.
     */
    private ProductDetailBinding.ChooseListener chooseListener;
    private ProductDetailBinding.BuyListener buyListener;
    private ProductDetailBinding.ShareListener shareListener;
    private ProductDetailBinding.CartListener cartListener;
    private ProductDetailBinding.FollowListener followListener;
    private ProductDetailBinding.AddCartListener addCartListener;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public ProductDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots. This class keeps slots 0 (root), 2 (cartText) and 8 (chooseSpecText);
        // the rest go to the superclass in argument order, with header taken from slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for header and 1 for goods, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (com.rd.PageIndicatorView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.quabelix.shoppingmall.common.widget.WrapContentHeightViewPager) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (com.andview.refreshview.XRefreshView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[10]
            );
        // Clears the tag on each bound view now that it has been mapped.
        this.addCartText.setTag(null);
        this.buyNowText.setTag(null);
        this.followText.setTag(null);
        this.contentText.setTag(null);
        this.goodsNameText.setTag(null);
        this.goodsPriceText.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cartText = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.cartText.setTag(null);
        this.chooseSpecText = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.chooseSpecText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests, so all outer bindings are
                // reapplied.
                mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated too, so its views also rebind on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the included header still has dirty
        // bits.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goodsDetailEvent == variableId) {
            setPresenter((com.quabelix.shoppingmall.handler.GoodsDetailClickListener) variable);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and 1 is the goods model; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeGoods((com.quabelix.shoppingmall.model.GoodsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all on header matters. It sets 0x1, which no mask in executeBindings tests, but it
     * keeps hasPendingBindings true until the next pass, and header is executed at the end of
     * every pass anyway.
     */
    private boolean onChangeHeader(com.quabelix.shoppingmall.databinding.TitleBarBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each goods field has its own bit. BR._all sets 0x2, which the name, price and content masks
     * all include.
     */
    private boolean onChangeGoods(com.quabelix.shoppingmall.model.GoodsModel Goods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.goods_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.priceString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.goods_content) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setGoods(@Nullable com.quabelix.shoppingmall.model.GoodsModel Goods) {
        // Observation uses local field 1, because slot 0 belongs to header.
        updateRegistration(1, Goods);
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.quabelix.shoppingmall.handler.GoodsDetailClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goodsDetailEvent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes arriving mid-pass are kept for another
            // rebind.
            mDirtyFlags = 0;
        }
        // These locals stay null when goods or presenter is null, so the matching texts and
        // listeners are cleared.
        com.quabelix.shoppingmall.handler.GoodsDetailClickListener presenter = this.presenter;
        android.text.SpannableString goodsPriceString = null;
        com.quabelix.shoppingmall.model.GoodsModel goods = this.goods;
        ProductDetailBinding.ChooseListener chooseListener = null;
        ProductDetailBinding.BuyListener buyListener = null;
        ProductDetailBinding.ShareListener shareListener = null;
        android.text.Spanned goodsContentConvertHtml = null;
        ProductDetailBinding.CartListener cartListener = null;
        ProductDetailBinding.FollowListener followListener = null;
        java.lang.String goodsName = null;
        ProductDetailBinding.AddCartListener addCartListener = null;

        // 0x44 is the presenter bit 0x4 plus invalidation 0x40.
        if ((dirtyFlags & 0x44L) != 0) {



                // All six wrappers share the same presenter. With a null presenter all six stay
                // null, and every action text loses its listener below.
                if (presenter != null) {
                    // read presenter::onChooseClick
                    chooseListener = (((this.chooseListener == null) ? (this.chooseListener = new ProductDetailBinding.ChooseListener()) : this.chooseListener).setHandler(presenter));
                    // read presenter::onBuyClick
                    buyListener = (((this.buyListener == null) ? (this.buyListener = new ProductDetailBinding.BuyListener()) : this.buyListener).setHandler(presenter));
                    // read presenter::onShareClick
                    shareListener = (((this.shareListener == null) ? (this.shareListener = new ProductDetailBinding.ShareListener()) : this.shareListener).setHandler(presenter));
                    // read presenter::onCartClick
                    cartListener = (((this.cartListener == null) ? (this.cartListener = new ProductDetailBinding.CartListener()) : this.cartListener).setHandler(presenter));
                    // read presenter::onFollowClick
                    followListener = (((this.followListener == null) ? (this.followListener = new ProductDetailBinding.FollowListener()) : this.followListener).setHandler(presenter));
                    // read presenter::onAddCartClick
                    addCartListener = (((this.addCartListener == null) ? (this.addCartListener = new ProductDetailBinding.AddCartListener()) : this.addCartListener).setHandler(presenter));
            }
        }
        // 0x7a is the union of the price (0x52), content (0x62) and name (0x4a) masks.
        if ((dirtyFlags & 0x7aL) != 0) {


                // 0x52 is 0x2, 0x10 and 0x40 together. Example: if only goods_content changed, the
                // flags are 0x20. Then 0x20 & 0x52 and 0x20 & 0x4a are 0 while 0x20 & 0x62 is
                // 0x20, so only contentText is read and updated.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (goods != null) {
                            // read goods.priceString
                            goodsPriceString = goods.getPriceString();
                        }
                }
                // 0x62 is 0x2, 0x20 and 0x40 together.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (goods != null) {
                            // read goods.goods_content
                            goodsContentConvertHtml = goods.getGoods_content();
                        }
                }
                // 0x4a is 0x2, 0x8 and 0x40 together.
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (goods != null) {
                            // read goods.goods_name
                            goodsName = goods.getGoods_name();
                        }
                }
        }
        // Wiring: addCartText gets add-cart, buyNowText buy, followText follow, actionText share,
        // cartText cart, and chooseSpecText choose.
        if ((dirtyFlags & 0x44L) != 0) {

            // All six listeners are set together under the single presenter mask, so one presenter
            // change rewires every button.
            this.addCartText.setOnClickListener(addCartListener);
            this.buyNowText.setOnClickListener(buyListener);
            this.followText.setOnClickListener(followListener);
            this.actionText.setOnClickListener(shareListener);
            this.cartText.setOnClickListener(cartListener);
            this.chooseSpecText.setOnClickListener(chooseListener);
        }
        // Text mapping: contentText shows goods_content, goodsNameText shows goods_name, and
        // goodsPriceText shows priceString.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, goodsContentConvertHtml);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceText, goodsPriceString);
        }
        // Runs the included title bar's bindings last on every pass, whatever the outer flags say.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class ChooseListener implements android.view.View.OnClickListener{
        /**
         * Each wrapper holds the presenter and forwards the clicked view to one handler method;
         * this one calls onChooseClick.
         */
        private com.quabelix.shoppingmall.handler.GoodsDetailClickListener value;
        public ChooseListener setHandler(com.quabelix.shoppingmall.handler.GoodsDetailClickListener value) {
            this.value = value;
            // Returns null for a null handler, so no listener is attached; the same rule holds for
            // the other five wrappers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChooseClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onBuyClick.
     */
    public static class BuyListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.GoodsDetailClickListener value;
        public BuyListener setHandler(com.quabelix.shoppingmall.handler.GoodsDetailClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuyClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onShareClick; it is installed on actionText.
     */
    public static class ShareListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.GoodsDetailClickListener value;
        public ShareListener setHandler(com.quabelix.shoppingmall.handler.GoodsDetailClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onCartClick; it is installed on cartText.
     */
    public static class CartListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.GoodsDetailClickListener value;
        public CartListener setHandler(com.quabelix.shoppingmall.handler.GoodsDetailClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCartClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onFollowClick.
     */
    public static class FollowListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.GoodsDetailClickListener value;
        public FollowListener setHandler(com.quabelix.shoppingmall.handler.GoodsDetailClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFollowClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onAddCartClick; it is installed on addCartText.
     */
    public static class AddCartListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.GoodsDetailClickListener value;
        public AddCartListener setHandler(com.quabelix.shoppingmall.handler.GoodsDetailClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddCartClick(arg0); 
        }
    }
}
