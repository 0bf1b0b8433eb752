/*
 * Represents one entry in a filter list, and ListModel uses it for both its categoryData and
 * brandData lists. Every field is @Bindable, and each setter stores its value and then calls
 * notifyPropertyChanged with that field's BR id, so data-bound item views redraw when a value
 * changes. Getters return the fields as stored, and no value is checked or converted.
 */
package com.quabelix.shoppingmall.model.list;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class ScreenModel extends ObservableModel {
    private static final long serialVersionUID = -5591249994980243613L;

    /**
     * id is a String, while parent_id, parent_cat_id and cat_id are ints, so comparing one entry's
     * id with another entry's parent_id needs a conversion.
     */
    @Bindable
    private String id;
    @Bindable
    private String mobile_name;
    @Bindable
    private int parent_id;
    @Bindable
    private String parent_id_path;
    @Bindable
    private int level;
    @Bindable
    private int is_show;
    @Bindable
    private String image;
    @Bindable
    private String name;
    @Bindable
    private String desc;
    @Bindable
    private String cat_name;
    @Bindable
    private int parent_cat_id;
    @Bindable
    private int cat_id;

    /**
     * Getters return raw fields: an unset String reads as null and an unset int as 0, so a missing
     * parent_id cannot be told apart from 0.
     */
    public String getId() {
        return id;
    }

    public String getMobile_name() {
        return mobile_name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getParent_id_path() {
        return parent_id_path;
    }

    public int getLevel() {
        return level;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getCat_name() {
        return cat_name;
    }

    public int getParent_cat_id() {
        return parent_cat_id;
    }

    public int getCat_id() {
        return cat_id;
    }

    /**
     * Each setter assigns first and notifies second, so the getter already returns the new value
     * when bound views are told to refresh. No equality check is made, so setting the same value
     * notifies again.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setMobile_name(String mobile_name) {
        this.mobile_name = mobile_name;
        notifyPropertyChanged(BR.mobile_name);

    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
        notifyPropertyChanged(BR.parent_id);

    }

    public void setParent_id_path(String parent_id_path) {
        this.parent_id_path = parent_id_path;
        notifyPropertyChanged(BR.parent_id_path);
    }

    public void setLevel(int level) {
        this.level = level;
        notifyPropertyChanged(BR.level);

    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
        notifyPropertyChanged(BR.is_show);

    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);

    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);

    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
        notifyPropertyChanged(BR.cat_name);

    }

    public void setParent_cat_id(int parent_cat_id) {
        this.parent_cat_id = parent_cat_id;
        notifyPropertyChanged(BR.parent_cat_id);

    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
        notifyPropertyChanged(BR.cat_id);

    }

    /**
     * Every field is printed; String fields are quoted except id.
     */
    @Override
    public String toString() {
        return "ScreenModel{" +
                "id=" + id +
                ", mobile_name='" + mobile_name + '\'' +
                ", parent_id=" + parent_id +
                ", parent_id_path='" + parent_id_path + '\'' +
                ", level=" + level +
                ", is_show=" + is_show +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", cat_name='" + cat_name + '\'' +
                ", parent_cat_id=" + parent_cat_id +
                ", cat_id=" + cat_id +
                '}';
    }
}
