/*
 * Stand-in for the shop's backend (the real one can't be had): the data it serves, as read from
 * its seed file mall-data.json. Test code only; not part of the app.
 */
package com.quabelix.shoppingmall.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Everything the stand-in knows, in plain public fields. Ids are numeric strings. One instance is
 * loaded per reset; the server changes it in place as the calls say.
 */
public class MallData {

    public List<User> users = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Brand> brands = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    /** Banners and other pictures, picked by {@link Ad#type} ("banner", "about", a category name). */
    public List<Ad> ads = new ArrayList<>();
    /** News (cat_id "92") and videos (cat_id "93"). */
    public List<Article> articles = new ArrayList<>();
    public List<Shipping> shipping = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<CartLine> carts = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Collect> collects = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();

    public static class User {
        public String user_id;
        /** The login name given at registration; it stays when the phone number changes. */
        public String username;
        public String mobile;
        public String password;
        public String email;
        public String nickname;
        public String head_pic;
        public int sex;
        public int birthday;
        public String user_money;
        public String frozen_money;
        public String distribut_money;
        public int pay_points;
        public int level;
        public String discount;
        public String total_amount;
        public int reg_time;
        public int last_login;
    }

    public static class Category {
        public int id;
        public String mobile_name;
        public int parent_id;
        public int sort_order;
        public int is_show;
        public String image;
    }

    public static class Brand {
        public int id;
        public String name;
        public int cat_id;
        public String desc;
        public String logo;
    }

    public static class SpecItem {
        public String item_id;
        public String item;
    }

    public static class SpecPrice {
        public double price;
        public int store_count;
    }

    public static class Goods {
        public String goods_id;
        public String goods_sn;
        public String goods_name;
        public int cat_id;
        public int brand_id;
        public double shop_price;
        public double market_price;
        /** Sale price while in the flash sale; null when the goods is not on sale. */
        public Double flash_price;
        /** Points needed in the points mall; 0 when the goods is not offered there. */
        public int exchange_integral;
        /** Stock of goods without specs; with specs the stock is the sum of the spec stocks. */
        public int store_count;
        public int sales_sum;
        public int click_count;
        public int is_new;
        public int is_on_sale;
        public int on_time;
        public int sort;
        public String keywords;
        public String goods_remark;
        public String goods_content;
        public String original_img;
        public List<String> images = new ArrayList<>();
        /** Spec groups in order, e.g. "Color" -> [Black, White]. Empty for goods without specs. */
        public LinkedHashMap<String, List<SpecItem>> spec = new LinkedHashMap<>();
        /** Price and stock per combination, keyed by the item ids in group order joined by "_". */
        public LinkedHashMap<String, SpecPrice> spec_price = new LinkedHashMap<>();
    }

    public static class Ad {
        public int ad_id;
        public String type;
        public String ad_name;
        /** Image path; a leading "${base}" is replaced by the server's base URL when served. */
        public String ad_code;
        public String ad_link;
        public int orderby;
    }

    public static class Article {
        public String article_id;
        public String cat_id;
        public String title;
        public String author;
        public String description;
        public String thumb;
        public String content;
        /** Video link; a leading "${base}" is replaced by the server's base URL when served. */
        public String link;
        public long publish_time;
        public int click;
    }

    public static class Shipping {
        public String code;
        public String name;
        public double freight;
    }

    public static class Address {
        public String address_id;
        public String user_id;
        public String consignee;
        public String mobile;
        public String address;
        public String zipcode;
        public int is_default;
    }

    public static class CartLine {
        public String id;
        public String user_id;
        public String goods_id;
        public int goods_num;
        /** Spec combination key ("1_3"), "" for goods without specs. */
        public String spec_key;
        public int selected;
        public long add_time;
    }

    public static class OrderGoods {
        public String goods_id;
        public String goods_name;
        public int goods_num;
        public double goods_price;
        public double market_price;
        public String spec_key;
        public String spec_key_name;
        public String original_img;
    }

    public static class Order {
        public String order_id;
        public String order_sn;
        public String user_id;
        /** "waitpay", "waitsend" (paid), "waitreceive" (shipped) or "finished" (receipt confirmed). */
        public String state;
        public String address_id;
        public String consignee;
        public String mobile;
        public String address;
        public String shipping_code;
        public String shipping_name;
        public long add_time;
        public long pay_time;
        public List<OrderGoods> goods = new ArrayList<>();
    }

    public static class Collect {
        public int collect_id;
        public String user_id;
        public String goods_id;
        public long add_time;
    }

    public static class Comment {
        public int comment_id;
        public String goods_id;
        public String order_id;
        public String user_id;
        public String username;
        public String content;
        public int goods_rank;
        public long add_time;
        public String ip_address;
    }

    /** Reads the seed, mall-data.json on the class path. */
    static MallData load(Gson gson) throws IOException {
        try (Reader reader = new InputStreamReader(MallData.class.getResourceAsStream("/mall-data.json"), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, MallData.class);
        }
    }
}
