/*
 * Drives a title bar from a TitleModel and a TitleBarClickListener via Android data binding. It
 * sets the root background and the title text's color, size and text, and gives the back text,
 * right image and right text their color or image, visibility and click listener. The model is
 * observed in registration slot 0; its property changes arrive through onFieldChange, which sets
 * one dirty bit per property, while setting the handler sets bit 0x2. executeBindings snapshots
 * and clears the bits under the lock and reads only the model getters whose bits are set. When the
 * handler changed it builds or reuses three click forwarders, then applies each value to its view.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.handler.TitleBarClickListener;
import com.quabelix.shoppingmall.model.TitleModel;

public class TitleBarBinding2 extends TitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // rl_container and rl_right have ids but no bindings, so they are found by id into slots 5
        // and 6 and handed to the superclass.
        viewsWithIds.put(com.quabelix.shoppingmall.R.id.rl_container, 5);
        viewsWithIds.put(com.quabelix.shoppingmall.R.id.rl_right, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView backText;
    @NonNull
    private final AppCompatImageView rightImageView;
    @NonNull
    private final AppCompatTextView rightText;
    // listeners
    private RightImageClickListener rightImageListener;
    private BackClickListener backListener;
    private RightClickListener rightListener;

    // runtime
    private long dirtyFlags = -1L;
    public TitleBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title text, 2 back text, 3 right image, 4 right text, and 5 and 6
        // the two containers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4], the right text view, goes to the superclass and is also kept in the
        // rightText field below, so both refer to the same view.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.backText = (AppCompatTextView) bindings[2];
        this.backText.setTag(null);
        this.rightImageView = (AppCompatImageView) bindings[3];
        this.rightImageView.setTag(null);
        this.rightText = (AppCompatTextView) bindings[4];
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-refresh bit; every mask in executeBindings includes it, so
                // the first pass sets every view and listener.
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two variable ids are accepted; any other id returns false so the caller knows this
        // layout does not declare it.
        boolean variableSet = true;
        // 272: titleModel, 271: titleHandler
        if (BR.titleModel == variableId) {
            setTitleModel((TitleModel) variable);
        }
        else if (BR.titleEvent == variableId) {
            setTitleHandler((TitleBarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable TitleModel TitleModel) {
        // Registering the model under local id 0 routes its property notifications to
        // onFieldChange with localFieldId 0; a new model replaces the previous registration.
        updateRegistration(0, TitleModel);
        this.titleModel = TitleModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleModel);
        super.requestRebind();
    }
    @Override
    public void setTitleHandler(@Nullable TitleBarClickListener TitleHandler) {
        // The handler is a plain field with no registration, so only calling this setter triggers
        // a rebind of the listeners.
        this.titleHandler = TitleHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((TitleModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit layout: 0x1 whole model, 0x4 backgroundDrawable, 0x8 textColor, 0x10 textSize, 0x20
     * title, 0x40 leftColor, 0x80 showBack, 0x100 backLeftDrawable, 0x200 showRightImage, 0x400
     * rightImage, 0x800 rightColor, 0x1000 showRight, 0x2000 rightLabel. 0x2 is used by the
     * handler and 0x4000 by a full refresh. A true result makes the base class schedule a rebind;
     * an unrecognised field id returns false.
     */
    private boolean onChangeTitleModel(TitleModel TitleModel, int fieldId) {
        // whole model
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // backgroundDrawable
        else if (fieldId == BR.backgroundDrawable) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // textColor
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // textSize
        else if (fieldId == BR.textSize) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // leftColor
        else if (fieldId == BR.leftColor) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // showBack
        else if (fieldId == BR.showBack) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // backLeftDrawable
        else if (fieldId == BR.backLeftDrawable) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        // showRightImage
        else if (fieldId == BR.showRightImage) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        // rightImage
        else if (fieldId == BR.rightImage) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        // rightColor
        else if (fieldId == BR.rightColor) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        // showRight
        else if (fieldId == BR.showRight) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // rightLabel
        else if (fieldId == BR.rightLabel) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a setter running during this pass leaves its bit
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are used when the model is null: null drawables and text, and 0 for
        // colors, size and the visibility ints, which are taken straight from the model and passed
        // to BindingAdapters.setVisibility.
        int showRightImageViewVISIBLEViewGONE = 0;
        Drawable rightImageViewImageDrawable = null;
        Drawable backLeftDrawable = null;
        int rightColorInt = 0;
        int textColorInt = 0;
        String titleModelTitle = null;
        Drawable backgroundDrawableDrawable = null;
        String rightTextViewAndroidTextRightLabel = null;
        int leftColorInt = 0;
        int showRightViewVISIBLEViewGONE = 0;
        int showBackViewVISIBLEViewGONE = 0;
        float textSizeFloat = 0f;
        TitleModel titleModel = this.titleModel;
        // Both fields are read into locals once, so the whole pass works on one consistent pair of
        // values.
        TitleBarClickListener titleHandler = this.titleHandler;
        RightImageClickListener rightImageListenerTitleHandler = null;
        BackClickListener backListenerTitleHandler = null;
        RightClickListener rightListenerTitleHandler = null;

        // 0x7ffd is every bit except the handler bit 0x2, so a pass caused only by a new handler
        // skips all model getters.
        if ((dirtyFlags & 0x7ffdL) != 0) {
                // Each read mask is the property bit plus 0x1 for a new model and 0x4000 for a
                // full refresh; for showRightImage that is 0x200|0x1|0x4000 = 0x4201.
                if ((dirtyFlags & 0x4201L) != 0 && titleModel != null) {
                    // read titleModel.showRightImage
                    showRightImageViewVISIBLEViewGONE = titleModel.getShowRightImage();
                }
                if ((dirtyFlags & 0x4401L) != 0 && titleModel != null) {
                    // read titleModel.rightImage
                    rightImageViewImageDrawable = titleModel.getRightImage();
                }
                if ((dirtyFlags & 0x6001L) != 0 && titleModel != null) {
                    // read titleModel.rightLabel
                    rightTextViewAndroidTextRightLabel = titleModel.getRightLabel();
                }
                if ((dirtyFlags & 0x4101L) != 0 && titleModel != null) {
                    // read titleModel.backLeftDrawable
                    backLeftDrawable = titleModel.getBackLeftDrawable();
                }
                if ((dirtyFlags & 0x4005L) != 0 && titleModel != null) {
                    // read titleModel.backgroundDrawable
                    backgroundDrawableDrawable = titleModel.getBackgroundDrawable();
                }
                if ((dirtyFlags & 0x4021L) != 0 && titleModel != null) {
                    // read titleModel.title
                    titleModelTitle = titleModel.getTitle();
                }
                if ((dirtyFlags & 0x4041L) != 0 && titleModel != null) {
                    // read titleModel.leftColor
                    leftColorInt = titleModel.getLeftColor();
                }
                if ((dirtyFlags & 0x4009L) != 0 && titleModel != null) {
                    // read titleModel.textColor
                    textColorInt = titleModel.getTextColor();
                }
                if ((dirtyFlags & 0x5001L) != 0 && titleModel != null) {
                    // read titleModel.showRight
                    showRightViewVISIBLEViewGONE = titleModel.getShowRight();
                }
                if ((dirtyFlags & 0x4011L) != 0 && titleModel != null) {
                    // read titleModel.textSize
                    textSizeFloat = titleModel.getTextSize();
                }
                if ((dirtyFlags & 0x4081L) != 0 && titleModel != null) {
                    // read titleModel.showBack
                    showBackViewVISIBLEViewGONE = titleModel.getShowBack();
                }
                if ((dirtyFlags & 0x4801L) != 0 && titleModel != null) {
                    // read titleModel.rightColor
                    rightColorInt = titleModel.getRightColor();
                }
        }
        // The three forwarders are created once and reused, with setPresenter pointing them at the
        // current handler. When the handler is null the locals stay null, so the three views get
        // null click listeners below.
        if ((dirtyFlags & 0x4002L) != 0) {
                if (titleHandler != null) {
                    if (rightImageListener == null) {
                        rightImageListener = new RightImageClickListener();
                    }
                    rightImageListenerTitleHandler = rightImageListener.setPresenter(titleHandler);

                    if (backListener == null) {
                        backListener = new BackClickListener();
                    }
                    backListenerTitleHandler = backListener.setPresenter(titleHandler);

                    if (rightListener == null) {
                        rightListener = new RightClickListener();
                    }
                    rightListenerTitleHandler = rightListener.setPresenter(titleHandler);
                }
        }
        // Applying uses the same masks as reading, so a view is touched only when its value was
        // read in this pass. For example, a title change sets 0x20, which matches only 0x4021, so
        // only the title text is reset.
        if ((dirtyFlags & 0x4005L) != 0) {
                ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawableDrawable);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
                    BindingAdapters.setTextColor(this.titleText, textColorInt);
                }
        if ((dirtyFlags & 0x4011L) != 0) {
                    BindingAdapters.setTextSize(this.titleText, textSizeFloat);
                }
        if ((dirtyFlags & 0x4021L) != 0) {
                    TextViewBindingAdapter.setText(this.titleText, titleModelTitle);
                }
        if ((dirtyFlags & 0x4041L) != 0) {
                    BindingAdapters.setTextColor(this.backText, leftColorInt);
                }
        if ((dirtyFlags & 0x4081L) != 0) {
                    BindingAdapters.setVisibility(this.backText, showBackViewVISIBLEViewGONE);
                }
        if ((dirtyFlags & 0x4101L) != 0) {
                    TextViewBindingAdapter.setDrawableLeft(this.backText, backLeftDrawable);
        }
        // All three click listeners share bit 0x2, so a new handler resets them together and
        // leaves the visual properties alone.
        if ((dirtyFlags & 0x4002L) != 0) {
            this.backText.setOnClickListener(backListenerTitleHandler);
            this.rightImageView.setOnClickListener(rightImageListenerTitleHandler);
            this.rightText.setOnClickListener(rightListenerTitleHandler);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
                    BindingAdapters.setVisibility(this.rightImageView, showRightImageViewVISIBLEViewGONE);
                }
        if ((dirtyFlags & 0x4401L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.rightImageView, rightImageViewImageDrawable);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
                    BindingAdapters.setTextColor(this.rightText, rightColorInt);
                }
        // The right text has separate bits for color, visibility and label, so each can change
        // without the others being reapplied.
        if ((dirtyFlags & 0x5001L) != 0) {
                    BindingAdapters.setVisibility(this.rightText, showRightViewVISIBLEViewGONE);
                }
        if ((dirtyFlags & 0x6001L) != 0) {
                TextViewBindingAdapter.setText(this.rightText, rightTextViewAndroidTextRightLabel);
        }
    }
    // Listener Stub Implementations
    public static class RightImageClickListener implements View.OnClickListener{
        private TitleBarClickListener value;
        public RightImageClickListener setPresenter(TitleBarClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRightImageClick(arg0); 
        }
    }
    /**
     * Forwards back-text clicks to onBackClick; one instance is kept in backListener and reused
     * across passes.
     */
    public static class BackClickListener implements View.OnClickListener{
        private TitleBarClickListener value;
        public BackClickListener setPresenter(TitleBarClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards right-text clicks to onRightClick, with the same null rule in setPresenter as the
     * other two forwarders.
     */
    public static class RightClickListener implements View.OnClickListener{
        private TitleBarClickListener value;
        public RightClickListener setPresenter(TitleBarClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRightClick(arg0); 
        }
    }
}
