/*
 * Binds a BannerModel and a BannerClickListener to one image view. The model's ad code and default
 * image are passed to BindingAdapters.loadRoundUrl, and the listener becomes the image's click
 * handler. Setters and model change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * parts whose bits are set. The model is observed through updateRegistration under local field id
 * 0. The click listener is only stored, so changes inside it never trigger a rebind.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class BannerItemBindingImpl extends BannerBinding2  {

    /**
     * Both are null: the layout has no included layouts and no views that are mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    // listeners
    private BannerClickListenerImpl mBannerPresenterOnBannerClickAndroidViewViewOnClickListener;

    public BannerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, and slot 0 holds the image view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private BannerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one observed object, the banner model at id
        // 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[0]
            );
        this.bannerImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single 0x10 bit, so the first
        // executeBindings loads the image and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings (0x1d and 0x12) include 0x10, so a full
                // invalidation refreshes the image and the click listener together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a model field change, means a binding pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false.
        if (BR.bannerModel == variableId) {
            setBanner((com.quabelix.shoppingmall.model.home.BannerModel) variable);
        }
        else if (BR.bannerEvent == variableId) {
            setBannerPresenter((com.quabelix.shoppingmall.handler.BannerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.quabelix.shoppingmall.model.home.BannerModel Banner) {
        // Moves the id 0 observer from the previous model to this one, so the model's property
        // changes reach onChangeBanner; a null model simply drops the observation.
        updateRegistration(0, Banner);
        this.banner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerModel);
        super.requestRebind();
    }
    @Override
    public void setBannerPresenter(@Nullable com.quabelix.shoppingmall.handler.BannerClickListener BannerPresenter) {
        // There is no updateRegistration here: the presenter is not observed, and a new one only
        // takes effect on the next pass through bit 0x2.
        this.bannerPresenter = BannerPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bannerEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the banner model, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.quabelix.shoppingmall.model.home.BannerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.quabelix.shoppingmall.model.home.BannerModel Banner, int fieldId) {
        // A change of every property marks the whole model dirty, while a single default_image or
        // ad_code change sets its own bit (0x4 or 0x8). All three bits lie inside mask 0x1d, so
        // any of them reloads the image. For other fields this returns false, and no rebind is
        // scheduled.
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
        else if (fieldId == BR.ad_code) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so changes that arrive while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerAdCode = null;
        int bannerDefault_image = 0;
        com.quabelix.shoppingmall.model.home.BannerModel Banner = this.banner;
        com.quabelix.shoppingmall.handler.BannerClickListener bannerPresenter = this.bannerPresenter;
        BannerClickListenerImpl bannerPresenterOnBannerClickAndroidViewViewOnClickListener = null;

        // 0x1d covers bits 0x1, 0x4, 0x8 and 0x10. Example: after only setBannerPresenter the
        // flags are 0x2, and 0x2 & 0x1d is 0, so the image is not reloaded. A null banner leaves
        // the ad code null and the image id 0.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read banner

                    if (Banner != null) {
                        // read banner.ad_code
                        bannerAdCode = Banner.getAd_code();
                        // read banner.default_image
                        bannerDefault_image = Banner.getDefault_image();
                    }
        }
        // 0x12 covers the presenter bit 0x2 and the full-invalidation bit 0x10. One listener
        // wrapper is created lazily and then reused. setValue returns null for a null presenter,
        // so the image ends up with no click listener.
        if ((dirtyFlags & 0x12L) != 0) {
            // read bannerPresenter

            if (bannerPresenter != null) {
                // read bannerPresenter::onBannerClick(((android.view.View) (view)))
                bannerPresenterOnBannerClickAndroidViewViewOnClickListener = ((mBannerPresenterOnBannerClickAndroidViewViewOnClickListener == null) ? (mBannerPresenterOnBannerClickAndroidViewViewOnClickListener = new BannerClickListenerImpl()) : mBannerPresenterOnBannerClickAndroidViewViewOnClickListener).setValue(bannerPresenter);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.bannerImage.setOnClickListener(bannerPresenterOnBannerClickAndroidViewViewOnClickListener);
        }
        // Called with the values read above, which stay null and 0 when the banner is null.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.loadRoundUrl(this.bannerImage, bannerAdCode, bannerDefault_image);
        }
    }
    // Listener Stub Implementations
    public static class BannerClickListenerImpl implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.BannerClickListener value;
        public BannerClickListenerImpl setValue(com.quabelix.shoppingmall.handler.BannerClickListener value) {
            this.value = value;
            // Returning null for a null target lets executeBindings pass null straight to
            // setOnClickListener, so onClick only runs while value is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter that was current at the last binding
            // pass.
            this.value.onBannerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): bannerPresenter
        flag 2 (0x4L): banner field 63
        flag 3 (0x8L): banner field 1
        flag 4 (0x10L): null
    flag mapping end*/
}
