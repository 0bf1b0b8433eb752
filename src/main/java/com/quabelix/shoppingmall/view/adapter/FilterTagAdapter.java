/*
 * Supplies the tag views for one spec group in a TagFlowLayout, one TextView per
 * FilterSpecDetailModel, styled by the item's status. Besides rendering, it carries two pieces of
 * state for its group: the click listener that FilterSpecAdapter installs on the flow layout, and
 * the currently selected item that SkuSelectionManager.getSelectedSpecs reads to build the chosen
 * spec ids.
 */
package com.quabelix.shoppingmall.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.model.FilterSpecDetailModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class FilterTagAdapter extends TagAdapter<FilterSpecDetailModel> {
    /**
     * This is the same list passed to the TagAdapter superclass, kept so callers can reach the
     * items through getItems.
     */
    private List<FilterSpecDetailModel> items;
    private TagFlowLayout.OnTagClickListener tagListener;

    public FilterSpecDetailModel getSelected() {
        return selected;
    }

    /**
     * This stays null until setSelected is called; while it is null, the group is left out of
     * getSelectedSpecs.
     */
    private FilterSpecDetailModel selected;

    public List<FilterSpecDetailModel> getItems() {
        return items;
    }

    public TagFlowLayout.OnTagClickListener getTagListener() {
        return tagListener;
    }

    public void setOnClickListener(TagFlowLayout.OnTagClickListener listener) {
        this.tagListener = listener;
    }

    public void setSelected(FilterSpecDetailModel selected) {
        this.selected = selected;
    }

    public FilterTagAdapter(List<FilterSpecDetailModel> item) {
        super(item);
        this.items = item;
    }

    @Override
    public View getView(FlowLayout parent, int position, FilterSpecDetailModel item) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View skuView = inflater.inflate(R.layout.sku_tag, parent, false);
        TextView textView = (TextView) skuView.findViewById(R.id.sku_view);
        textView.setText(item.getItem());
        // Status 0, 1 and 2 each pick a background drawable and text colour; any other status
        // keeps the layout's default look.
        switch (item.getStatus()) {
            case 0:
                textView.setBackgroundResource(R.drawable.sku_normal_bg);
                textView.setTextColor(parent.getContext().getResources().getColor(R.color.black));
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.sku_selected_bg);
                textView.setTextColor(parent.getContext().getResources().getColor(R.color.sub_title));
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.frame_background);
                textView.setTextColor(parent.getContext().getResources().getColor(R.color.line_color));
                break;
        }
        return textView;
    }
}
