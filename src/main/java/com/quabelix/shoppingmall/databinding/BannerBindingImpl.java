/*
 * Binds a BannerModel and a BannerClickListener onto one image view: the model's ad_code and
 * default_image drive an image load, and the presenter becomes the view's click listener. Setters
 * and model callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and does only the view work whose mask they hit. The banner is
 * observed through registration slot 0, so its property changes arrive through onFieldChange; the
 * presenter is not observed and changes only when replaced.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class BannerBindingImpl extends BannerBinding  {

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
    // variables
    private OnClickListenerImpl mBannerPresenterOnBannerClickAndroidViewView;

    public BannerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root layout and index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the observed banner in slot 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass starts from 0x10, which lies inside both masks 0x1d and 0x12, so it both
        // loads the image and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 alone selects every update in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.bannerModel or BR.bannerEvent returns false and leaves both fields
        // unchanged.
        if (BR.bannerModel == variableId) {
            setBanner((com.quabelix.shoppingmall.model.home.BannerModel) variable);
        }
        else if (BR.bannerEvent == variableId) {
            setPresenter((com.quabelix.shoppingmall.handler.BannerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.quabelix.shoppingmall.model.home.BannerModel Banner) {
        // Moves the slot 0 observation to the new banner so change events follow the current
        // object; a null banner leaves nothing observed there.
        updateRegistration(0, Banner);
        this.banner = Banner;
        synchronized(this) {
            // Bit 0x1 marks a replaced banner and falls in mask 0x1d, so the image is reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.quabelix.shoppingmall.handler.BannerClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks a replaced presenter and falls only in mask 0x12, so only the click
            // listener is reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bannerEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true records a change and lets the library schedule a rebind; slot 0 is the
        // only registered field.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.quabelix.shoppingmall.model.home.BannerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.quabelix.shoppingmall.model.home.BannerModel Banner, int fieldId) {
        // field id 0 means the whole object changed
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
            // An ad_code change sets 0x8 and likewise only reloads the image.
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
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerImageUrl = null;
        int bannerDefaultImageId = 0;
        com.quabelix.shoppingmall.model.home.BannerModel banner = this.banner;
        com.quabelix.shoppingmall.handler.BannerClickListener presenter = this.presenter;
        OnClickListenerImpl presenterOnBannerClickAndroidViewView = null;

        if ((dirtyFlags & 0x1dL) != 0) {

                // With a null banner the URL stays null and the default image id stays 0, and both
                // are still passed to loadUrlImage.
                if (banner != null) {
                    // read banner.ad_code
                    bannerImageUrl = banner.getAd_code();
                    // read banner.default_image
                    bannerDefaultImageId = banner.getDefault_image();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (presenter != null) {
                    // read presenter::onBannerClick
                    presenterOnBannerClickAndroidViewView = (((mBannerPresenterOnBannerClickAndroidViewView == null) ? (mBannerPresenterOnBannerClickAndroidViewView = new OnClickListenerImpl()) : mBannerPresenterOnBannerClickAndroidViewView).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.imageView.setOnClickListener(presenterOnBannerClickAndroidViewView);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.loadUrlImage(this.imageView, bannerImageUrl, bannerDefaultImageId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.BannerClickListener value;
        /**
         * Returns this only for a non-null presenter, so a null presenter yields a null listener
         * rather than one whose value is null.
         */
        public OnClickListenerImpl setValue(com.quabelix.shoppingmall.handler.BannerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onBannerClick.
            this.value.onBannerClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
