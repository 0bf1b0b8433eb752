/*
 * Binds one image item row. A thumbnail is loaded from an ImageModel's image URL together with its
 * default image. A second image view shows or hides according to the model's show_remove value and
 * sends its clicks to a RemoveClickListener. Setters and model property callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings then reads only the model values those bits
 * cover and applies them through BindingAdapters. The click stub is created once and retargeted
 * whenever the handler changes.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.model.ImageModel;
import com.quabelix.shoppingmall.handler.RemoveClickListener;

public class ImageItemBinding2 extends ImageItemBinding {

    /**
     * There are no includes and no id lookups, so all three slots come from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reused across binds; only its target handler changes.
     */
    private RemoveClickListenerImpl removeListener;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ImageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the ImageModel that setImageModel registers at slot 0.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                );

        this.imageView.setTag(null);
        this.thumbImageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];


        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, contained in every mask. The other bits are 0x1 model,
            // 0x2 handler, 0x4 default_img, 0x8 image_url and 0x10 show_remove.
            mDirtyFlags = 0x20L;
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
            // Any other variable id returns false.
            if (BR.imageEvent == variableId) {
                setImageHandler((RemoveClickListener) variable);
            }
            else if (BR.imageModel == variableId) {
                setImageModel((ImageModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageModel((ImageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageModel(ImageModel ImageModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.default_img) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.image_url) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // show_remove
        else if (fieldId == BR.show_remove) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageModelShowRemove = 0;
        RemoveClickListener imageHandler = this.imageHandler;
        RemoveClickListenerImpl androidDatabindingViewListenerRemoveClickListener = null;
        java.lang.String imageModelImage_url = null;
        ImageModel imageModel = this.imageModel;
        int imageModelDefault_img = 0;



        // 0x31 means full rebind, show_remove or a whole-model change. With no model,
        // imageModelShowRemove stays 0, and 0 is still passed to setVisibility.
        if (((dirtyFlags & 0x31L) != 0)) {

                if (imageModel != null) {
                    // read imageModel.show_remove
                    imageModelShowRemove = imageModel.getShow_remove();
                }
        }

        // 0x22 means a handler change or a full rebind. A null handler leaves the local listener
        // null, so the click is cleared below.
        if (((dirtyFlags & 0x22L) != 0) && (imageHandler) != (null)) {

                if (removeListener == null) {
                    removeListener = new RemoveClickListenerImpl();
                }
                androidDatabindingViewListenerRemoveClickListener = removeListener.setHandler(imageHandler);
        }

        // 0x2d means full rebind, image_url, default_img or a whole-model change. Example: an
        // image_url callback sets 0x8. 0x8 & 0x2d is nonzero while 0x8 & 0x31 and 0x8 & 0x22 are
        // zero, so only setLocalSrc runs.
        if (((dirtyFlags & 0x2dL) != 0)) {

                if (imageModel != null) {
                    // read imageModel.default_img
                    imageModelDefault_img = imageModel.getDefault_img();
                    // read imageModel.image_url
                    imageModelImage_url = imageModel.getImage_url();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setVisibility(this.imageView, imageModelShowRemove);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.imageView.setOnClickListener(androidDatabindingViewListenerRemoveClickListener);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Both values are passed together; with no model they are null and 0.
            BindingAdapters.setLocalSrc(this.thumbImageView, imageModelImage_url, imageModelDefault_img);
        }
    }
    // Listener Stub Implementations
    public static class RemoveClickListenerImpl implements View.OnClickListener {
        private RemoveClickListener value;
        public RemoveClickListenerImpl setHandler(RemoveClickListener value) {
            this.value = value;
            // Returns null for a null handler, so setOnClickListener clears the click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRemoveClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void setImageHandler(@Nullable RemoveClickListener imageHandler) {
        this.imageHandler = imageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageEvent);
        super.requestRebind();
    }
    @Override
    public void setImageModel(@Nullable ImageModel imageModel) {
        // Registers the model in slot 0, replacing any earlier registration, before storing it.
        // After this its property changes reach onChangeImageModel.
        updateRegistration(0, imageModel);
        this.imageModel = imageModel;
        synchronized(this) {
            // 0x1 lies in the visibility mask and the thumbnail mask, so a new model refreshes
            // both but leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageModel);
        super.requestRebind();
    }
}
