/*
 * Binds a product detail panel to three observed models and one click handler. The goods model
 * supplies the image and purchase count, the dialog model the buy label and the add-to-cart
 * visibility value, and the spec price model the price and stock text. Five click wrappers forward
 * taps on the close icon and the add-cart, buy, reduce and add views to a
 * ProductActionClickListener. The count field is two-way: countWatcher copies each edit back into
 * the goods model. Setters and change callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings consumes the bits and updates only the matching views.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.handler.ProductActionClickListener;
import com.quabelix.shoppingmall.model.DialogDetailModel;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.SpecGoodsPriceDetailModel;

public class GoodsDetailBinding2 extends GoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quabelix.shoppingmall.R.id.detail_content_layout, 10);
        viewsWithIds.put(com.quabelix.shoppingmall.R.id.detail_footer_layout, 11);
        // These views have ids but no expressions and fill slots 10 to 12 of the thirteen-slot
        // bindings array; the constructor passes them to the base class as its LinearLayout,
        // RelativeLayout and RecyclerView arguments.
        viewsWithIds.put(com.quabelix.shoppingmall.R.id.detail_recycler_view, 12);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView priceText;
    @NonNull
    private final AppCompatTextView storeCountText;
    @NonNull
    private final AppCompatTextView addCartButton;
    @NonNull
    private final AppCompatTextView buyButton;
    @NonNull
    private final AppCompatTextView reduceButton;
    @NonNull
    private final AppCompatEditText countEdit;
    @NonNull
    private final AppCompatTextView addButton;

    // listeners
    private ReduceClickListener reduceListener;
    private AddClickListener addListener;
    private AddCartClickListener addCartListener;
    private CloseClickListener closeListener;
    private BuyClickListener buyListener;

    // writes the edited count back to the goods model
    private InverseBindingListener countWatcher = new InverseBindingListener() {
        // Runs when countEdit's text changes once executeBindings has attached this watcher. It
        // reads the current text and stores it unparsed as the count, and does nothing while no
        // goods model is set.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(countEdit);
            GoodsModel model = mGoodsModel;
            boolean modelGet = model != null;
            if (modelGet) {
                model.setCount(textValue);
            }
        }
    };

    // values flag
    private long dirtyFlags = -1;

    public GoodsDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private GoodsDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed models. setGoodsModel, setDialogDetailModel and
        // setSpecGoodsPriceDetailModel register at slots 0, 1 and 2, which are the localFieldId
        // values onFieldChange switches on.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[8]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[11]
                , (AppCompatImageView) bindings[9]
                , (RecyclerView) bindings[12]
        );

        // Tags are cleared only after mapBindings has used them to locate the views.
        this.closeIcon.setTag(null);
        this.goodsImage.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.priceText = (AppCompatTextView) bindings[1];
        this.priceText.setTag(null);

        this.storeCountText = (AppCompatTextView) bindings[2];
        this.storeCountText.setTag(null);
        this.addCartButton = (AppCompatTextView) bindings[3];
        this.addCartButton.setTag(null);
        this.buyButton = (AppCompatTextView) bindings[4];
        this.buyButton.setTag(null);
        this.reduceButton = (AppCompatTextView) bindings[5];
        this.reduceButton.setTag(null);
        this.countEdit = (AppCompatEditText) bindings[6];
        this.countEdit.setTag(null);
        this.addButton = (AppCompatTextView) bindings[7];
        this.addButton.setTag(null);
        setRootTag(root);
        // Full invalidation is also the only step that attaches countWatcher, because that call in
        // executeBindings runs only for bit 0x800.
        invalidateAll();
    }

    @Override
    public void setGoodsModel(@Nullable GoodsModel goodsModel) {
        // Registering at slot 0 starts listening to the new model's property changes; a null
        // argument unregisters the previous model.
        updateRegistration(0, goodsModel);
        this.mGoodsModel = goodsModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProductActionClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // The handler goes out under the variable id dialogDetailEvent and the spec model under
        // skuModel, the ids setVariable maps back to these setters.
        notifyPropertyChanged(BR.dialogDetailEvent);
        super.requestRebind();
    }

    @Override
    public void setDialogDetailModel(@Nullable DialogDetailModel dialogDetailModel) {
        updateRegistration(1, dialogDetailModel);
        this.mDialogDetailModel = dialogDetailModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogDetailModel);
        super.requestRebind();
    }

    @Override
    public void setSpecGoodsPriceDetailModel(@Nullable SpecGoodsPriceDetailModel specGoodsPriceDetailModel) {
        updateRegistration(2, specGoodsPriceDetailModel);
        this.mSpecGoodsPriceDetailModel = specGoodsPriceDetailModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.skuModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, leaving all state unchanged.
        boolean variableSet = true;
        if (BR.goodsModel == variableId) {
            setGoodsModel((GoodsModel) variable);
        } else if (BR.dialogDetailEvent == variableId) {
            setHandler((ProductActionClickListener) variable);
        } else if (BR.dialogDetailModel == variableId) {
            setDialogDetailModel((DialogDetailModel) variable);
        } else if (BR.skuModel == variableId) {
            setSpecGoodsPriceDetailModel((SpecGoodsPriceDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x800 alone is enough: every mask tested in executeBindings contains it,
            // so each view is refreshed and the watcher is attached.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property change by the slot its model was registered at; returning true tells
        // the base class the change affects this layout.
        switch (localFieldId) {
            case 0:
                return onGoodsChange((GoodsModel) object, fieldId);
            case 1:
                return onDialogDetailChange((DialogDetailModel) object, fieldId);
            case 2:
                return onSpecGoodsPriceChange((SpecGoodsPriceDetailModel) object, fieldId);

        }
        return false;
    }

    /**
     * Field id 0 marks the whole goods model dirty with the same bit that replacing it uses, so
     * all goods-driven views refresh; each named field sets its own bit. For example an
     * original_img change sets 0x40, which matches only masks 0x871 and 0x861, so just the image
     * is reloaded.
     */
    private boolean onGoodsChange(GoodsModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // count
            case 57: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // default_image
            case 63: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // original_img
            case 190: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 reuses the model bit 0x2; showAddCart and buy set 0x80 and 0x100, so a buy change
     * touches only the buy label through mask 0x902.
     */
    private boolean onDialogDetailChange(DialogDetailModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // showAddCart
            case 241: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            // buy
            case 24: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 reuses the model bit 0x4; price sets 0x200 and store_count 0x400, and each
     * reaches exactly one text view.
     */
    private boolean onSpecGoodsPriceChange(SpecGoodsPriceDetailModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // price
            case 210: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            // store_count
            case 264: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 goods model, 0x2 dialog model, 0x4 spec price model, 0x8 handler, 0x10 count, 0x20
     * default_image, 0x40 original_img, 0x80 showAddCart, 0x100 buy, 0x200 price, 0x400
     * store_count, 0x800 full invalidation. dirtyFlags starts at -1 until the constructor's
     * invalidateAll sets it to 0x800. The snapshot and clear below happen under the lock, so
     * changes made during this pass schedule a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        GoodsModel goodsModel = this.mGoodsModel;

        String goodsModelOriginal_img = null;
        String goodsModelCount = null;
        // These defaults are what the views receive when a model is null: the strings stay null
        // and both ints stay 0.
        int goodsModelDefault_image = 0;

        ProductActionClickListener handler = this.mHandler;
        ReduceClickListener handlerOnReduceClick = null;
        AddClickListener handlerOnAddClick = null;
        AddCartClickListener handlerOnAddCartClick = null;
        CloseClickListener handlerOnCloseClick = null;
        BuyClickListener handlerOnBuyClick = null;

        int dialogDetailModelShowAddCart = 0;
        String dialogDetailModelBuy = null;
        DialogDetailModel dialogDetailModel = this.mDialogDetailModel;

        SpecGoodsPriceDetailModel specGoodsPriceDetailModel = this.mSpecGoodsPriceDetailModel;
        java.lang.String SpecGoodsPriceDetailModelPrice = null;
        java.lang.String specGoodsPriceDetailModelStoreCount = null;

        // 0x871 groups every bit that needs a goods read; a handler-only change (0x8) skips this
        // block.
        if ((dirtyFlags & 0x871L) != 0) {


            // Both image fields are read together because loadUrlImage takes both. A change to
            // either one resends the pair, for example 0x20 alone still matches 0x861.
            if ((dirtyFlags & 0x861L) != 0) {

                if (goodsModel != null) {
                    // read goods.original_img
                    goodsModelOriginal_img = goodsModel.getOriginal_img();

                    // read goods.default_image
                    goodsModelDefault_image = goodsModel.getDefault_image();
                }
            }

            if ((dirtyFlags & 0x811L) != 0) {
                if (goodsModel != null) {
                    // read goods.count
                    goodsModelCount = goodsModel.getCount();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x808L) != 0) {
            // With a null handler all five locals stay null and the views below lose their click
            // listeners.
            if (handler != null) {
                // the click listeners are created once and then bound to the current handler
                if (reduceListener == null) {
                    reduceListener = new ReduceClickListener();
                }
                // Each wrapper is created on first use and reused afterwards; setListener swaps
                // its target and returns the wrapper, or null for a null handler.
                handlerOnReduceClick = reduceListener.setListener(handler);

                if (addListener == null) {
                    addListener = new AddClickListener();
                }
                handlerOnAddClick = addListener.setListener(handler);

                if (addCartListener == null) {
                    addCartListener = new AddCartClickListener();
                }
                handlerOnAddCartClick = addCartListener.setListener(handler);

                if (closeListener == null) {
                    closeListener = new CloseClickListener();
                }
                handlerOnCloseClick = closeListener.setListener(handler);

                if (buyListener == null) {
                    buyListener = new BuyClickListener();
                }
                handlerOnBuyClick = buyListener.setListener(handler);
            }
        }

        // 0x982 is the union of the buy mask 0x902 and the showAddCart mask 0x882.
        if ((dirtyFlags & 0x982L) != 0) {

            if ((dirtyFlags & 0x902L) != 0) {
                if (dialogDetailModel != null) {
                    // read dialogDetail.buy
                    dialogDetailModelBuy = dialogDetailModel.getBuy();
                }
            }

            if ((dirtyFlags & 0x882L) != 0) {
                if (dialogDetailModel != null) {
                    // read dialogDetail.showAddCart
                    dialogDetailModelShowAddCart = dialogDetailModel.getShowAddCart();
                }
            }
        }

        // 0xe04 is the union of the price mask 0xa04 and the stock mask 0xc04.
        if ((dirtyFlags & 0xe04L) != 0) {

            if ((dirtyFlags & 0xa04L) != 0) {
                if (specGoodsPriceDetailModel != null) {
                    // read specGoodsPriceDetail.price
                    SpecGoodsPriceDetailModelPrice = specGoodsPriceDetailModel.getPrice();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (specGoodsPriceDetailModel != null) {
                    // read specGoodsPriceDetail.store_count
                    specGoodsPriceDetailModelStoreCount = specGoodsPriceDetailModel.getStore_count();
                }


            }
        }
        // batch finished
        if ((dirtyFlags & 0x808L) != 0) {
            // All five listeners are set together because they depend only on the handler bit 0x8
            // or full invalidation.
            this.closeIcon.setOnClickListener(handlerOnCloseClick);
            this.addCartButton.setOnClickListener(handlerOnAddCartClick);
            this.buyButton.setOnClickListener(handlerOnBuyClick);
            this.reduceButton.setOnClickListener(handlerOnReduceClick);
            this.addButton.setOnClickListener(handlerOnAddClick);

        }
        if ((dirtyFlags & 0x861L) != 0) {
            // The string and int come straight from the goods model, or are null and 0 when it is
            // missing.
            BindingAdapters.loadUrlImage(this.goodsImage, goodsModelOriginal_img, goodsModelDefault_image);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, SpecGoodsPriceDetailModelPrice);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.storeCountText, specGoodsPriceDetailModelStoreCount);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            // Passes the int from getShowAddCart unchanged; with no dialog model it is 0.
            BindingAdapters.setVisibility(this.addCartButton, dialogDetailModelShowAddCart);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            TextViewBindingAdapter.setText(this.buyButton, dialogDetailModelBuy);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // Runs for a new goods model, a count change or full invalidation, the bits 0x1, 0x10
            // and 0x800.
            TextViewBindingAdapter.setText(this.countEdit, goodsModelCount);
        }
        // Only the full-invalidation bit attaches the watcher, so it is installed by invalidateAll
        // and not on ordinary model changes. The three null callbacks leave countWatcher as the
        // only listener passed.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.countEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, countWatcher);
        }
    }

    /**
     * Forwards taps to onBuyClick on the last stored handler; setListener returns null for a null
     * handler so the result can go straight to setOnClickListener.
     */
    public static class BuyClickListener implements View.OnClickListener {
        private ProductActionClickListener listener;

        public BuyClickListener setListener(ProductActionClickListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onBuyClick(arg0);
        }
    }

    /**
     * Same pattern as BuyClickListener, forwarding to onCloseClick.
     */
    public static class CloseClickListener implements View.OnClickListener {
        private ProductActionClickListener listener;

        public CloseClickListener setListener(ProductActionClickListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onCloseClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onAddCartClick.
     */
    public static class AddCartClickListener implements View.OnClickListener {
        private ProductActionClickListener listener;

        public AddCartClickListener setListener(ProductActionClickListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onAddCartClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onReduceClick.
     */
    public static class ReduceClickListener implements View.OnClickListener {
        private ProductActionClickListener listener;

        public ReduceClickListener setListener(ProductActionClickListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onReduceClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onAddClick.
     */
    public static class AddClickListener implements View.OnClickListener {
        private ProductActionClickListener listener;

        public AddClickListener setListener(ProductActionClickListener value) {
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onAddClick(arg0);
        }
    }
}
