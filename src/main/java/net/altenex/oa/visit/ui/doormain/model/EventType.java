/*
 * Int event codes 1 to 8: success signals for accepting, following up, visiting and not prompting,
 * plus requests to refresh statistics, stop reminders, refresh the today-loss list or fetch its
 * count.
 */
package net.altenex.oa.visit.ui.doormain.model;

public interface EventType {
    /**
     * 1接单成功.
     */
    int ACCEPT_BILL_SUCCESS = 1;
    /**
     * 2跟进单成功.
     */
    int FOLLOW_BILL_SUCCESS = 2;
    /**
     * 3上门成功.
     */
    int DOOR_TO_DOOR_SUCCESS = 3;
    /**
     * 4不提示成功.
     */
    int NOT_INVALID_SUCCESS = 4;
    /**
     * 5刷新首页统计数据
     */
    int REFRESH_STATISTICS = 5;
    /**
     * 不再提醒
     */
    int NOT_SHWO_NOT_INVALID = 6;
    /**
     * 刷新今日流失列表
     */
    int FLUSH_TODAY_OFF_LIBRARY = 7;
    /**
     * 获取今日流失的数量
     */
    int TODAY_OFF_LIBRARY = 8;
}
