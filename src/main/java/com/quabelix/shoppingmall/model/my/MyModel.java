/*
 * Holds bindable profile header data: an int default header value, a header image URL and a name.
 * Each setter notifies with its own BR id so bound views update.
 */
package com.quabelix.shoppingmall.model.my;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class MyModel extends ObservableModel {
    private static final long serialVersionUID = -2553330615930155340L;
    /**
     * header_default and header_url are set independently, and neither setter clears or changes
     * the other.
     */
    @Bindable
    private int header_default;

    public int getHeader_default() {
        return header_default;
    }

    public void setHeader_default(int header_default) {
        this.header_default = header_default;
        notifyPropertyChanged(BR.header_default);
    }

    @Bindable
    private String header_url;
    @Bindable
    private String name;

    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
        notifyPropertyChanged(BR.header_url);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

}
