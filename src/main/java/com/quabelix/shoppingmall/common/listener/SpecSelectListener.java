/*
 * Handles taps on spec tags, where each adapter holds one spec's options, status 1 marks the
 * chosen tag and status 2 tags ignore taps. A tap toggles the tag inside its own adapter. The
 * panel's filter list is then rebuilt from every adapter's selection. Once each key has a
 * selection, the chosen item ids form a key into the price map.
 */
package com.quabelix.shoppingmall.common.listener;

import android.util.Log;
import android.view.View;

import com.quabelix.shoppingmall.model.FilterSpecDetailModel;
import com.quabelix.shoppingmall.view.adapter.FilterTagAdapter;
import com.quabelix.shoppingmall.view.adapter.SkuSelectionManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SpecSelectListener implements TagFlowLayout.OnTagClickListener {

    private FilterTagAdapter adapter;
    private SkuSelectionManager panel;

    public SpecSelectListener(SkuSelectionManager panel, FilterTagAdapter adapter) {
        this.panel = panel;
        this.adapter = adapter;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Status 2 tags take no part, yet returning true still consumes the tap.
        if (adapter.getItems().get(position).getStatus() == 2) {
            return true;
        }
        // After this loop at most one tag in the adapter has status 1: the tapped one toggles
        // between 0 and 1, and the others drop to 0 unless they hold 2.
        for (FilterSpecDetailModel filter : adapter.getItems()) {
            // 将非选择状态的分别置0和2
            if (filter.equals(adapter.getItems().get(position))) {
                if (filter.getStatus() == 0) {
                    filter.setStatus(1);
                    adapter.setSelected(filter);
                } else {
                    filter.setStatus(0);
                    adapter.setSelected(null);
                }
            } else {
                filter.setStatus(filter.getStatus() == 2 ? 2 : 0);
            }
        }
        // 添加当前选择的分类数据，并刷新
        panel.getFilters().clear();
        // Selections are collected in adapter order, which sets the order of ids in the price key.
        for (int i = 0; i < panel.getAdapters().size(); i++) {
            if (panel.getAdapters().get(i).getSelected() != null) {
                panel.getFilters().add(panel.getAdapters().get(i).getSelected());
            }
            panel.getAdapters().get(i).notifyDataChanged();
        }
        if (panel.getFilters().size() == panel.getKeys().size()) {
            // 所有key选择完成，拼接KEY
            StringBuffer sb = new StringBuffer();
            // For example, selected item ids 12 and 35 give the key 12_35.
            for (int i = 0; i < panel.getFilters().size(); i++) {
                sb.append(panel.getFilters().get(i).getItem_id());
                if (i < panel.getFilters().size() - 1) {
                    sb.append("_");
                }
            }
            Log.e("KEY", sb.toString());

            // A combination that is not in the price map passes null to applySpecPrice.
            panel.applySpecPrice(panel.getPriceMap().get(sb.toString()));
        }
        return true;
    }
}
