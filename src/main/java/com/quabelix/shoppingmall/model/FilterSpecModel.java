/*
 * Wraps a bindable list of specification options, kept in the field ss.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.base.ObservableModel;

import java.util.ArrayList;

public class FilterSpecModel extends ObservableModel {

    @Bindable
    private ArrayList<FilterSpecDetailModel> ss;
}
