/*
 * Binds a banner item, a root RelativeLayout holding one image view, to an ImageModel and a banner
 * click handler. Setters and model-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The image is loaded from the model's URL with its default image as
 * fallback, and clicks on the image go to the handler through one reused listener object.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.model.ImageModel;

public class BannerItemBinding extends ImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;
    private com.quabelix.shoppingmall.databinding.BannerItemBinding.BannerClickListenerImpl mBannerClickListener;

    public BannerItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the two tagged views, the root at index 0 and the image view at index 1; there
        // are no included layouts or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 observes the image model so that its property
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.AppCompatImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask tested in
            // executeBindings.
            mDirtyFlags = 0x10L;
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
        if (BR.imageEvent == variableId) {
            setHandler((com.quabelix.shoppingmall.handler.BannerClickListener) variable);
        }
        else if (BR.imageModel == variableId) {
            setImage((ImageModel) variable);
        }
        else {
            // An unknown variable id changes nothing and is reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((ImageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the observed model to its dirty bit; any other property returns false
     * and schedules nothing. For example, an image_url change sets 0x8, which passes the 0x1d test
     * and reloads the image, but fails 0x12, so the click listener is left alone.
     */
    private boolean onChangeImage(ImageModel Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.default_img) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.image_url) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.quabelix.shoppingmall.handler.BannerClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageEvent);
        super.requestRebind();
    }

    @Override
    public void setImage(@Nullable ImageModel Image) {
        // Moves slot 0 onto the new model, so property changes of the old model stop marking flags
        // and those of the new one start.
        updateRegistration(0, Image);
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable handler
        com.quabelix.shoppingmall.handler.BannerClickListener handler = this.mHandler;
        // variable image
        ImageModel image = mImage;
        com.quabelix.shoppingmall.databinding.BannerItemBinding.BannerClickListenerImpl bannerClickHandlerAndroidxDatabindingExpressionImpl1 = null;
        // image.default_img
        int imageDefaultImg = 0;
        // image.image_url
        String imageImageUrl = null;

        // 0x12 is the handler bit plus the full-refresh bit; with a null handler the local stays
        // null and the image's click listener is removed.
        if (
            ((dirtyFlags & 0x12L) != 0) && (handler) != (null)) {


                    if (mBannerClickListener == null) {
                        mBannerClickListener = new BannerClickListenerImpl();
                    }
                    bannerClickHandlerAndroidxDatabindingExpressionImpl1 = mBannerClickListener.setHandler(handler);
        }
        // 0x1d is the model, default_img, image_url and full-refresh bits; with a null model the
        // URL stays null and the default image id stays 0.
        if (((dirtyFlags & 0x1dL) != 0)) {



                if (image != null) {
                    // read image.default_img
                    imageDefaultImg = image.getDefault_img();
                    // read image.image_url
                    imageImageUrl = image.getImage_url();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.imageView.setOnClickListener(bannerClickHandlerAndroidxDatabindingExpressionImpl1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapters.loadUrlImage(this.imageView, imageImageUrl, imageDefaultImg);
        }
    }
    // Listener Stub Implementations
    public static class BannerClickListenerImpl implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.BannerClickListener value;
        /**
         * Returns null for a null handler so that no listener gets installed; otherwise this same
         * instance is reused, with its handler replaced.
         */
        public BannerClickListenerImpl setHandler(com.quabelix.shoppingmall.handler.BannerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBannerClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): handler
        flag 2 (0x4L): image.default_img
        flag 3 (0x8L): image.image_url
        flag 4 (0x10L): null
    flag mapping end*/
}
