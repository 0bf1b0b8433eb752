/*
 * Abstract data-binding base that holds one bindable area-code model for its layout and has no
 * view fields; concrete subclasses implement setAreaCode to store the model and refresh the views.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.model.AreaCodeModel;

public abstract class AreaCodeBinding extends ViewDataBinding {
    @Bindable
    protected AreaCodeModel areaCodeModel;
    protected AreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAreaCode(@Nullable AreaCodeModel areaCodeModel);
}
