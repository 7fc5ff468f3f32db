/*
 * Int codes 0 to 8 for a resource's stage, from awaiting assignment through follow-up, visiting,
 * order, deal, public pool and invalid library to awaiting acceptance. IS_TODAY_LOSS also equals
 * 1, like WAITFOR_FOLLOWUP, so it is a separate flag value, not a stage.
 */
package net.altenex.oa.visit.ui.doormain.model;

public interface ResourcesStatus {

    /**
     * 0待分配
     */
    int WAITFOR_DISTRIBUTION = 0;
    /**
     * 1待跟进
     */
    int WAITFOR_FOLLOWUP = 1;
    /**
     * 2跟进中.
     */
    int FOLLOW_UPING = 2;
    /**
     * 3上门中.
     */
    int DOOR_TO_DOOR = 3;
    /**
     * 4订单中.
     */
    int ORDER_FORM = 4;
    /**
     * 5成交
     */
    int PLACE_ORDER = 5;
    /**
     * 6公海
     */
    int PUBLIC_TREASURY = 6;
    /**
     * 7废公库.
     */
    int INVALID_LIBRARY = 7;
    /**
     * 8待接单
     */
    int WAITFOR_RECEIVED = 8;
    /**
     * 是今日流失
     */
    int IS_TODAY_LOSS = 1;
}
