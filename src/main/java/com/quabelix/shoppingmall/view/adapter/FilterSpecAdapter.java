/*
 * Lists one row per spec group held by a SkuSelectionManager, each row showing the group name in a
 * title and that group's FilterTagAdapter in a TagFlowLayout. Row i reads index i of both the
 * manager's adapter list and its key list, so those two lists must stay the same length and order.
 * With no manager set, the list is empty.
 */
package com.quabelix.shoppingmall.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabelix.shoppingmall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FilterSpecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SkuSelectionManager skuManager;


    public void setSkuManager(SkuSelectionManager skuManager) {
        this.skuManager = skuManager;
    }

    public FilterSpecAdapter() {
    }

    @Override
    public int getItemCount() {
        return skuManager == null ? 0 : skuManager.getAdapters().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (skuManager != null) {
            Log.e("--->>>position", (position + "<"));
            SkuViewHolder skuViewHolder = (SkuViewHolder) holder;
            // The holder is cast without a check because onCreateViewHolder only ever creates
            // SkuViewHolder.
            skuViewHolder.bind(skuManager.getAdapters().get(position), skuManager.getKeys().get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sku_layout, parent, false);
        return new SkuViewHolder(view);
    }

    public static class SkuViewHolder extends RecyclerView.ViewHolder {
        private TagFlowLayout tagLayout;
        private TextView titleView;

        public SkuViewHolder(View itemView) {
            super(itemView);
            tagLayout = (TagFlowLayout) itemView.findViewById(R.id.tag_flow_layout);
            titleView = (TextView) itemView.findViewById(R.id.title_view);
        }

        /**
         * A null adapter leaves the tag layout as it was, so a recycled row keeps its earlier
         * tags; the title is set either way.
         */
        private void bind(FilterTagAdapter adapter, String key) {
            if (adapter != null) {
                tagLayout.setOnTagClickListener(adapter.getTagListener());
                tagLayout.setAdapter(adapter);
            }
            titleView.setText(key);
        }
    }

}
