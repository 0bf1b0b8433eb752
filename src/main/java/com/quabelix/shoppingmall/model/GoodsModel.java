/*
 * Holds one product, cart line or order line as an observable data-binding model. Gson fills the
 * snake_case fields straight from JSON by field name, and other code sets display values such as
 * the styled price strings, the default image and the list item type. Each setter except
 * setImageGetter stores its value and then calls notifyPropertyChanged with the BR id of the same
 * name, so bound views re-read the matching getter. getGoods_content turns the stored HTML into a
 * Spanned through HtmlFormatter and Html.fromHtml. It loads pictures through the callback given to
 * setImageGetter, so that callback has to be in place before the content is bound.
 */
package com.quabelix.shoppingmall.model;

import android.databinding.Bindable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.google.gson.annotations.SerializedName;
import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.helper.HtmlFormatter;
import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 商品数据
 */
public class GoodsModel extends ObservableModel {

    /**
     * 普通商品
     */
    public static final int TYPE_NORMAL_GOODS = 1;
    /**
     * 待支付
     */
    public static final int TYPE_PAYMENT = 2;
    /**
     * 待发货
     */
    public static final int TYPE_CONSIGNMENT = 3;
    /**
     * 待收货
     */
    public static final int TYPE_RECEIVED = 4;

    /**
     * 空列表项
     */
    public static final int TYPE_EMPTY = 2457;

    /**
     * Only matters under Java serialization: while this id stays unchanged, instances written with
     * an older field layout are still accepted when read back.
     */
    private static final long serialVersionUID = 4803068843876832102L;

    /**
     * 商品ID
     */
    @Bindable
    private int id;
    private Html.ImageGetter imageGetter; //解析商品详情HTML中图片的回调

    @Bindable
    private String title;//标题

    /**
     * Numeric price. Nothing in this class derives priceString from it, so code that calls
     * setPrice must also call setPriceString for the styled text to match.
     */
    @Bindable
    private double price;//价格

    @Bindable
    private SpannableString priceString;//设置有样式的价格

    /**
     * The constructor starts this at TYPE_NORMAL_GOODS (1). The field comment lists only the four
     * goods states, but TYPE_EMPTY (2457) can be stored as well. Its value lies outside 1 to 4, so
     * an empty-row marker never equals a goods state.
     */
    @Bindable
    private int type; //列表项类型，可取值为TYPE_NORMAL_GOODS/TYPE_PAYMENT/TYPE_CONSIGNMENT/TYPE_RECEIVED

    @Bindable
    private int default_image;//默认图片

    @Bindable
    private int showShopPrice;//控制是否显示商品价格

    /**
     * Quantity is kept as text and starts at "1". A newly built item, including one Gson creates
     * from JSON without a count key, therefore reads as quantity one.
     */
    @Bindable
    private String count = "1";//数量

    @Bindable
    private String total;//总计

    @Bindable
    private String rec_id;//购物袋项ID

    @Bindable
    private String order_id;//订单ID

    /**
     * Styled counterpart of shop_price, set separately. setShop_price does not rebuild it.
     */
    @Bindable
    private SpannableString shopPriceString;//商品定卖价格

    /**
     * 服务器返回的数据
     */


    @Bindable
    private int store_count;//库存数量

    @Bindable
    private int comment_count;//商品的评论数

    @Bindable
    private int cat_id;//商品分类ID

    @Bindable
    private String goods_sn;//商品货号

    @Bindable
    private String keywords;//商品关键词

    /**
     * A second quantity string next to count. Neither setter updates the other, so the two can
     * differ.
     */
    @Bindable
    private String goods_num;//商品购买数量

    @Bindable
    private int buy_limit;//商品最大购买量

    /**
     * Gson reads either the key "description" or the key "goods_remark" into this field and always
     * writes it back as "description". If one JSON object holds both keys, the one that appears
     * last wins.
     */
    @Bindable
    @SerializedName(value = "description", alternate = {"goods_remark"})
    private String description;//商品简单描述，JSON中也可为goods_remark

    @Bindable
    private int start_time;//开始时间

    @Bindable
    private int end_time;//结束时间

    @Bindable
    private int is_end;//是否已结束

    /**
     * Product id as text, kept apart from the int id field. setGoods_id and setId notify different
     * BR ids, and nothing keeps the two values in step.
     */
    @Bindable
    private String goods_id;//商品ID

    @Bindable
    private String goods_name;//商品名称

    @Bindable
    private int click_count;//商品点击量

    /**
     * Holds the HTML as received until the first getGoods_content call. That call replaces it with
     * HtmlFormatter's output.
     */
    @Bindable
    private String goods_content;//商品详细介绍,包含HTML标签的字符串

    @Bindable
    private String original_img;//商品原始大图

    @Bindable
    private int is_real;//是否是真实商品

    @Bindable
    private int is_on_sale;//是否上架销售

    @Bindable
    private int is_free_shipping;//是否包邮

    @Bindable
    private int on_time;//上架时间

    @Bindable
    private int sort;//排序

    @Bindable
    private int prom_id;//优惠活动ID

    /**
     * Only shop_price and price are numeric. market_price, goods_price, cost_price and
     * member_goods_price are kept as strings, so any arithmetic on them needs parsing first.
     */
    @Bindable
    private double shop_price;//商品定卖价格

    @Bindable
    private String market_price;//商品市场价格

    @Bindable
    private String goods_price;//商品价格

    @Bindable
    private String cost_price;//商品成本价

    @Bindable
    private String member_goods_price;//会员商品价格

    @Bindable
    private String give_integral;//赠送积分

    @Bindable
    private String spec_key;//商品规格key

    @Bindable
    private String spec_key_name;//规格名称

    @Bindable
    private String bar_code;//商品条形码

    @Bindable
    private int is_comment;

    @Bindable
    private int prom_type; //优惠活动类型

    @Bindable
    private int is_send;

    @Bindable
    private int delivery_id;

    @Bindable
    private String sku;

    @Bindable
    private String commission;

    @Bindable
    private String shipping_area_ids;

    @Bindable
    private int collect;

    @Bindable
    private String exchange_integral;//积分兑换


    /**
     * Gson also goes through this no-arg constructor. Parsed items therefore start as
     * TYPE_NORMAL_GOODS unless the JSON carries a type value.
     */
    public GoodsModel() {
        setType(TYPE_NORMAL_GOODS);
    }

    public String getBar_code() {
        return bar_code;
    }

    public int getBuy_limit() {
        return buy_limit;
    }

    public int getCat_id() {
        return cat_id;
    }

    public int getClick_count() {
        return click_count;
    }

    public int getCollect() {
        return collect;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCommission() {
        return commission;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getCount() {
        return count;
    }

    public int getDefault_image() {
        return default_image;
    }

    public int getDelivery_id() {
        return delivery_id;
    }

    public String getDescription() {
        return description;
    }

    public int getEnd_time() {
        return end_time;
    }

    public String getExchange_integral() {
        return exchange_integral;
    }

    public String getGive_integral() {
        return give_integral;
    }

    /**
     * Returns rendered rich text rather than the String that setGoods_content takes. Inline images
     * are resolved through imageGetter, and the tag handler is null, so tags that Html does not
     * know are skipped.
     */
    public Spanned getGoods_content() {
        // The formatted result is written back into the field. Later calls pass already-formatted
        // text through format again, and toString shows the formatted form.
        goods_content = HtmlFormatter.format(goods_content);
        // From API 24 on, FROM_HTML_MODE_COMPACT separates block elements with a single line
        // break. Below 24 only the overload without flags exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(goods_content, Html.FROM_HTML_MODE_COMPACT, imageGetter, null);
        } else {
            // Legacy overload, which puts two line breaks between block elements, so spacing
            // differs by Android version.
            return Html.fromHtml(goods_content, imageGetter, null);
        }
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public int getId() {
        return id;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public int getIs_end() {
        return is_end;
    }

    public int getIs_free_shipping() {
        return is_free_shipping;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public int getIs_real() {
        return is_real;
    }

    public int getIs_send() {
        return is_send;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMember_goods_price() {
        return member_goods_price;
    }

    public int getOn_time() {
        return on_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public double getPrice() {
        return price;
    }

    public SpannableString getPriceString() {
        return priceString;
    }

    public int getProm_id() {
        return prom_id;
    }

    public int getProm_type() {
        return prom_type;
    }

    public String getRec_id() {
        return rec_id;
    }

    public String getShipping_area_ids() {
        return shipping_area_ids;
    }

    public SpannableString getShopPriceString() {
        return shopPriceString;
    }

    public double getShop_price() {
        return shop_price;
    }

    public int getShowShopPrice() {
        return showShopPrice;
    }

    public String getSku() {
        return sku;
    }

    public int getSort() {
        return sort;
    }

    public String getSpec_key() {
        return spec_key;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getStore_count() {
        return store_count;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
        // Ids run in sorted order of property names across all models, e.g. bar_code 22,
        // buy_limit 25, cat_id 30.
        notifyPropertyChanged(BR.bar_code);
    }

    public void setBuy_limit(int buy_limit) {
        this.buy_limit = buy_limit;
        notifyPropertyChanged(BR.buy_limit);
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
        notifyPropertyChanged(BR.cat_id);
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
        notifyPropertyChanged(BR.click_count);
    }

    public void setCollect(int collect) {
        this.collect = collect;
        notifyPropertyChanged(BR.collect);
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
        notifyPropertyChanged(BR.comment_count);
    }

    public void setCommission(String commission) {
        this.commission = commission;
        notifyPropertyChanged(BR.commission);
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
        notifyPropertyChanged(BR.cost_price);
    }

    /**
     * Replaces the text only; total is not recalculated here. Code that changes the quantity must
     * also call setTotal.
     */
    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    public void setDefault_image(int default_image) {
        this.default_image = default_image;
        notifyPropertyChanged(BR.default_image);
    }

    public void setDelivery_id(int delivery_id) {
        this.delivery_id = delivery_id;
        notifyPropertyChanged(BR.delivery_id);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
        notifyPropertyChanged(BR.end_time);
    }

    public void setExchange_integral(String exchange_integral) {
        this.exchange_integral = exchange_integral;
        notifyPropertyChanged(BR.exchange_integral);
    }

    public void setGive_integral(String give_integral) {
        this.give_integral = give_integral;
        notifyPropertyChanged(BR.give_integral);
    }

    /**
     * Notifying BR.goods_content makes bound views call getGoods_content again, which re-renders
     * with the current imageGetter. Calling this is also how content picks up a callback supplied
     * later through setImageGetter.
     */
    public void setGoods_content(String goods_content) {
        this.goods_content = goods_content;
        notifyPropertyChanged(BR.goods_content);
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
        notifyPropertyChanged(BR.goods_id);
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
        notifyPropertyChanged(BR.goods_name);
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
        notifyPropertyChanged(BR.goods_num);
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
        notifyPropertyChanged(BR.goods_price);
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
        notifyPropertyChanged(BR.goods_sn);
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    /**
     * Only stores the callback, with no notification. Content that is already bound keeps its old
     * images until setGoods_content fires.
     */
    public void setImageGetter(Html.ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
        notifyPropertyChanged(BR.is_comment);
    }

    public void setIs_end(int is_end) {
        this.is_end = is_end;
        notifyPropertyChanged(BR.is_end);
    }

    public void setIs_free_shipping(int is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
        notifyPropertyChanged(BR.is_free_shipping);
    }

    public void setIs_on_sale(int is_on_sale) {
        this.is_on_sale = is_on_sale;
        notifyPropertyChanged(BR.is_on_sale);
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
        notifyPropertyChanged(BR.is_real);
    }

    public void setIs_send(int is_send) {
        this.is_send = is_send;
        notifyPropertyChanged(BR.is_send);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
        notifyPropertyChanged(BR.keywords);
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
        notifyPropertyChanged(BR.market_price);
    }

    public void setMember_goods_price(String member_goods_price) {
        this.member_goods_price = member_goods_price;
        notifyPropertyChanged(BR.member_goods_price);
    }

    public void setOn_time(int on_time) {
        this.on_time = on_time;
        notifyPropertyChanged(BR.on_time);
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
        notifyPropertyChanged(BR.order_id);
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
        notifyPropertyChanged(BR.original_img);
    }

    /**
     * Echoes each incoming value to standard output before storing it. priceString is left
     * unchanged.
     */
    public void setPrice(double price) {
        System.out.println("价格：" + price);
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    public void setPriceString(SpannableString priceString) {
        this.priceString = priceString;
        notifyPropertyChanged(BR.priceString);
    }

    public void setProm_id(int prom_id) {
        this.prom_id = prom_id;
        notifyPropertyChanged(BR.prom_id);
    }

    public void setProm_type(int prom_type) {
        this.prom_type = prom_type;
        notifyPropertyChanged(BR.prom_type);
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
        notifyPropertyChanged(BR.rec_id);
    }

    public void setShipping_area_ids(String shipping_area_ids) {
        this.shipping_area_ids = shipping_area_ids;
        notifyPropertyChanged(BR.shipping_area_ids);
    }

    public void setShopPriceString(SpannableString shopPriceString) {
        this.shopPriceString = shopPriceString;
        notifyPropertyChanged(BR.shopPriceString);
    }

    /**
     * shopPriceString is left as it was.
     */
    public void setShop_price(double shop_price) {
        this.shop_price = shop_price;
        notifyPropertyChanged(BR.shop_price);
    }

    public void setShowShopPrice(int showShopPrice) {
        this.showShopPrice = showShopPrice;
        notifyPropertyChanged(BR.showShopPrice);
    }

    public void setSku(String sku) {
        this.sku = sku;
        notifyPropertyChanged(BR.sku);
    }

    public void setSort(int sort) {
        this.sort = sort;
        notifyPropertyChanged(BR.sort);
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
        notifyPropertyChanged(BR.spec_key);
    }

    public void setSpec_key_name(String spec_key_name) {
        this.spec_key_name = spec_key_name;
        notifyPropertyChanged(BR.spec_key_name);
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
        notifyPropertyChanged(BR.start_time);
    }

    public void setStore_count(int store_count) {
        this.store_count = store_count;
        notifyPropertyChanged(BR.store_count);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(BR.total);
    }

    /**
     * Accepts any int. Nothing checks it against the TYPE_ constants.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    /**
     * Concatenates every instance field, with String values in single quotes. goods_content
     * appears in whatever form the last getGoods_content call left it, and the SpannableStrings
     * and imageGetter print through their own toString.
     */
    @Override
    public String toString() {
        return "GoodsModel{" +
                "imageGetter=" + imageGetter +
                ", store_count=" + store_count +
                ", comment_count=" + comment_count +
                ", cat_id=" + cat_id +
                ", goods_sn='" + goods_sn + '\'' +
                ", keywords='" + keywords + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", price=" + price +
                ", priceString=" + priceString +
                ", goods_num='" + goods_num + '\'' +
                ", buy_limit=" + buy_limit +
                ", description='" + description + '\'' +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", is_end=" + is_end +
                ", goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", click_count=" + click_count +
                ", goods_content='" + goods_content + '\'' +
                ", original_img='" + original_img + '\'' +
                ", is_real=" + is_real +
                ", is_on_sale=" + is_on_sale +
                ", is_free_shipping=" + is_free_shipping +
                ", on_time=" + on_time +
                ", sort=" + sort +
                ", prom_id=" + prom_id +
                ", shop_price=" + shop_price +
                ", shopPriceString=" + shopPriceString +
                ", type=" + type +
                ", default_image=" + default_image +
                ", count='" + count + '\'' +
                ", total='" + total + '\'' +
                ", showShopPrice=" + showShopPrice +
                ", rec_id='" + rec_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", market_price='" + market_price + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", cost_price='" + cost_price + '\'' +
                ", member_goods_price='" + member_goods_price + '\'' +
                ", give_integral='" + give_integral + '\'' +
                ", spec_key='" + spec_key + '\'' +
                ", spec_key_name='" + spec_key_name + '\'' +
                ", bar_code='" + bar_code + '\'' +
                ", is_comment=" + is_comment +
                ", prom_type=" + prom_type +
                ", is_send=" + is_send +
                ", delivery_id=" + delivery_id +
                ", sku='" + sku + '\'' +
                ", commission='" + commission + '\'' +
                ", shipping_area_ids='" + shipping_area_ids + '\'' +
                ", collect=" + collect +
                ", exchange_integral='" + exchange_integral + '\'' +
                '}';
    }
}
