package com.quabelix.shoppingmall.common.api;

import d.b0;
import d.d0;

/**
 * Account, address and favourites endpoints. Each method takes one b0 argument and returns
 * f.b_2<d0>, like the other api interfaces here.
 */
public interface UserApi {
    /*登录*/
    @f.q.l("mobile/Api/do_login")
    f.b_2<d0> login(@f.q.a_2 b0 map);

    /*注册*/
    @f.q.l("mobile/Api/user_reg")
    f.b_2<d0> register(@f.q.a_2 b0 map);

    /*获取收藏列表*/
    @f.q.l("mobile/Api/get_goods_collect")
    f.b_2<d0> getCollectGoods(@f.q.a_2 b0 map);

    /*上传用户头像*/
    @f.q.l("mobile/Api/edit_head_pic")
    f.b_2<d0> editHeadPic(@f.q.a_2 b0 map);

    /*修改手机号*/
    @f.q.l("mobile/Api/edit_phone")
    f.b_2<d0> editPhone(@f.q.a_2 b0 map);

    /*添加收货地址*/
    @f.q.l("mobile/Api/add_address")
    f.b_2<d0> addAddress(@f.q.a_2 b0 map);

    /*修改密码*/
    @f.q.l("mobile/Api/password")
    f.b_2<d0> changePassword(@f.q.a_2 b0 map);

    /*获取地址列表*/
    @f.q.l("mobile/Api/address_list")
    f.b_2<d0> getAddressList(@f.q.a_2 b0 map);

    /*修改地址*/
    @f.q.l("mobile/Api/edit_address")
    f.b_2<d0> editAddress(@f.q.a_2 b0 map);

    /*删除地址*/
    @f.q.l("mobile/Api/del_address")
    f.b_2<d0> deleteAddress(@f.q.a_2 b0 map);
}
