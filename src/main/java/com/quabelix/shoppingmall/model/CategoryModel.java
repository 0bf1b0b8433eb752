/*
 * Wraps a single bindable label held as a SpannableString, so the styling spans stay with the
 * text. The setter keeps the given reference and notifies BR.label.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;
import android.text.SpannableString;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class CategoryModel extends ObservableModel {
    private static final long serialVersionUID = 1169705015721739922L;

    public CategoryModel() {
        super();
    }

    @Bindable
    private SpannableString label;

    public SpannableString getLabel() {
        return this.label;
    }

    public void setLabel(SpannableString label) {
        this.label = label;
        notifyPropertyChanged(BR.label);
    }
}
