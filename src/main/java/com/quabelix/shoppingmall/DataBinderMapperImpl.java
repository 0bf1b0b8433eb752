/*
 * Maps data-binding layouts and binding-variable ids in this package, so that the data binding
 * library can turn an inflated root view into its typed binding object. Three static tables share
 * the work: one turns integer variable ids into names, one turns a root view's tag string into a
 * layout id, and one turns a layout id into an internal index from 1 to 63. getDataBinder looks up
 * that index, reads the root view's tag, and passes both to one of two switch methods. Each switch
 * case checks the tag against the single string expected for its layout and constructs the
 * matching binding class. Unknown layouts give null, a missing tag gives a RuntimeException, and a
 * mismatched tag gives an IllegalArgumentException.
 */
package com.quabelix.shoppingmall;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The library calls these overrides, and each one answers by looking up the static tables below.
 * The class declares no instance fields, so all instances behave the same and share every table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder class for the variable-name table. The JVM runs its static block once, on first access,
   * which happens in the first convertBrIdToString call. Class initialization runs under the JVM's
   * initialization lock, so concurrent first callers all see the filled table and never a partly
   * filled one.
   */
  private static class BrIdNameMap {
    /**
     * Keys run densely from 0 to 289 in ascending order, and the initial capacity of 290 equals
     * the entry count. Any id outside 0..289 has no entry.
     */
    static final SparseArray<String> brIdToName = new SparseArray<>(290);
    static {
      // Id 0 maps to "_all", the library's id that stands for every bindable property at once.
      // Every other id names a single variable or property.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "ad_code");
      brIdToName.put(2, "ad_id");
      brIdToName.put(3, "ad_link");
      brIdToName.put(4, "ad_name");
      brIdToName.put(5, "addAddressEvent");
      brIdToName.put(6, "add_time");
      brIdToName.put(7, "address");
      brIdToName.put(8, "addressEvent");
      brIdToName.put(9, "addressModel");
      brIdToName.put(10, "address_id");
      brIdToName.put(11, "areaModel");
      brIdToName.put(12, "article_id");
      brIdToName.put(13, "article_type");
      brIdToName.put(14, "author");
      brIdToName.put(15, "author_email");
      brIdToName.put(16, "backLeftDrawable");
      brIdToName.put(17, "backgroundDrawable");
      brIdToName.put(18, "balance");
      brIdToName.put(19, "bank_code");
      brIdToName.put(20, "bannerEvent");
      brIdToName.put(21, "bannerModel");
      brIdToName.put(22, "bar_code");
      brIdToName.put(23, "birthday");
      brIdToName.put(24, "buy");
      brIdToName.put(25, "buy_limit");
      brIdToName.put(26, "cartEvent");
      brIdToName.put(27, "cartGoodsModel");
      brIdToName.put(28, "cartModel");
      brIdToName.put(29, "cartPriceModel");
      brIdToName.put(30, "cat_id");
      brIdToName.put(31, "cat_name");
      brIdToName.put(32, "categoryEvent");
      brIdToName.put(33, "categoryModel");
      brIdToName.put(34, "changePasswordEvent");
      brIdToName.put(35, "changePasswordModel");
      brIdToName.put(36, "changePhoneEvent");
      brIdToName.put(37, "changePhoneModel");
      brIdToName.put(38, "city");
      brIdToName.put(39, "click");
      brIdToName.put(40, "click_count");
      brIdToName.put(41, "code");
      brIdToName.put(42, "collect");
      brIdToName.put(43, "collectModel");
      brIdToName.put(44, "collect_id");
      brIdToName.put(45, "comment_count");
      brIdToName.put(46, "commission");
      brIdToName.put(47, "config");
      brIdToName.put(48, "config_value");
      brIdToName.put(49, "confirmPassword");
      brIdToName.put(50, "confirm_phone");
      brIdToName.put(51, "consignee");
      brIdToName.put(52, "consignment_remind");
      brIdToName.put(53, "consignment_text_color");
      brIdToName.put(54, "contactsUsModel");
      brIdToName.put(55, "content");
      brIdToName.put(56, "cost_price");
      brIdToName.put(57, "count");
      brIdToName.put(58, "count_goods_num");
      brIdToName.put(59, "country");
      brIdToName.put(60, "couponFee");
      brIdToName.put(61, "cut_fee");
      brIdToName.put(62, "date");
      brIdToName.put(63, "default_image");
      brIdToName.put(64, "default_img");
      brIdToName.put(65, "delivery_id");
      brIdToName.put(66, "desc");
      brIdToName.put(67, "description");
      brIdToName.put(68, "dialogDetailEvent");
      brIdToName.put(69, "dialogDetailModel");
      brIdToName.put(70, "discount");
      brIdToName.put(71, "distribut_money");
      brIdToName.put(72, "district");
      brIdToName.put(73, "email");
      brIdToName.put(74, "email_tab_color");
      brIdToName.put(75, "email_validated");
      brIdToName.put(76, "emptyModel");
      brIdToName.put(77, "empty_image");
      brIdToName.put(78, "empty_text");
      brIdToName.put(79, "enabled");
      brIdToName.put(80, "end_time");
      brIdToName.put(81, "evaluateEvent");
      brIdToName.put(82, "evaluateModel");
      brIdToName.put(83, "evaluatedEvent");
      brIdToName.put(84, "exchange_integral");
      brIdToName.put(85, "fax");
      brIdToName.put(86, "file_url");
      brIdToName.put(87, "first_leader");
      brIdToName.put(88, "forgetEvent");
      brIdToName.put(89, "forgetModel");
      brIdToName.put(90, "freight");
      brIdToName.put(91, "frozen_money");
      brIdToName.put(92, "give_integral");
      brIdToName.put(93, "goodsDetailEvent");
      brIdToName.put(94, "goodsEvent");
      brIdToName.put(95, "goodsFee");
      brIdToName.put(96, "goodsModel");
      brIdToName.put(97, "goods_content");
      brIdToName.put(98, "goods_fee");
      brIdToName.put(99, "goods_id");
      brIdToName.put(100, "goods_img");
      brIdToName.put(101, "goods_list");
      brIdToName.put(102, "goods_name");
      brIdToName.put(103, "goods_num");
      brIdToName.put(104, "goods_price");
      brIdToName.put(105, "goods_sn");
      brIdToName.put(106, "head_pic");
      brIdToName.put(107, "header_default");
      brIdToName.put(108, "header_url");
      brIdToName.put(109, "hint");
      brIdToName.put(110, "homeEvent");
      brIdToName.put(111, "homeModel");
      brIdToName.put(112, "icon");
      brIdToName.put(113, "id");
      brIdToName.put(114, "image");
      brIdToName.put(115, "imageEvent");
      brIdToName.put(116, "imageModel");
      brIdToName.put(117, "image_url");
      brIdToName.put(118, "img_id");
      brIdToName.put(119, "info");
      brIdToName.put(120, "info_color");
      brIdToName.put(121, "integralEvent");
      brIdToName.put(122, "isNow");
      brIdToName.put(123, "is_comment");
      brIdToName.put(124, "is_default");
      brIdToName.put(125, "is_distribut");
      brIdToName.put(126, "is_end");
      brIdToName.put(127, "is_free_shipping");
      brIdToName.put(128, "is_lock");
      brIdToName.put(129, "is_on_sale");
      brIdToName.put(130, "is_open");
      brIdToName.put(131, "is_pickup");
      brIdToName.put(132, "is_real");
      brIdToName.put(133, "is_send");
      brIdToName.put(134, "is_show");
      brIdToName.put(135, "item");
      brIdToName.put(136, "item_id");
      brIdToName.put(137, "key");
      brIdToName.put(138, "keyword");
      brIdToName.put(139, "keywords");
      brIdToName.put(140, "label");
      brIdToName.put(141, "labelEvent");
      brIdToName.put(142, "labelModel");
      brIdToName.put(143, "label_color");
      brIdToName.put(144, "last_fee");
      brIdToName.put(145, "last_ip");
      brIdToName.put(146, "last_login");
      brIdToName.put(147, "leftColor");
      brIdToName.put(148, "level");
      brIdToName.put(149, "link");
      brIdToName.put(150, "listEvent");
      brIdToName.put(151, "listModel");
      brIdToName.put(152, "loginEvent");
      brIdToName.put(153, "loginModel");
      brIdToName.put(154, "logisticsModel");
      brIdToName.put(155, "mainEvent");
      brIdToName.put(156, "market_price");
      brIdToName.put(157, "maxPrice");
      brIdToName.put(158, "member_goods_price");
      brIdToName.put(159, "minPrice");
      brIdToName.put(160, "mobile");
      brIdToName.put(161, "mobile_name");
      brIdToName.put(162, "mobile_validated");
      brIdToName.put(163, "myEvent");
      brIdToName.put(164, "myModel");
      brIdToName.put(165, "myOrderEvent");
      brIdToName.put(166, "myOrderModel");
      brIdToName.put(167, "name");
      brIdToName.put(168, "navEvent");
      brIdToName.put(169, "navModel");
      brIdToName.put(170, "negative_color");
      brIdToName.put(171, "newPassword");
      brIdToName.put(172, "new_phone");
      brIdToName.put(173, "newsModel");
      brIdToName.put(174, "news_remind");
      brIdToName.put(175, "nickname");
      brIdToName.put(176, "num");
      brIdToName.put(177, "num_tab_color");
      brIdToName.put(178, "oauth");
      brIdToName.put(179, "onClickListener");
      brIdToName.put(180, "on_time");
      brIdToName.put(181, "open_type");
      brIdToName.put(182, "openid");
      brIdToName.put(183, "orderEvnet");
      brIdToName.put(184, "order_id");
      brIdToName.put(185, "order_prom_amount");
      brIdToName.put(186, "order_prom_id");
      brIdToName.put(187, "order_sn");
      brIdToName.put(188, "order_status");
      brIdToName.put(189, "originalPassword");
      brIdToName.put(190, "original_img");
      brIdToName.put(191, "parent_cat_id");
      brIdToName.put(192, "parent_id");
      brIdToName.put(193, "parent_id_path");
      brIdToName.put(194, "password");
      brIdToName.put(195, "password2");
      brIdToName.put(196, "pay_points");
      brIdToName.put(197, "payables");
      brIdToName.put(198, "paymentEvent");
      brIdToName.put(199, "payment_remind");
      brIdToName.put(200, "payment_text_color");
      brIdToName.put(201, "paypwd");
      brIdToName.put(202, "personalInfoEvent");
      brIdToName.put(203, "personalInfoModel");
      brIdToName.put(204, "phone");
      brIdToName.put(205, "phoneOremail");
      brIdToName.put(206, "pid");
      brIdToName.put(207, "poStringsFee");
      brIdToName.put(208, "postFee");
      brIdToName.put(209, "praise_color");
      brIdToName.put(210, "price");
      brIdToName.put(211, "priceString");
      brIdToName.put(212, "prom_id");
      brIdToName.put(213, "prom_type");
      brIdToName.put(214, "province");
      brIdToName.put(215, "publish_time");
      brIdToName.put(216, "qq");
      brIdToName.put(217, "rankColor");
      brIdToName.put(218, "rec_id");
      brIdToName.put(219, "receivedEvent");
      brIdToName.put(220, "received_remind");
      brIdToName.put(221, "received_text_color");
      brIdToName.put(222, "reg_time");
      brIdToName.put(223, "registerEvent");
      brIdToName.put(224, "registerModel");
      brIdToName.put(225, "remark");
      brIdToName.put(226, "review_color");
      brIdToName.put(227, "rightColor");
      brIdToName.put(228, "rightImage");
      brIdToName.put(229, "rightLabel");
      brIdToName.put(230, "saleColor");
      brIdToName.put(231, "scene");
      brIdToName.put(232, "searchEvent");
      brIdToName.put(233, "searchModel");
      brIdToName.put(234, "second_leader");
      brIdToName.put(235, "selected");
      brIdToName.put(236, "session_id");
      brIdToName.put(237, "sex");
      brIdToName.put(238, "shipping_area_ids");
      brIdToName.put(239, "shopPriceString");
      brIdToName.put(240, "shop_price");
      brIdToName.put(241, "showAddCart");
      brIdToName.put(242, "showBack");
      brIdToName.put(243, "showRight");
      brIdToName.put(244, "showRightImage");
      brIdToName.put(245, "showShopPrice");
      brIdToName.put(246, "show_consignment_remind");
      brIdToName.put(247, "show_news_remind");
      brIdToName.put(248, "show_payment_remind");
      brIdToName.put(249, "show_received_remind");
      brIdToName.put(250, "show_remove");
      brIdToName.put(251, "show_video_remind");
      brIdToName.put(252, "sku");
      brIdToName.put(253, "skuModel");
      brIdToName.put(254, "sort");
      brIdToName.put(255, "sort_order");
      brIdToName.put(256, "spec_key");
      brIdToName.put(257, "spec_key_name");
      brIdToName.put(258, "ss");
      brIdToName.put(259, "start_time");
      brIdToName.put(260, "state");
      brIdToName.put(261, "state_color");
      brIdToName.put(262, "status");
      brIdToName.put(263, "stock");
      brIdToName.put(264, "store_count");
      brIdToName.put(265, "textColor");
      brIdToName.put(266, "textSize");
      brIdToName.put(267, "third_leader");
      brIdToName.put(268, "thumb");
      brIdToName.put(269, "time");
      brIdToName.put(270, "title");
      brIdToName.put(271, "titleEvent");
      brIdToName.put(272, "titleModel");
      brIdToName.put(273, "token");
      brIdToName.put(274, "total");
      brIdToName.put(275, "total_amount");
      brIdToName.put(276, "total_fee");
      brIdToName.put(277, "twon");
      brIdToName.put(278, "type");
      brIdToName.put(279, "underling_number");
      brIdToName.put(280, "unionid");
      brIdToName.put(281, "url");
      brIdToName.put(282, "userName");
      brIdToName.put(283, "user_id");
      brIdToName.put(284, "user_money");
      brIdToName.put(285, "verifyingCode");
      brIdToName.put(286, "version");
      brIdToName.put(287, "video_remind");
      brIdToName.put(288, "zipcode");
      brIdToName.put(289, "zone");
    }
  }

  /**
   * Holder class for the tag-to-layout map, built on first access. Because getLayoutId returns
   * early for a null tag, the first non-null lookup is what triggers this static block.
   */
  private static class LayoutIdMap {
    /**
     * Holds 63 entries, one for each layout in resourceToLayoutIndex. Each key is "layout/" plus
     * the layout name plus "_0", the same literals the group methods compare against the root view
     * tag. With the default load factor, the 64-slot table grows once to 128 when the 49th entry
     * goes in. The lookup results are the same either way.
     */
    static final HashMap<String, Integer> layoutTagToId = new HashMap<>(63);
    static {
      // Example: a root tagged "layout/activity_add_address_0" gives the activity_add_address
      // layout id. resourceToLayoutIndex then turns that id into index 1, and bindFirstGroup
      // builds AddressEditBindingImpl for it.
      layoutTagToId.put("layout/activity_add_address_0", com.quabelix.shoppingmall.R.layout.activity_add_address);
      layoutTagToId.put("layout/activity_address_0", com.quabelix.shoppingmall.R.layout.activity_address);
      layoutTagToId.put("layout/activity_all_list_0", com.quabelix.shoppingmall.R.layout.activity_all_list);
      layoutTagToId.put("layout/activity_cart_0", com.quabelix.shoppingmall.R.layout.activity_cart);
      layoutTagToId.put("layout/activity_category_list_0", com.quabelix.shoppingmall.R.layout.activity_category_list);
      layoutTagToId.put("layout/activity_change_password_0", com.quabelix.shoppingmall.R.layout.activity_change_password);
      layoutTagToId.put("layout/activity_change_phone_0", com.quabelix.shoppingmall.R.layout.activity_change_phone);
      layoutTagToId.put("layout/activity_collection_0", com.quabelix.shoppingmall.R.layout.activity_collection);
      layoutTagToId.put("layout/activity_confirmation_order_0", com.quabelix.shoppingmall.R.layout.activity_confirmation_order);
      layoutTagToId.put("layout/activity_contacts_us_0", com.quabelix.shoppingmall.R.layout.activity_contacts_us);
      layoutTagToId.put("layout/activity_evaluate_0", com.quabelix.shoppingmall.R.layout.activity_evaluate);
      layoutTagToId.put("layout/activity_forget_0", com.quabelix.shoppingmall.R.layout.activity_forget);
      layoutTagToId.put("layout/activity_goods_detail_0", com.quabelix.shoppingmall.R.layout.activity_goods_detail);
      layoutTagToId.put("layout/activity_integral_0", com.quabelix.shoppingmall.R.layout.activity_integral);
      layoutTagToId.put("layout/activity_login_0", com.quabelix.shoppingmall.R.layout.activity_login);
      layoutTagToId.put("layout/activity_logistics_0", com.quabelix.shoppingmall.R.layout.activity_logistics);
      layoutTagToId.put("layout/activity_main_0", com.quabelix.shoppingmall.R.layout.activity_main);
      layoutTagToId.put("layout/activity_my_order_0", com.quabelix.shoppingmall.R.layout.activity_my_order);
      layoutTagToId.put("layout/activity_news_detail_0", com.quabelix.shoppingmall.R.layout.activity_news_detail);
      layoutTagToId.put("layout/activity_news_list_0", com.quabelix.shoppingmall.R.layout.activity_news_list);
      layoutTagToId.put("layout/activity_personal_info_0", com.quabelix.shoppingmall.R.layout.activity_personal_info);
      layoutTagToId.put("layout/activity_register_0", com.quabelix.shoppingmall.R.layout.activity_register);
      layoutTagToId.put("layout/activity_search_0", com.quabelix.shoppingmall.R.layout.activity_search);
      layoutTagToId.put("layout/activity_video_detail_0", com.quabelix.shoppingmall.R.layout.activity_video_detail);
      layoutTagToId.put("layout/activity_video_list_0", com.quabelix.shoppingmall.R.layout.activity_video_list);
      layoutTagToId.put("layout/base_nav_0", com.quabelix.shoppingmall.R.layout.base_nav);
      layoutTagToId.put("layout/base_titlebar_0", com.quabelix.shoppingmall.R.layout.base_titlebar);
      layoutTagToId.put("layout/dialog_detail_0", com.quabelix.shoppingmall.R.layout.dialog_detail);
      layoutTagToId.put("layout/dialog_select_0", com.quabelix.shoppingmall.R.layout.dialog_select);
      layoutTagToId.put("layout/dialog_zone_0", com.quabelix.shoppingmall.R.layout.dialog_zone);
      layoutTagToId.put("layout/empty_layout_0", com.quabelix.shoppingmall.R.layout.empty_layout);
      layoutTagToId.put("layout/footer_shopping_cart_0", com.quabelix.shoppingmall.R.layout.footer_shopping_cart);
      layoutTagToId.put("layout/fragment_home_0", com.quabelix.shoppingmall.R.layout.fragment_home);
      layoutTagToId.put("layout/fragment_list_0", com.quabelix.shoppingmall.R.layout.fragment_list);
      layoutTagToId.put("layout/fragment_my_0", com.quabelix.shoppingmall.R.layout.fragment_my);
      layoutTagToId.put("layout/fragment_shopping_cart_0", com.quabelix.shoppingmall.R.layout.fragment_shopping_cart);
      layoutTagToId.put("layout/header_category_list_0", com.quabelix.shoppingmall.R.layout.header_category_list);
      layoutTagToId.put("layout/header_home_0", com.quabelix.shoppingmall.R.layout.header_home);
      layoutTagToId.put("layout/include_category_0", com.quabelix.shoppingmall.R.layout.include_category);
      layoutTagToId.put("layout/include_label_0", com.quabelix.shoppingmall.R.layout.include_label);
      layoutTagToId.put("layout/item_address_0", com.quabelix.shoppingmall.R.layout.item_address);
      layoutTagToId.put("layout/item_banner_0", com.quabelix.shoppingmall.R.layout.item_banner);
      layoutTagToId.put("layout/item_cart_0", com.quabelix.shoppingmall.R.layout.item_cart);
      layoutTagToId.put("layout/item_category_list_0", com.quabelix.shoppingmall.R.layout.item_category_list);
      layoutTagToId.put("layout/item_collection_0", com.quabelix.shoppingmall.R.layout.item_collection);
      layoutTagToId.put("layout/item_evaluate_0", com.quabelix.shoppingmall.R.layout.item_evaluate);
      layoutTagToId.put("layout/item_evaluated_0", com.quabelix.shoppingmall.R.layout.item_evaluated);
      layoutTagToId.put("layout/item_evaluated_layout_0", com.quabelix.shoppingmall.R.layout.item_evaluated_layout);
      layoutTagToId.put("layout/item_goods_detail_0", com.quabelix.shoppingmall.R.layout.item_goods_detail);
      layoutTagToId.put("layout/item_horizontal_goods_0", com.quabelix.shoppingmall.R.layout.item_horizontal_goods);
      layoutTagToId.put("layout/item_hot_0", com.quabelix.shoppingmall.R.layout.item_hot);
      layoutTagToId.put("layout/item_label_0", com.quabelix.shoppingmall.R.layout.item_label);
      layoutTagToId.put("layout/item_logistics_0", com.quabelix.shoppingmall.R.layout.item_logistics);
      layoutTagToId.put("layout/item_news_0", com.quabelix.shoppingmall.R.layout.item_news);
      layoutTagToId.put("layout/item_order_0", com.quabelix.shoppingmall.R.layout.item_order);
      layoutTagToId.put("layout/item_payment_goods_0", com.quabelix.shoppingmall.R.layout.item_payment_goods);
      layoutTagToId.put("layout/item_payment_layout_0", com.quabelix.shoppingmall.R.layout.item_payment_layout);
      layoutTagToId.put("layout/item_received_0", com.quabelix.shoppingmall.R.layout.item_received);
      layoutTagToId.put("layout/item_received_layout_0", com.quabelix.shoppingmall.R.layout.item_received_layout);
      layoutTagToId.put("layout/item_vertical_goods_0", com.quabelix.shoppingmall.R.layout.item_vertical_goods);
      layoutTagToId.put("layout/item_vertical_list_goods_0", com.quabelix.shoppingmall.R.layout.item_vertical_list_goods);
      layoutTagToId.put("layout/item_video_0", com.quabelix.shoppingmall.R.layout.item_video);
      layoutTagToId.put("layout/item_zone_dialog_0", com.quabelix.shoppingmall.R.layout.item_zone_dialog);
    }
  }

  /**
   * Translates a layout id into the internal index 1..63 that the switch methods use. The indexes
   * follow the same order as the LayoutIdMap entries. No layout is stored with index 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final SparseIntArray resourceToLayoutIndex;
  static {
    // Filled as soon as DataBinderMapperImpl itself is initialized, unlike the two lazily built
    // holder tables. The capacity of 63 equals the number of entries put below.
    resourceToLayoutIndex = new SparseIntArray(63);
    // Indexes 1 to 50 go to bindFirstGroup and 51 to 63 go to bindSecondGroup. To add a layout,
    // add it here with an unused index, add its tag in LayoutIdMap, and add a case with the same
    // number to the group method that index falls into.
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_add_address, 1);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_address, 2);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_all_list, 3);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_cart, 4);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_category_list, 5);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_change_password, 6);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_change_phone, 7);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_collection, 8);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_confirmation_order, 9);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_contacts_us, 10);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_evaluate, 11);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_forget, 12);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_goods_detail, 13);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_integral, 14);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_login, 15);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_logistics, 16);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_main, 17);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_my_order, 18);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_news_detail, 19);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_news_list, 20);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_personal_info, 21);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_register, 22);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_search, 23);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_video_detail, 24);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.activity_video_list, 25);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.base_nav, 26);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.base_titlebar, 27);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.dialog_detail, 28);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.dialog_select, 29);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.dialog_zone, 30);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.empty_layout, 31);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.footer_shopping_cart, 32);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.fragment_home, 33);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.fragment_list, 34);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.fragment_my, 35);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.fragment_shopping_cart, 36);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.header_category_list, 37);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.header_home, 38);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.include_category, 39);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.include_label, 40);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_address, 41);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_banner, 42);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_cart, 43);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_category_list, 44);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_collection, 45);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_evaluate, 46);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_evaluated, 47);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_evaluated_layout, 48);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_goods_detail, 49);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_horizontal_goods, 50);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_hot, 51);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_label, 52);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_logistics, 53);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_news, 54);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_order, 55);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_payment_goods, 56);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_payment_layout, 57);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_received, 58);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_received_layout, 59);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_vertical_goods, 60);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_vertical_list_goods, 61);
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_video, 62);
    // 63 is the highest index in use, and (63 - 1) / 50 = 1 still routes it to bindSecondGroup. An
    // index of 101 or more would match neither branch in getDataBinder and would come back as
    // null.
    resourceToLayoutIndex.put(com.quabelix.shoppingmall.R.layout.item_zone_dialog, 63);
  }

  /**
   * Builds the binding for internal indexes 1 to 50. Each case accepts only the one tag literal
   * for its layout and constructs its binding from the component and the root view. Any other tag
   * fails the equals test and throws IllegalArgumentException, with a message naming the layout
   * and the tag actually received. An index with no case here falls through to null.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Case labels are the values stored in resourceToLayoutIndex, not layout ids. If an index
      // changes there, it must change here to the same number.
      case  1 : {
        // The literal sits on the left of equals, so the tag is never dereferenced. A null tag, or
        // a tag that is not a String, compares unequal and reaches the throw.
        if ("layout/activity_add_address_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.AddressEditBindingImpl(component, view);
        }
        // The message is built with string concatenation, so a null or non-String tag appears in
        // its String.valueOf form rather than causing a second exception.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  2 : {
        if ("layout/activity_address_0".equals(tag)) {
          // The binding class constructed need not share the layout's name. activity_address is
          // bound by RefreshListLayoutBinding.
          return new com.quabelix.shoppingmall.databinding.RefreshListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  3 : {
        if ("layout/activity_all_list_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_list is invalid. Received: " + tag);
      }
      case  4 : {
        if ("layout/activity_cart_0".equals(tag)) {
          // activity_cart here and fragment_shopping_cart in case 36 get different classes:
          // CartPriceBinding2 and CartPriceBinding3.
          return new com.quabelix.shoppingmall.databinding.CartPriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  5 : {
        if ("layout/activity_category_list_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.RefreshLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
      }
      case  6 : {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ChangePasswordFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  7 : {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ChangePhoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  8 : {
        if ("layout/activity_collection_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.RefreshListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  9 : {
        if ("layout/activity_confirmation_order_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.OrderConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation_order is invalid. Received: " + tag);
      }
      case  10 : {
        if ("layout/activity_contacts_us_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ContactsUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_us is invalid. Received: " + tag);
      }
      case  11 : {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.EvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case  12 : {
        if ("layout/activity_forget_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ForgetFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      case  13 : {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  14 : {
        if ("layout/activity_integral_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.DrawerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      case  15 : {
        if ("layout/activity_login_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  16 : {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.TitleBarPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  17 : {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.HomeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  18 : {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.OrderFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  19 : {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.NewsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  20 : {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.RefreshListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case  21 : {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.PersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  22 : {
        if ("layout/activity_register_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ActivityRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  23 : {
        if ("layout/activity_search_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  24 : {
        if ("layout/activity_video_detail_0".equals(tag)) {
          // The detail layout activity_video_detail is bound by NewsItemBindingImpl, while
          // item_video in case 62 uses NewsItemBinding4. The two are separate classes.
          return new com.quabelix.shoppingmall.databinding.NewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  25 : {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.RefreshListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  26 : {
        if ("layout/base_nav_0".equals(tag)) {
          // base_nav and base_titlebar (case 27) have their own indexes and binding classes, so a
          // root view of either layout resolves independently of any screen that contains it.
          return new com.quabelix.shoppingmall.databinding.NavItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_nav is invalid. Received: " + tag);
      }
      case  27 : {
        if ("layout/base_titlebar_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.TitleBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for base_titlebar is invalid. Received: " + tag);
      }
      case  28 : {
        if ("layout/dialog_detail_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.GoodsDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail is invalid. Received: " + tag);
      }
      case  29 : {
        if ("layout/dialog_select_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ClickTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
      }
      case  30 : {
        if ("layout/dialog_zone_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zone is invalid. Received: " + tag);
      }
      case  31 : {
        if ("layout/empty_layout_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  32 : {
        if ("layout/footer_shopping_cart_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_shopping_cart is invalid. Received: " + tag);
      }
      case  33 : {
        if ("layout/fragment_home_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.RefreshRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  34 : {
        if ("layout/fragment_list_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  35 : {
        if ("layout/fragment_my_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.FragmentMyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  36 : {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.CartPriceBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case  37 : {
        if ("layout/header_category_list_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_category_list is invalid. Received: " + tag);
      }
      case  38 : {
        if ("layout/header_home_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
      }
      case  39 : {
        if ("layout/include_category_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.CategoryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_category is invalid. Received: " + tag);
      }
      case  40 : {
        if ("layout/include_label_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.LabelMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_label is invalid. Received: " + tag);
      }
      case  41 : {
        if ("layout/item_address_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.AddressItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  42 : {
        if ("layout/item_banner_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  43 : {
        if ("layout/item_cart_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.CartGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  44 : {
        if ("layout/item_category_list_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.BannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
      }
      case  45 : {
        if ("layout/item_collection_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.CollectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      case  46 : {
        if ("layout/item_evaluate_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ImageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
      }
      case  47 : {
        if ("layout/item_evaluated_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluated is invalid. Received: " + tag);
      }
      case  48 : {
        if ("layout/item_evaluated_layout_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ItemWrapperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluated_layout is invalid. Received: " + tag);
      }
      case  49 : {
        if ("layout/item_goods_detail_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail is invalid. Received: " + tag);
      }
      // Last case of the first group. Index 50 gives (50 - 1) / 50 = 0, so getDataBinder routes it
      // here and not to bindSecondGroup.
      case  50 : {
        if ("layout/item_horizontal_goods_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_goods is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case above. getDataBinder's integer division sends every
    // index from 1 to 50 here, and each of those has a case, so that path never returns null.
    return null;
  }

  /**
   * Uses the same tag check and construction as bindFirstGroup, for internal indexes 51 to 63.
   * getDataBinder routes all of 51..100 here, but only 51..63 have cases.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Index 51 is the first routed here, because (51 - 1) / 50 = 1.
      case  51 : {
        if ("layout/item_hot_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.HorizontalGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot is invalid. Received: " + tag);
      }
      case  52 : {
        if ("layout/item_label_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.LabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      case  53 : {
        if ("layout/item_logistics_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.LogisticsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
      }
      case  54 : {
        if ("layout/item_news_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.NewsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  55 : {
        if ("layout/item_order_0".equals(tag)) {
          // item_order is bound by CartGoodsBindingImpl. Example: index 55 gives (55 - 1) / 50 =
          // 1, so this case builds it once the tag "layout/item_order_0" matches.
          return new com.quabelix.shoppingmall.databinding.CartGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  56 : {
        if ("layout/item_payment_goods_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.PaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_goods is invalid. Received: " + tag);
      }
      case  57 : {
        if ("layout/item_payment_layout_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.PaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_layout is invalid. Received: " + tag);
      }
      case  58 : {
        if ("layout/item_received_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.GoodsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_received is invalid. Received: " + tag);
      }
      case  59 : {
        if ("layout/item_received_layout_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.ReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_received_layout is invalid. Received: " + tag);
      }
      case  60 : {
        if ("layout/item_vertical_goods_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.GoodsItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_goods is invalid. Received: " + tag);
      }
      case  61 : {
        if ("layout/item_vertical_list_goods_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.GoodsItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_list_goods is invalid. Received: " + tag);
      }
      case  62 : {
        if ("layout/item_video_0".equals(tag)) {
          return new com.quabelix.shoppingmall.databinding.NewsItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  63 : {
        if ("layout/item_zone_dialog_0".equals(tag)) {
          // Final index, 63. The dispatch arithmetic in getDataBinder gives (63 - 1) / 50 = 1,
          // which keeps it in this method.
          return new com.quabelix.shoppingmall.databinding.AreaCodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_dialog is invalid. Received: " + tag);
      }
    }
    // Null for indexes 64 to 100, none of which is stored in resourceToLayoutIndex.
    return null;
  }

  /**
   * Returns the other mappers this one lists as dependencies: exactly one, the base adapters
   * module's DataBinderMapperImpl. A fresh list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name is the same as this class. Written
    // unqualified, it would name this class instead and list this mapper as its own dependency.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through BrIdNameMap. SparseArray.get returns null
   * for an absent key, so any id below 0 or above 289 gives null. For example, 7 gives "address",
   * 0 gives "_all", and 290 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // This first access to BrIdNameMap is what triggers its static block.
    String tmpVal = BrIdNameMap.brIdToName.get(id);
    return tmpVal;
  }

  /**
   * Resolves the binding for a single root view. The layout id is first mapped to an internal
   * index. 0 means the layout is not one of the 63 listed here, and the method then returns null
   * without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, which is why no stored index is 0 and
    // why the test below is "> 0".
    int localizedLayoutId = resourceToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from any other layout is never required
      // to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. The method throws a
      // RuntimeException here instead of returning null, so the caller can tell this case apart
      // from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50 per binder method
      int groupSize = 50;
      // Integer division groups the index: 1..50 give 0 and 51..100 give 1. Example: index 17
      // (activity_main) gives 16 / 50 = 0, so bindFirstGroup builds HomeLayoutBinding. Index 55
      // (item_order) gives 54 / 50 = 1, so bindSecondGroup builds CartGoodsBindingImpl.
      if ((localizedLayoutId - 1) / groupSize == 0) {
        return bindFirstGroup(component, view, localizedLayoutId, tag);
      } else if (1 == (localizedLayoutId - 1) / groupSize) {
        // The stored indexes stop at 63, so this second branch covers every remaining layout in
        // the table.
        return bindSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Null for layouts outside resourceToLayoutIndex, and for a known index above 100 if one were
    // ever stored.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout id. Returns 0 for a null tag or an
   * unknown one. Example: "layout/item_video_0" gives the item_video layout id, while
   * "layout/item_video", without the suffix, gives 0 because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before LayoutIdMap is touched, so a null tag neither starts that holder's
    // initialization nor reaches the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutTagToId.get(tag);
    // The Integer is unboxed only when it is present. Without the null test, an unknown tag would
    // throw NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for several root views. It returns null for a null or empty array and checks that the
   * first view of a known layout has a tag. After that it returns null for every layout as well,
   * so no layout gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before views[0] is read, which would otherwise throw on a null array or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload. An unknown layout skips the tag check and
    // reaches the final null directly.
    int localizedLayoutId = resourceToLayoutIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are never read.
      final Object tag = views[0].getTag();
      // Same exception and message as the single-view overload, so both paths report a missing tag
      // in the same way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for known and unknown layouts alike whenever no exception was thrown above.
    return null;
  }
}
