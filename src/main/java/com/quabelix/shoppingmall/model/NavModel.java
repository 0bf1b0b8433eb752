/*
 * One navigation entry with an icon, a label and a label colour. Each is a bindable property whose
 * setter notifies the BR id of the same name, so a bound view redraws.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 导航项
 */
public class NavModel extends ObservableModel {

    private static final long serialVersionUID = -713832040239322769L;

    /**
     * 导航项图标
     */
    @Bindable
    private Drawable icon;

    /**
     * 导航项文本
     */
    @Bindable
    private String label;

    /**
     * 导航项文本颜色
     */
    @Bindable
    private int label_color;

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public int getLabel_color() {
        return label_color;
    }

    /**
     * Stores the Drawable reference as given, so a view bound to it uses this same object.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(BR.label);
    }

    /**
     * The int is stored as given, with no resource lookup in this class.
     */
    public void setLabel_color(int label_color) {
        this.label_color = label_color;
        notifyPropertyChanged(BR.label_color);
    }
}
