package com.andview.refreshview.callback;

/**
 * 顶部布局View接口
 */
public interface HeaderView {

    /**
     * 下拉开始
     */
    void onStart();

    /**
     * 下拉位移
     */
    void onMove(double precent, int offset, int refreshHeadHeight);

    /**
     * 设置刷新中
     */
    void setRefreshing(boolean isRefreshing);

    /**
     * 下拉释放
     */
    void onRelease();

    /**
     * 重置view
     */
    void onReset();

    /**
     * 刷新完成
     */
    void onComplete();
    
    /**
     * 获取顶部View的高度
     */
    int getHeaderHeight();

    /**
     * 设置刷新时间
     */
    void setRefreshTime(long lastRefreshTime);

    /**
     * 显示
     */
    void show();
    
}
