/*
 * Groups four navigation items as public NavModel fields. Replacing one notifies nothing; only the
 * setters inside NavModel do.
 */
package com.quabelix.shoppingmall.model;

import com.quabelix.shoppingmall.base.ObservableModel;

/**
 * 主界面的导航按钮数据模型
 */
public class MainModel extends ObservableModel {

    private static final long serialVersionUID = -968275268581324729L;

    public NavModel home;

    public NavModel list;

    public NavModel shoppingcart;

    public NavModel my;

}
