/*
 * Holds the state of a spec picker: a list of FilterTagAdapter, one per spec group, a parallel
 * list of group names, a price map keyed by string and an optional listener for price changes.
 * getSelectedSpecs turns each group's current selection into a name-to-id map, and applySpecPrice
 * forwards a chosen price model to the listener.
 */
package com.quabelix.shoppingmall.view.adapter;

import com.quabelix.shoppingmall.model.FilterSpecDetailModel;
import com.quabelix.shoppingmall.model.SpecGoodsPriceDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SkuSelectionManager {
    private List<FilterTagAdapter> adapters = new ArrayList<>();
    private HashMap<String, String> selectedIds = new HashMap<>();
    List<FilterSpecDetailModel> filters = new ArrayList<>();
    private List<String> keys = new ArrayList<>();
    private LinkedHashMap<String, SpecGoodsPriceDetailModel> priceMap;
    private SpecPriceListener specPriceListener;

    public void setSpecPriceListener(SpecPriceListener specPriceListener) {
        this.specPriceListener = specPriceListener;
    }

    public HashMap<String, String> getSelectedSpecs() {
        // The same map instance is cleared and refilled on every call, so a map returned earlier
        // changes too; groups with no selection are left out.
        selectedIds.clear();
        for (int i = 0; i < getAdapters().size(); i++) {
            if (getAdapters().get(i).getSelected() != null) {
                selectedIds.put(getKeys().get(i), getAdapters().get(i).getSelected().getItem_id());
            }
        }
        return selectedIds;
    }

    public List<String> getKeys() {
        return keys;
    }

    public LinkedHashMap<String, SpecGoodsPriceDetailModel> getPriceMap() {
        return priceMap;
    }

    public List<FilterSpecDetailModel> getFilters() {
        return filters;
    }

    public void applySpecPrice(SpecGoodsPriceDetailModel priceModel) {
        // With no listener set, the price model is dropped.
        if (specPriceListener != null) {
            specPriceListener.onSpecPriceChanged(priceModel);
        }
    }

    public void setPriceMap(LinkedHashMap<String, SpecGoodsPriceDetailModel> priceMap) {
        this.priceMap = priceMap;
    }

    public SkuSelectionManager() {
    }


    public List<FilterTagAdapter> getAdapters() {
        return adapters;
    }

    public interface SpecPriceListener {
        public void onSpecPriceChanged(SpecGoodsPriceDetailModel priceModel);
    }
}
