/*
 * Holds the state of a screen's title bar as bindable properties: the title text, back button,
 * background, text size, colors, and an optional right label or image. The constructor reads
 * default colors and drawables from the given Context's resources and applies them through the
 * normal setters. A new instance therefore has white text on a colorPrimary background, a visible
 * back icon and hidden right-hand items. Callers then override what a page needs; title,
 * rightLabel and rightImage stay null until set.
 */
package com.quabelix.shoppingmall.model;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 导航页Model
 */

public class TitleModel extends ObservableModel {

    private static final long serialVersionUID = 4244435665239284523L;

    @Bindable
    private String title;
    /**
     * Holds a View visibility constant. The constructor uses VISIBLE and INVISIBLE, and INVISIBLE
     * still reserves the view's space, unlike GONE.
     */
    @Bindable
    private int showBack;
    @Bindable
    private Drawable backLeftDrawable;
    @Bindable
    private Drawable backgroundDrawable;
    /**
     * A plain float. The constructor stores 20, and the unit that number takes depends on how the
     * layout applies it.
     */
    @Bindable
    private float textSize;
    /**
     * This is a resolved color int, not a resource id; the constructor looks it up from
     * R.color.white.
     */
    @Bindable
    private int textColor;
    @Bindable
    private int leftColor;
    @Bindable
    private int rightColor;
    @Bindable
    private String rightLabel;
    @Bindable
    private int showRight;
    @Bindable
    private Drawable rightImage;
    @Bindable
    private int showRightImage;

    /**
     * The Context is used only here to resolve resources and is not stored in any field.
     */
    public TitleModel(Context context) {
        // 默认显示返回键，不显示更多
        setShowBack(View.VISIBLE);
        // Right label and image start INVISIBLE, and setting rightLabel or rightImage does not
        // change these flags.
        setShowRight(View.INVISIBLE);
        setShowRightImage(View.INVISIBLE);
        setTextSize(20);
        // Each setter here fires notifyPropertyChanged, but no outside code holds the instance
        // during construction, so these calls only store the defaults.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorPrimary)));
        // Only the back icon gets a default drawable; rightImage has none and stays null.
        setBackLeftDrawable(context.getResources().getDrawable(R.drawable.ic_back));
        setTextColor(context.getResources().getColor(R.color.white));
        setLeftColor(context.getResources().getColor(R.color.white));
        setRightColor(context.getResources().getColor(R.color.white));

    }

    public Drawable getBackLeftDrawable() {
        return backLeftDrawable;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public int getLeftColor() {
        return leftColor;
    }

    public int getRightColor() {
        return rightColor;
    }

    public Drawable getRightImage() {
        return rightImage;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public int getShowBack() {
        return showBack;
    }

    public int getShowRight() {
        return showRight;
    }

    public int getShowRightImage() {
        return showRightImage;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getTitle() {
        return title;
    }

    public void setBackLeftDrawable(Drawable backLeftDrawable) {
        this.backLeftDrawable = backLeftDrawable;
        notifyPropertyChanged(BR.backLeftDrawable);
    }

    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        notifyPropertyChanged(BR.backgroundDrawable);
    }


    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
        notifyPropertyChanged(BR.leftColor);
    }

    public void setRightColor(int rightColor) {
        this.rightColor = rightColor;
        notifyPropertyChanged(BR.rightColor);
    }

    public void setRightImage(Drawable rightImage) {
        this.rightImage = rightImage;
        notifyPropertyChanged(BR.rightImage);
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
        notifyPropertyChanged(BR.rightLabel);
    }

    public void setShowBack(int showBack) {
        this.showBack = showBack;
        notifyPropertyChanged(BR.showBack);
    }

    public void setShowRight(int showRight) {
        this.showRight = showRight;
        notifyPropertyChanged(BR.showRight);
    }

    public void setShowRightImage(int showRightImage) {
        this.showRightImage = showRightImage;
        notifyPropertyChanged(BR.showRightImage);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(BR.textColor);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        notifyPropertyChanged(BR.textSize);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
