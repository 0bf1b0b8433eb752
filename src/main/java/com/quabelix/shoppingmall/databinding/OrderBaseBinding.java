/*
 * Base for an order layout binding. It keeps a content layout and an included title bar binding.
 * It also declares setters for an address, a cart price, a cart and a click handler; subclasses
 * implement them, and they fill the protected bindable fields.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.handler.AddressBuyClickListener;
import com.quabelix.shoppingmall.model.AddressModel;
import com.quabelix.shoppingmall.model.CartModel;
import com.quabelix.shoppingmall.model.shoppingcart.CartPriceModel;

public abstract class OrderBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * All four inputs stay null until their setters run, so subclasses must handle each one being
     * absent.
     */
    @Bindable
    protected AddressModel address;
    @Bindable
    protected CartPriceModel cartPrice;
    @Bindable
    protected CartModel cart;
    @Bindable
    protected AddressBuyClickListener handler;
    @NonNull
    public final TitleBarBinding titleBar;

    protected OrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout menuLayout, LinearLayout buyLayout,
                               LinearLayout contentLayout, TitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        // Marks the title bar as contained in this binding, so its rebind requests are handled
        // through this parent binding.
        setContainedBinding(this.titleBar);
    }

    public abstract void setAddress(@Nullable AddressModel address);

    public abstract void setCartPrice(@Nullable CartPriceModel cartPrice);

    public abstract void setCart(@Nullable CartModel cart);

    public abstract void setHandler(@Nullable AddressBuyClickListener handler);
}
