// Stand-in for com.zhy:base-rvadapter (hongyang's baseAdapter), which no registry serves;
// written from its callers in this app (base/BaseRecyclerAdapter2 and adapter2/*), under the
// names they override: one kind of row, its layout, which items it takes and how it binds them.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
