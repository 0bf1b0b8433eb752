/*
 * Pairs an area name with its telephone area code, both as text so the digits stay as written. Its
 * setters call no notifyPropertyChanged, so a change made after binding is not announced.
 */
package com.quabelix.shoppingmall.model;

import com.quabelix.shoppingmall.base.ObservableModel;

public class AreaCodeModel extends ObservableModel {
    private static final long serialVersionUID = 5024560973667882804L;
    private String area; // 区域
    private String code; // 电话区域码

    public AreaCodeModel() {
        super();
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "AreaCodeModel{" +
                "code='" + code + '\'' +
                ", area='" + area + '\'' +
                '}';
    }
}
