/*
 * Abstract data-binding base that holds a bindable LabelModel, declares an abstract setter for it
 * and returns the stored value from getLabel.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.model.home.LabelModel;

public abstract class LabelBinding extends ViewDataBinding {
    @Bindable
    protected LabelModel label;


    protected LabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLabel(@Nullable LabelModel label);

    @Nullable
    public LabelModel getLabel() {
        return label;
    }
}
