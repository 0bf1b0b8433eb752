/*
 * Declares the abstract binding for an order-list layout: three tab containers, a RecyclerView of
 * orders, an XRefreshView, a status icon and an included title bar binding, all exposed as final
 * fields. The bindable order and tab fields are written by a concrete subclass's setOrder and
 * setTab.
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

abstract public class OrderListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout consignmentTab;
    @NonNull
    public final android.widget.RelativeLayout paymentTab;
    @NonNull
    public final android.widget.RelativeLayout receivedTab;
    @NonNull
    public final android.support.v7.widget.RecyclerView orderList;
    @NonNull
    public final com.andview.refreshview.XRefreshView refreshView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView statusIcon;
    @NonNull
    public final com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar;
    @Bindable
    protected com.quabelix.shoppingmall.model.MyOrderModel order;
    @Bindable
    protected com.quabelix.shoppingmall.handler.OrderTabClickListener tab;
    /**
     * The subclass maps its binding slots onto these parameters in this fixed order.
     */
    protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout consignmentTab
        , android.widget.RelativeLayout paymentTab
        , android.widget.RelativeLayout receivedTab
        , android.support.v7.widget.RecyclerView orderList
        , com.andview.refreshview.XRefreshView refreshView
        , android.support.v7.widget.AppCompatImageView statusIcon
        , com.quabelix.shoppingmall.databinding.TitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consignmentTab = consignmentTab;
        this.paymentTab = paymentTab;
        this.receivedTab = receivedTab;
        this.orderList = orderList;
        this.refreshView = refreshView;
        this.statusIcon = statusIcon;
        this.titleBar = titleBar;
        // Registers the title bar as contained in this binding, so its rebind requests are routed
        // through this parent.
        setContainedBinding(this.titleBar);
    }
    public abstract void setOrder(@Nullable com.quabelix.shoppingmall.model.MyOrderModel order);
    public abstract void setTab(@Nullable com.quabelix.shoppingmall.handler.OrderTabClickListener tab);
}
