/*
 * Abstract binding base for a review page. It holds a contained title bar binding and a recycler
 * view, and declares two bindable variables, an EvaluateModel and a review action handler, which
 * subclasses set through the two abstract setters.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quabelix.shoppingmall.model.EvaluateModel;

public abstract class EvaluateBinding extends ViewDataBinding {
    public final TitleBarBinding itemBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected EvaluateModel evaluateModel;
    @Bindable
    protected com.quabelix.shoppingmall.handler.ReviewActionClickListener eventHandler;
    protected EvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView tabDetail, android.support.v7.widget.AppCompatImageView tabDesc
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v7.widget.AppCompatImageView tabReviews
        , TitleBarBinding itemBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBinding = itemBinding;
            // Registering the title bar as a contained binding lets its pending bindings run as
            // part of this binding's pass.
            this.setContainedBinding(this.itemBinding);
        this.recyclerView = recyclerView;
    }
    public abstract void setEvaluate(@Nullable EvaluateModel evaluateModel);

    public abstract void setEventHandler(@Nullable com.quabelix.shoppingmall.handler.ReviewActionClickListener eventHandler);
}
