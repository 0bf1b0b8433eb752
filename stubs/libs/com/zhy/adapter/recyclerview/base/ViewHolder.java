// Stand-in for com.zhy:base-rvadapter (hongyang's baseAdapter), which no registry serves;
// written from its callers in this app: the row holder handed to ItemViewDelegate.convert.
package com.zhy.adapter.recyclerview.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Unlike the library's, no getView(id) lookup or setters.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final View convertView;

    public ViewHolder(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    public View getConvertView() {
        return convertView;
    }
}
