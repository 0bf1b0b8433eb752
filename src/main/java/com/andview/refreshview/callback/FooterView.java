package com.andview.refreshview.callback;

import com.andview.refreshview.XRefreshView;

/**
 * 底部布局View接口
 */
public interface FooterView {

    /**
     * 设置上拉加载更多的View
     */
    void setRefreshView(XRefreshView refreshView);

    /**
     * 是否允许加载更多
     */
    void setLoadEnabled(boolean isEnable);

    /**
     * 加载更多开始
     */
    void onLoadStart();

    /**
     * 加载更多完成
     */
    void onLoadComplete();

    /**
     * 隐藏
     */
    void setHidden(boolean hide);
    
    /**
     * 重置view
     */
    void onReset();
    
    /**
     * 释放
     */
    void onRelease();
    
    /**
     * 获取Footer的高度
     */
    int getFooterHeight();
    
    /**
     * 是否显示
     */
    boolean isShowing();
}
