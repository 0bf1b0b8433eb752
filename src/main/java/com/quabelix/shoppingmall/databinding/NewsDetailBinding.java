/*
 * Keeps a news detail screen and its included title bar in step with a NewsModel. Two local slots
 * are observed, 0 for the title bar binding and 1 for the model; setNews and model property
 * changes raise dirty bits that executeBindings snapshots, clears and matches against one mask per
 * view. Invalidation, pending-binding checks, the lifecycle owner and each binding pass are also
 * passed on to baseTitlebar, so the bar never lags behind this layout.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;

/**
 * Binds a NewsModel to three text views and to the view held in contentText, and owns the included title
 * bar binding in slot 5.
 */
public class NewsDetailBinding extends NewsItemBinding3 {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 3 are text views, 4 is contentText and 5 is the included title
        // bar. Only the root (index 0) holds an include, and that include's binding lands in slot
        // 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {5},
            new int[] {com.quabelix.shoppingmall.R.layout.base_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;

    public NewsDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two cases in onFieldChange; bindings[4] and bindings[5]
        // become the superclass's contentText and title bar.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask, so this refreshes all four texts; the title bar is
                // invalidated separately because its bits live in its own binding.
                mDirtyFlags = 0x40L;
        }
        baseTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here, so a caller waiting on
        // hasPendingBindings also waits for the title bar.
        if (baseTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsModel == variableId) {
            setNews((com.quabelix.shoppingmall.model.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar uses the same lifecycle owner as this binding.
        baseTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitlebarChanged((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onNewsChanged((com.quabelix.shoppingmall.model.NewsModel) object, fieldId);
        }
        return false;
    }
    private boolean onTitlebarChanged(com.quabelix.shoppingmall.databinding.TitleBarBinding Titlebar, int fieldId) {
        // Only BR._all from the title bar counts; it sets 0x1, which no mask in executeBindings
        // includes, while the bar itself is rebound by executeBindingsOn on every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewsChanged(com.quabelix.shoppingmall.model.NewsModel News, int fieldId) {
        // BR._all shares 0x2 with setNews; title, author, time and content set one bit each, and
        // an unknown id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.author) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNews(@Nullable com.quabelix.shoppingmall.model.NewsModel News) {
        // Slot 1 holds the model's registration; updating it stops listening to the previous
        // model, and null drops it outright.
        updateRegistration(1, News);
        this.mNews = News;
        synchronized(this) {
            // 0x2 is in every mask, so a new or null model refreshes all four texts; with null
            // each receives null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTime = null;
        com.quabelix.shoppingmall.model.NewsModel news = this.mNews;
        java.lang.String newsAuthor_name = null;
        java.lang.String newsTitle = null;
        android.text.Spanned newsContent = null;

        // Each mask adds 0x42 to one property bit: 0x52 time, 0x4a author, 0x62 content, 0x46
        // title.
        if ((dirtyFlags & 0x52L) != 0) {
                if (news != null) {
                    // read news.time
                    newsTime = news.getTime();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                if (news != null) {
                    // read news.author
                    newsAuthor_name = news.getAuthor();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (news != null) {
                    // read news.content
                    newsContent = news.getContent();
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsTitle);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsAuthor_name);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The content Spanned goes to the view held in contentText, not to one of the mboundView
            // fields.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, newsContent);
        }
        // Runs the included bar's pending bindings after this layout's own, whatever bits were set
        // here.
        executeBindingsOn(baseTitlebar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): news
        flag 2 (0x4L): news.title
        flag 3 (0x8L): news.author
        flag 4 (0x10L): news.time
        flag 5 (0x20L): news.content
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
