/*
 * Shows one news item by copying the title, description and time strings of an observed NewsModel
 * into three inherited text views. setNewsModel and property changes set bits in dirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears those bits and rewrites only the
 * text views whose mask matches. Bits are 0x1 model, 0x2 title, 0x4 description, 0x8 time and 0x10
 * full invalidation.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.model.NewsModel;

public class NewsItemBinding2 extends NewsItemBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout root;

    // values flag
    private long dirtyFlags = -1;

    public NewsItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids or includes are needed, so both tables are null and mapBindings fills the four
        // slots from the layout alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the NewsModel registered at slot 0 by setNewsModel.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (android.support.v7.widget.AppCompatTextView) bindings[3]
                , (android.support.v7.widget.AppCompatTextView) bindings[1]
        );

        this.descriptionView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setNewsModel(@Nullable NewsModel newsModel) {
        updateRegistration(0, newsModel);
        this.mNewsModel = newsModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsModel);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.newsModel == variableId) {
            setNewsModel((NewsModel) variable);
            variableSet = true;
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
            // 0x10 is part of every mask in executeBindings, so it alone refreshes all three text
            // views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNewsModelChange((NewsModel) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-model change reuses bit 0x1; title, description and time each set their own bit. For
     * example a time change sets 0x8, which matches only masks 0x1f and 0x19, so just timeView is
     * rewritten.
     */
    private boolean onNewsModelChange(NewsModel addressModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.title) {
            // title
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.description) {
            // description
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.time) {
            // time
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so changes during the pass schedule a new one
        // rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NewsModel newsModel = this.mNewsModel;

        java.lang.String newsModelTitle = null;
        java.lang.String newsModelDescription = null;
        java.lang.String newsModelTime = null;


        // 0x1f covers every bit, so each read below is guarded only by its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                // With no model the strings stay null, and the views receive null.
                if (newsModel != null) {
                    newsModelTime = newsModel.getTime();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (newsModel != null) {
                    newsModelDescription = newsModel.getDescription();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (newsModel != null) {
                    newsModelTitle = newsModel.getTitle();
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, newsModelDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, newsModelTime);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, newsModelTitle);
        }
    }
}
