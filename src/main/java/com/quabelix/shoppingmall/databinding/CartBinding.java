/*
 * Declares the abstract binding for a cart layout. It holds a click handler and a price model as
 * bindable variables, and it exposes the cart list, the select-all text and the checkout text as
 * final view references. A subclass supplies both setters and decides how the variables reach the
 * views.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.handler.CartActionClickListener;
import com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel;

public abstract class CartBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CartActionClickListener mHandler;
    @Bindable
    protected CartPriceModel mCartPrice;

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView cartList;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView selectAllText;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView checkoutText;


    protected CartBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatTextView checkoutText
        , android.widget.RelativeLayout clearCartButton
        , android.support.v7.widget.RecyclerView cartList
        , android.support.v7.widget.AppCompatTextView selectAllText
    ) {
        // The base class runs first and is given the root view and the number of observable slots
        // the subclass will register. The view fields are final, so this constructor is their one
        // place of assignment.
        super(bindingComponent, root, localFieldCount);
        this.cartList = cartList;
        this.selectAllText = selectAllText;
        this.checkoutText = checkoutText;
    }

    public abstract void setHandler(@Nullable CartActionClickListener Handler);

    public abstract void setCartPrice(@Nullable CartPriceModel CartPrice);
}
