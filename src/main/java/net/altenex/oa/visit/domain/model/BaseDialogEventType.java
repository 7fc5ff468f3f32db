/*
 * Defines six distinct int codes, 1 through 6, that tag dialog events by action; interface fields
 * are implicitly public static final.
 */
package net.altenex.oa.visit.domain.model;

public interface BaseDialogEventType {
    /**
     * 确认上门
     */
    int CONFIRM_DOORTODOOR = 1;
    /**
     * 取消上门
     */
    int CANCEL_DOORTODOOR = 2;
    /**
     * 淘汰掉资源
     */
    int ELIMINATE_BUSINESS_OPPORTUNITY = 3;
    /**
     * 不显示订单
     */
    int NOT_SHOW_ORDER = 4;
    /**
     * 抢单
     */
    int ROB_ORDER = 5;
    /**
     * 退出登录
     */
    int LOGIN_OUT = 6;
}
