/*
 * Holds one label's id, name, parent, sort position, image and link as a bindable model. Each
 * setter assigns its field and notifies its BR id. setIs_show is different: it turns the incoming
 * flag into a View visibility constant, so getIs_show returns a value ready for binding rather
 * than the raw flag.
 */
package com.quabelix.shoppingmall.model.home;

import android.databinding.Bindable;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 描述：首页标签
 */
public class LabelModel extends ObservableModel {

    private static final long serialVersionUID = 8326865518643196729L;
    @Bindable
    private int id;
    @Bindable
    private String mobile_name;
    @Bindable
    private int parent_id;
    @Bindable
    private int is_show;
    /**
     * Stored only; nothing in this class sorts by it or checks that it is unique among labels.
     */
    @Bindable
    private int sort_order;
    @Bindable
    private String image; //图片
    @Bindable
    private String url; //跳转链接

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns View.VISIBLE or View.GONE once setIs_show has run. Before that it returns 0, the
     * field default, which is also the value of View.VISIBLE, so an unset label reads as visible.
     */
    public int getIs_show() {
        return is_show;
    }

    public String getMobile_name() {
        return mobile_name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getSort_order() {
        return sort_order;
    }

    public String getUrl() {
        return url;
    }


    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    // 1 显示，其他值隐藏；保存为 View 的可见性
    public void setIs_show(int is_show) {
        // For example, 1 stores View.VISIBLE (0), while 0 or 2 store View.GONE (8). The raw flag
        // is not kept, so it cannot be read back.
        if(is_show == 1){
            this.is_show = View.VISIBLE;
        }else{
            this.is_show = View.GONE;
        }
        notifyPropertyChanged(BR.is_show);
    }

    public void setMobile_name(String mobile_name) {
        this.mobile_name = mobile_name;
        notifyPropertyChanged(BR.mobile_name);
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
        notifyPropertyChanged(BR.parent_id);
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
        notifyPropertyChanged(BR.sort_order);
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    /**
     * Lists the fields in declaration order with Strings in single quotes, so a null image or url
     * prints as 'null'. is_show appears as the stored visibility constant, 0 or 8.
     */
    @Override
    public String toString() {
        return "LabelModel{" +
                "id=" + id +
                ", mobile_name='" + mobile_name + '\'' +
                ", parent_id=" + parent_id +
                ", is_show=" + is_show +
                ", sort_order=" + sort_order +
                ", image='" + image + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
