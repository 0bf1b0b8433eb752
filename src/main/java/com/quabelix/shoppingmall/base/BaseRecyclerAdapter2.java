/*
 * Base item delegate for a multi-type RecyclerView adapter that keeps a Context and a
 * LayoutInflater built from it, so subclasses can inflate item views.
 */
package com.quabelix.shoppingmall.base;

import android.content.Context;
import android.view.LayoutInflater;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public abstract class BaseRecyclerAdapter2<T> implements ItemViewDelegate<T> {
    protected Context context;
    protected LayoutInflater inflater;

    public BaseRecyclerAdapter2(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Accepting every item means this delegate claims all positions.
        return true;
    }
}
