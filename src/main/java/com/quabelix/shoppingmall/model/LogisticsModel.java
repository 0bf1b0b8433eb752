/*
 * One step of a shipment track: date, time, state and info as text, two colour ints, and an isNow
 * flag for the current step. Each setter stores its value and notifies the BR id of the same name.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 物流信息
 */

public class LogisticsModel extends ObservableModel {

    private static final long serialVersionUID = -4587724571071604802L;

    @Bindable
    private String date; //日期

    @Bindable
    private String time; //时间

    @Bindable
    private String state; //运送状态

    @Bindable
    private String info; //当前状态的简要信息

    @Bindable
    private int info_color; //该信息的颜色

    /**
     * The field is read by isNow() and written by setNow(). setNow notifies BR.isNow, the id
     * generated from the field name.
     */
    @Bindable
    private boolean isNow; //是否是当前状态

    /**
     * Nothing ties the colours to isNow. Callers set info_color and state_color themselves.
     */
    @Bindable
    private int state_color;

    public String getDate() {
        return date;
    }

    public String getInfo() {
        return info;
    }

    public int getInfo_color() {
        return info_color;
    }

    public String getState() {
        return state;
    }

    public int getState_color() {
        return state_color;
    }

    public String getTime() {
        return time;
    }

    public boolean isNow() {
        return isNow;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public void setInfo(String info) {
        this.info = info;
        notifyPropertyChanged(BR.info);
    }

    public void setInfo_color(int info_color) {
        this.info_color = info_color;
        notifyPropertyChanged(BR.info_color);
    }

    public void setNow(boolean now) {
        isNow = now;
        notifyPropertyChanged(BR.isNow);
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    public void setState_color(int state_color) {
        this.state_color = state_color;
        notifyPropertyChanged(BR.state_color);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    /**
     * Leaves out info_color and state_color.
     */
    @Override
    public String toString() {
        return "LogisticsModel{" +
                "date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", state='" + state + '\'' +
                ", info='" + info + '\'' +
                ", isNow=" + isNow +
                '}';
    }
}
