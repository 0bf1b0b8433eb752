/*
 * Binds a news layout to a NewsModel, showing its title, author and time in three text views, and
 * carries an included title bar binding. A VideoView slot is mapped and handed to the superclass,
 * but no value is bound to it here. Setters and property callbacks set bits in mDirtyFlags.
 * executeBindings copies and clears the bits, applies the text values whose masks contain a set
 * bit, and then runs the title bar's own bindings.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;

public class NewsItemBindingImpl extends NewsBinding2  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the include registered on the root (slot 0) puts base_titlebar into slot 4,
        // and the video_view found by id takes slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {4},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;


    public NewsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are, in this class, 0 for the title bar and 1 for the model, the
        // reverse of the evaluate binding.
        super(bindingComponent, root, 2
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[4]
            , (android.widget.VideoView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x3e, 0x32, 0x2a and 0x26),
                // so it refreshes all three texts.
                mDirtyFlags = 0x20L;
        }
        // The included title bar is invalidated too, and its pending state also counts in
        // hasPendingBindings.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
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
    public void setNews(@Nullable com.quabelix.shoppingmall.model.NewsModel News) {
        // Uses id 1 because id 0 belongs to the title bar. The id must match the case order in
        // onFieldChange.
        updateRegistration(1, News);
        this.newsModel = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeNews((com.quabelix.shoppingmall.model.NewsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBinding(com.quabelix.shoppingmall.databinding.TitleBarBinding ItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings, so a title bar change
                    // only brings about the pass that ends with executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNews(com.quabelix.shoppingmall.model.NewsModel News, int fieldId) {
        // BR._all shares bit 0x2 with replacing the model. The title, author and time ids each set
        // their own bit.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one lock, so changes made during the pass carry over
        // to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        com.quabelix.shoppingmall.model.NewsModel news = newsModel;
        java.lang.String newsTime = null;
        java.lang.String newsAuthor = null;

        // 0x3e covers every news-related bit and 0x20, leaving out only the title bar bit.
        if ((dirtyFlags & 0x3eL) != 0) {

            // 0x32 is the model, time and full bits. A time change sets 0x10, and 0x10 & 0x32 is
            // nonzero, so only the time is read and applied. A null model pushes null text.
            if ((dirtyFlags & 0x32L) != 0) {

                if (news != null) {
                    // read news.time
                    newsTime = news.getTime();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (news != null) {
                    // read news.author
                    newsAuthor = news.getAuthor();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsTitle);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsAuthor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsTime);
        }
        // Runs the included title bar's pending bindings at the end of every pass.
        executeBindingsOn(itemBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBinding
        flag 1 (0x2L): news
        flag 2 (0x4L): news.title
        flag 3 (0x8L): news.author
        flag 4 (0x10L): news.time
        flag 5 (0x20L): null
    flag mapping end*/
}
