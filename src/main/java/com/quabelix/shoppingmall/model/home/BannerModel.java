/*
 * Holds one banner's ad fields as a bindable model with nine private fields. Each field has a
 * plain getter and a setter that assigns the value and then notifies the matching BR id. Values
 * are stored exactly as given, with no conversion.
 */
package com.quabelix.shoppingmall.model.home;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 描述：首页轮播图
 */
public class BannerModel extends ObservableModel {

    private static final long serialVersionUID = 6206806046882886208L;

    @Bindable
    private String ad_code;
    @Bindable
    private int ad_id; //广告id
    @Bindable
    private String ad_link; //跳转链接
    @Bindable
    private String ad_name; //名称
    /**
     * Held as an int, while ad_code and ad_link are Strings, so it is bound as a number rather
     * than as text.
     */
    @Bindable
    private int default_image; // 默认显示的图片
    /**
     * enabled, start_time and end_time are only stored; this class never checks them against each
     * other or against the current time.
     */
    @Bindable
    private int enabled; //是否启用

    @Bindable
    private int end_time; //结束时间
    @Bindable
    private int pid; //所属版位
    @Bindable
    private int start_time; //开始时间

    public String getAd_code() {
        return ad_code;
    }

    public int getAd_id() {
        return ad_id;
    }

    public String getAd_link() {
        return ad_link;
    }

    public String getAd_name() {
        return ad_name;
    }

    public int getDefault_image() {
        return default_image;
    }

    public int getEnabled() {
        return enabled;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getPid() {
        return pid;
    }

    public int getStart_time() {
        return start_time;
    }

    /**
     * Each setter notifies even when the value is unchanged and accepts null for Strings; there is
     * no toString override here, so printing uses the inherited version.
     */
    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
        notifyPropertyChanged(BR.ad_code);
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
        notifyPropertyChanged(BR.ad_id);
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
        notifyPropertyChanged(BR.ad_link);
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
        notifyPropertyChanged(BR.ad_name);
    }

    public void setDefault_image(int default_image) {
        this.default_image = default_image;
        notifyPropertyChanged(BR.default_image);
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
        notifyPropertyChanged(BR.end_time);
    }

    public void setPid(int pid) {
        this.pid = pid;
        notifyPropertyChanged(BR.pid);
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
        notifyPropertyChanged(BR.start_time);
    }
}
