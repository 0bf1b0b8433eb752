/*
 * Describes one delivery option as bindable properties: code, name, version, author, configuration
 * text and value, description, status, type, icon, bank code, an untyped scene and a freight
 * amount. Every setter stores its argument unchanged and calls notifyPropertyChanged with the
 * field's BR id, so bound views refresh. No value is parsed or range-checked, and scene is typed
 * Object, so it can hold any value, including null.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 快递
 */

public class ShippingModel extends ObservableModel {
    private static final long serialVersionUID = -4980295850196790774L;
    @Bindable
    private String code;// 邮费标记
    @Bindable
    private String name;// 名字
    @Bindable
    private String version;//版本
    @Bindable
    private String author;// 作者
    @Bindable
    private String config;//配置
    /**
     * Kept as a raw string next to config. Neither is parsed here, so any structure inside them is
     * left to the reader.
     */
    @Bindable
    private String config_value;//配置值
    @Bindable
    private String desc;// 描述
    /**
     * Stored without a range check, so any int is accepted.
     */
    @Bindable
    private int status;// 使用状态
    @Bindable
    private String type;
    @Bindable
    private String icon;
    @Bindable
    private String bank_code;
    /**
     * Because this is typed Object, a binding expression must cast it or accept any value.
     * toString prints it through its own toString, or as null.
     */
    @Bindable
    private Object scene;
    /**
     * An int holds whole numbers only, so a fractional amount would have to be rounded before
     * setFreight.
     */
    @Bindable
    private int freight;// 本地选择运费

    public String getAuthor() {
        return author;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getCode() {
        return code;
    }

    public String getConfig() {
        return config;
    }

    public String getConfig_value() {
        return config_value;
    }

    public String getDesc() {
        return desc;
    }

    public int getFreight() {
        return freight;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public Object getScene() {
        return scene;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setAuthor(String author) {
        this.author = author;
        notifyPropertyChanged(BR.author);
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
        notifyPropertyChanged(BR.bank_code);
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    public void setConfig(String config) {
        this.config = config;
        notifyPropertyChanged(BR.config);
    }

    public void setConfig_value(String config_value) {
        this.config_value = config_value;
        notifyPropertyChanged(BR.config_value);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    public void setFreight(int freight) {
        this.freight = freight;
        notifyPropertyChanged(BR.freight);
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setScene(Object scene) {
        this.scene = scene;
        notifyPropertyChanged(BR.scene);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setType(String type) {
        this.type = type;
        // This shares BR.type with OrderModel's int type property. The id only names the property,
        // so the different Java types do not clash.
        notifyPropertyChanged(BR.type);
    }

    public void setVersion(String version) {
        this.version = version;
        notifyPropertyChanged(BR.version);
    }

    @Override
    public String toString() {
        // Lists all thirteen bindable fields. scene is printed without quotes because it may not
        // be a string.
        return "ShippingModel{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", version='" + version + '\'' +
                ", author='" + author + '\'' +
                ", config='" + config + '\'' +
                ", config_value='" + config_value + '\'' +
                ", desc='" + desc + '\'' +
                ", status=" + status +
                ", type='" + type + '\'' +
                ", icon='" + icon + '\'' +
                ", bank_code='" + bank_code + '\'' +
                ", scene=" + scene +
                ", freight=" + freight +
                '}';
    }

}
