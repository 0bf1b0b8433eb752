/*
 * Binds a news list item, an image view and a title text inside a root LinearLayout, to a
 * NewsModel. Calls to setNews and property changes of the observed model set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, then redraws the
 * image, the title or both. The image is loaded from the thumb URL with default_image as fallback.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.model.NewsModel;

public class NewsItemBinding4 extends NewsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView titleText;

    public NewsItemBinding4(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root at 0, the image at 1 and the title at 2; nothing is found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding4(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the one observed field and watches the news model.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.AppCompatImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes both view masks and so redraws
            // everything.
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
        if (BR.newsModel == variableId) {
            setNews((NewsModel) variable);
        }
        else {
            // newsModel is the only accepted variable id; any other id is reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((NewsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property to its dirty bit; properties other than these return false and cause
     * no rebind. For example, a title change sets 0x8, which passes 0x19 but not 0x17, so only the
     * title text is rewritten.
     */
    private boolean onChangeNews(NewsModel News, int fieldId) {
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
        else if (fieldId == BR.thumb) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNews(@Nullable NewsModel News) {
        // Moves observation to the new model, or stops it when null is passed.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set during this pass for the next one.
            mDirtyFlags = 0;
        }
        // variable news
        NewsModel news = mNews;
        // news.default_image
        int newsDefaultImage = 0;
        // news.title
        String newsTitle = null;
        // news.thumb
        String newsThumb = null;

        // 0x1f covers every bit. 0x17 (model, default_image, thumb, full refresh) selects the
        // image and 0x19 (model, title, full refresh) selects the title. A thumb change sets 0x4,
        // so the image reloads with both thumb and default image while the title is untouched.
        // With a null model the URL and title stay null and the default image id stays 0.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (((dirtyFlags & 0x17L) != 0)) {
                if (news != null) {
                    // read news.default_image
                    newsDefaultImage = news.getDefault_image();
                    // read news.thumb
                    newsThumb = news.getThumb();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Both image values are passed together because either bit alone triggers the reload.
            BindingAdapters.loadUrlImage(this.imageView, newsThumb, newsDefaultImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): news.default_image
        flag 2 (0x4L): news.thumb
        flag 3 (0x8L): news.title
        flag 4 (0x10L): null
    flag mapping end*/
}
