/*
 * Describes one cart line as bindable properties, each with a getter and a setter that notifies
 * after storing. Quantities, prices, stock and ids are kept as Strings, while the time, image,
 * promotion and selection values are ints, so any sum or comparison has to parse text first.
 * Setters store what they get without validation or cross-checks, for example between goods_num
 * and store_count. toString writes every field on one line for logging.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.base.ObservableModel;

public class CartGoodsModel extends ObservableModel {

    private static final long serialVersionUID = -208787104290526519L;

    /**
     * An int, unlike the text-typed ids and amounts, and it reads 0 until set.
     */
    @Bindable
    private int add_time; // 添加时间
    @Bindable
    private String bar_code;
    @Bindable
    private int default_image; // 是否为默认图片
    @Bindable
    private String goods_fee;
    @Bindable
    private String goods_id;
    @Bindable
    private String goods_img;
    @Bindable
    private String goods_name; // 商品名称
    /**
     * Quantity is text, so String order is not numeric order: "10".compareTo("9") is negative,
     * which puts "10" first. Parse both values before comparing, for instance against store_count.
     */
    @Bindable
    private String goods_num; // 商品数量
    /**
     * goods_price, market_price and member_goods_price are independent Strings. Nothing here
     * derives one from another or checks their order, and each stays null until its setter is
     * called.
     */
    @Bindable
    private String goods_price; // 商品价格
    @Bindable
    private String goods_sn;
    @Bindable
    private String id;
    @Bindable
    private String market_price; // 市场价格
    @Bindable
    private String member_goods_price; // 会员商品价格
    /**
     * prom_id and prom_type read 0 when never set, which looks the same as an explicit 0.
     */
    @Bindable
    private int prom_id;
    @Bindable
    private int prom_type;
    /**
     * Selection is an int, not a boolean. The setter does not restrict it, so values other than 0
     * and 1 can be stored.
     */
    @Bindable
    private int selected; // 是否选中
    @Bindable
    private String session_id; // session_id
    @Bindable
    private String sku;
    @Bindable
    private String spec_key;
    @Bindable
    private String spec_key_name;
    /**
     * Stock is text in the same form as goods_num, so the two can only be compared after parsing.
     */
    @Bindable
    private String store_count; // 库存数量
    /**
     * This user_id is a String, while AddressModel keeps user_id as an int, so matching the two
     * needs a conversion.
     */
    @Bindable
    private String user_id;


    public CartGoodsModel() {
        super();
    }

    public int getAdd_time() {
        return this.add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        // Each setter fires its property's BR id after assignment.
        notifyPropertyChanged(BR.add_time);
    }

    public String getBar_code() {
        return this.bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
        notifyPropertyChanged(BR.bar_code);
    }

    public int getDefault_image() {
        return this.default_image;
    }

    public void setDefault_image(int default_image) {
        this.default_image = default_image;
        notifyPropertyChanged(BR.default_image);
    }

    public String getGoods_fee() {
        return this.goods_fee;
    }

    public void setGoods_fee(String goods_fee) {
        this.goods_fee = goods_fee;
        notifyPropertyChanged(BR.goods_fee);
    }

    public String getGoods_id() {
        return this.goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
        notifyPropertyChanged(BR.goods_id);
    }

    public String getGoods_img() {
        return this.goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
        notifyPropertyChanged(BR.goods_img);
    }

    public String getGoods_name() {
        return this.goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
        notifyPropertyChanged(BR.goods_name);
    }

    public String getGoods_num() {
        return this.goods_num;
    }

    /**
     * Accepts any text, including null or non-numeric values. No check against store_count happens
     * here, and the notification fires even when the value is unchanged.
     */
    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
        notifyPropertyChanged(BR.goods_num);
    }

    public String getGoods_price() {
        return this.goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
        notifyPropertyChanged(BR.goods_price);
    }

    public String getGoods_sn() {
        return this.goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
        notifyPropertyChanged(BR.goods_sn);
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public String getMarket_price() {
        return this.market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
        notifyPropertyChanged(BR.market_price);
    }

    public String getMember_goods_price() {
        return this.member_goods_price;
    }

    public void setMember_goods_price(String member_goods_price) {
        this.member_goods_price = member_goods_price;
        notifyPropertyChanged(BR.member_goods_price);
    }

    public int getProm_id() {
        return this.prom_id;
    }

    public void setProm_id(int prom_id) {
        this.prom_id = prom_id;
        notifyPropertyChanged(BR.prom_id);
    }

    public int getProm_type() {
        return this.prom_type;
    }

    public void setProm_type(int prom_type) {
        this.prom_type = prom_type;
        notifyPropertyChanged(BR.prom_type);
    }

    public int getSelected() {
        return this.selected;
    }

    /**
     * Any int passes straight through and BR.selected is notified, so a view bound to selected
     * updates on every call, including a repeat of the current value.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getSession_id() {
        return this.session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
        notifyPropertyChanged(BR.session_id);
    }

    public String getSku() {
        return this.sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
        notifyPropertyChanged(BR.sku);
    }

    public String getSpec_key() {
        return this.spec_key;
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
        notifyPropertyChanged(BR.spec_key);
    }

    public String getSpec_key_name() {
        return this.spec_key_name;
    }

    public void setSpec_key_name(String spec_key_name) {
        this.spec_key_name = spec_key_name;
        notifyPropertyChanged(BR.spec_key_name);
    }

    public String getStore_count() {
        return this.store_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
        notifyPropertyChanged(BR.store_count);
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
        notifyPropertyChanged(BR.user_id);
    }


    /**
     * Covers all 22 fields, but in its own order rather than declaration order. Strings are
     * quoted, and a null one shows as 'null'.
     */
    @Override
    public String toString() {
        return "CartGoodsModel{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", session_id='" + session_id + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_sn='" + goods_sn + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", market_price='" + market_price + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", member_goods_price='" + member_goods_price + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", spec_key='" + spec_key + '\'' +
                ", spec_key_name='" + spec_key_name + '\'' +
                ", bar_code='" + bar_code + '\'' +
                ", selected=" + selected +
                ", add_time=" + add_time +
                ", prom_type=" + prom_type +
                ", prom_id=" + prom_id +
                ", sku='" + sku + '\'' +
                ", goods_fee='" + goods_fee + '\'' +
                ", store_count='" + store_count + '\'' +
                ", default_image=" + default_image +
                ", original_img='" + goods_img + '\'' +
                '}';
    }
}
