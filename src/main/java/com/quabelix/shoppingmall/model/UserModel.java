/*
 * Holds one user's account, balance, profile, region, referral and session fields as a bindable
 * model. Each field has a plain getter. Each setter stores the new value and then calls the
 * inherited notifyPropertyChanged with that field's BR id, so bound views refresh only the
 * property that changed. No setter checks or converts its argument, and toString writes out every
 * field.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class UserModel extends ObservableModel {

    /**
     * Java serialization uses this to match stored instances to the class, so changing it stops
     * instances written with the old value from being read back.
     */
    private static final long serialVersionUID = 5641258097230778082L;
    /**
     * Kept as a String, unlike address_id and the leader ids, which are ints, so callers get it
     * back as text and must convert it before doing any numeric work.
     */
    @Bindable
    private String user_id; //用户id
    @Bindable
    private String email; //邮箱
    @Bindable
    private String password; //密码
    @Bindable
    private String paypwd; //支付密码
    @Bindable
    private int sex; //性别
    @Bindable
    private int birthday; //生日
    /**
     * The three money fields are Strings, so amounts are stored exactly as received and never
     * parsed, rounded or summed here; any arithmetic must convert them first.
     */
    @Bindable
    private String user_money; //资金
    @Bindable
    private String frozen_money; //冻结金额
    @Bindable
    private String distribut_money; //分佣金额
    @Bindable
    private int underling_number; //下线人数
    @Bindable
    private int pay_points; //消费积分
    @Bindable
    private int address_id; //地址id
    /**
     * reg_time and last_login are plain ints that this class never converts or compares, so their
     * unit is whatever the caller stores.
     */
    @Bindable
    private int reg_time; //注册时间
    @Bindable
    private int last_login; //最后登录时间
    @Bindable
    private String last_ip; //最后登录ip
    @Bindable
    private String qq;
    @Bindable
    private String mobile; //手机
    /**
     * mobile_validated, email_validated, is_lock and is_distribut are stored exactly as given;
     * unlike LabelModel.setIs_show, no setter here maps such a flag to a view value.
     */
    @Bindable
    private int mobile_validated; //是否验证过手机
    @Bindable
    private String oauth; //授权类型
    @Bindable
    private String openid; //oauthid
    @Bindable
    private String unionid;
    @Bindable
    private String head_pic; //头像
    /**
     * province, city and district are separate int ids; nothing here checks that they belong
     * together or are set as a group.
     */
    @Bindable
    private int province; //省
    @Bindable
    private int city; //市
    @Bindable
    private int district; //区
    @Bindable
    private int email_validated; //是否验证验证邮箱
    @Bindable
    private String nickname; //昵称
    @Bindable
    private int level; //会员等级
    @Bindable
    private String discount; //会员折扣
    @Bindable
    private String total_amount; // 用户总消费金额统计
    @Bindable
    private int is_lock; //是否被锁定冻结
    @Bindable
    private int is_distribut; //是否为分销商
    /**
     * The three leader ids are set independently; no setter checks their order, that they differ,
     * or that a lower one is set only when a higher one is.
     */
    @Bindable
    private int first_leader; //第一上级
    @Bindable
    private int second_leader; //第二上级
    @Bindable
    private int third_leader; //第三上级
    /**
     * Bound and notified like any other property; nothing in this class clears it, so it keeps its
     * last value until setToken is called again.
     */
    @Bindable
    private String token; //用户token

    /**
     * Getters return the field directly with no copy or default, so an unset String reads as null
     * and an unset int reads as 0.
     */
    public String getUser_id() {
        return user_id;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPaypwd() {
        return paypwd;
    }

    public int getSex() {
        return sex;
    }

    public int getBirthday() {
        return birthday;
    }

    public String getUser_money() {
        return user_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public String getDistribut_money() {
        return distribut_money;
    }

    public int getUnderling_number() {
        return underling_number;
    }

    public int getPay_points() {
        return pay_points;
    }

    public int getAddress_id() {
        return address_id;
    }

    public int getReg_time() {
        return reg_time;
    }

    public int getLast_login() {
        return last_login;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public String getQq() {
        return qq;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMobile_validated() {
        return mobile_validated;
    }

    public String getOauth() {
        return oauth;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public int getDistrict() {
        return district;
    }

    public int getEmail_validated() {
        return email_validated;
    }

    public String getNickname() {
        return nickname;
    }

    public int getLevel() {
        return level;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public int getIs_distribut() {
        return is_distribut;
    }

    public int getFirst_leader() {
        return first_leader;
    }

    public int getSecond_leader() {
        return second_leader;
    }

    public int getThird_leader() {
        return third_leader;
    }

    public String getToken() {
        return token;
    }

    /**
     * Every setter follows this pattern: assign, then notify with the property's own BR id. The
     * notification is sent even when the new value equals the old one, and null is accepted for
     * every String field.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
        // The field is assigned before notifying because listeners read the getter during the
        // notification.
        notifyPropertyChanged(BR.user_id);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public void setPaypwd(String paypwd) {
        this.paypwd = paypwd;
        notifyPropertyChanged(BR.paypwd);
    }

    /**
     * The int setters pass values through untouched, so sex or birthday is stored as whatever code
     * the caller sends, negative or zero included.
     */
    public void setSex(int sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
        notifyPropertyChanged(BR.user_money);
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
        notifyPropertyChanged(BR.frozen_money);
    }

    public void setDistribut_money(String distribut_money) {
        this.distribut_money = distribut_money;
        notifyPropertyChanged(BR.distribut_money);
    }

    public void setUnderling_number(int underling_number) {
        this.underling_number = underling_number;
        notifyPropertyChanged(BR.underling_number);
    }

    public void setPay_points(int pay_points) {
        this.pay_points = pay_points;
        notifyPropertyChanged(BR.pay_points);
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
        // Ids follow the bindable property names in sorted order across the module, e.g.
        // address_id 10, birthday 23, city 38.
        notifyPropertyChanged(BR.address_id);
    }

    public void setReg_time(int reg_time) {
        this.reg_time = reg_time;
        notifyPropertyChanged(BR.reg_time);
    }

    public void setLast_login(int last_login) {
        this.last_login = last_login;
        notifyPropertyChanged(BR.last_login);
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
        notifyPropertyChanged(BR.last_ip);
    }

    public void setQq(String qq) {
        this.qq = qq;
        notifyPropertyChanged(BR.qq);
    }

    /**
     * Held as a String, so a leading zero or plus sign in the number is kept exactly as given.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    public void setMobile_validated(int mobile_validated) {
        this.mobile_validated = mobile_validated;
        notifyPropertyChanged(BR.mobile_validated);
    }

    public void setOauth(String oauth) {
        this.oauth = oauth;
        notifyPropertyChanged(BR.oauth);
    }

    public void setOpenid(String openid) {
        this.openid = openid;
        notifyPropertyChanged(BR.openid);
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
        notifyPropertyChanged(BR.unionid);
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
        notifyPropertyChanged(BR.head_pic);
    }

    public void setProvince(int province) {
        this.province = province;
        notifyPropertyChanged(BR.province);
    }

    public void setCity(int city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    public void setDistrict(int district) {
        this.district = district;
        notifyPropertyChanged(BR.district);
    }

    public void setEmail_validated(int email_validated) {
        this.email_validated = email_validated;
        notifyPropertyChanged(BR.email_validated);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    public void setLevel(int level) {
        this.level = level;
        notifyPropertyChanged(BR.level);
    }

    public void setDiscount(String discount) {
        this.discount = discount;
        notifyPropertyChanged(BR.discount);
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
        notifyPropertyChanged(BR.total_amount);
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
        notifyPropertyChanged(BR.is_lock);
    }

    public void setIs_distribut(int is_distribut) {
        this.is_distribut = is_distribut;
        notifyPropertyChanged(BR.is_distribut);
    }

    public void setFirst_leader(int first_leader) {
        this.first_leader = first_leader;
        notifyPropertyChanged(BR.first_leader);
    }

    public void setSecond_leader(int second_leader) {
        this.second_leader = second_leader;
        notifyPropertyChanged(BR.second_leader);
    }

    public void setThird_leader(int third_leader) {
        this.third_leader = third_leader;
        notifyPropertyChanged(BR.third_leader);
    }

    /**
     * Like the other setters, this notifies BR.token right away, so any view bound to the token
     * sees the new value as soon as it is set.
     */
    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(BR.token);
    }

    /**
     * Concatenates every field in declaration order. String fields other than user_id are wrapped
     * in single quotes, a null String prints as null and an unset int prints as 0, e.g. a fresh
     * model begins UserModel{user_id=null, email='null', password='null'.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "user_id=" + user_id +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", paypwd='" + paypwd + '\'' +
                ", sex=" + sex +
                ", birthday=" + birthday +
                ", user_money='" + user_money + '\'' +
                ", frozen_money='" + frozen_money + '\'' +
                ", distribut_money='" + distribut_money + '\'' +
                ", underling_number=" + underling_number +
                ", pay_points=" + pay_points +
                ", address_id=" + address_id +
                ", reg_time=" + reg_time +
                ", last_login=" + last_login +
                ", last_ip='" + last_ip + '\'' +
                ", qq='" + qq + '\'' +
                ", mobile='" + mobile + '\'' +
                ", mobile_validated=" + mobile_validated +
                ", oauth='" + oauth + '\'' +
                ", openid='" + openid + '\'' +
                ", unionid='" + unionid + '\'' +
                ", head_pic='" + head_pic + '\'' +
                ", province=" + province +
                ", city=" + city +
                ", district=" + district +
                ", email_validated=" + email_validated +
                ", nickname='" + nickname + '\'' +
                ", level=" + level +
                ", discount='" + discount + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", is_lock=" + is_lock +
                ", is_distribut=" + is_distribut +
                ", first_leader=" + first_leader +
                ", second_leader=" + second_leader +
                ", third_leader=" + third_leader +
                ", token='" + token + '\'' +
                '}';
    }
}
