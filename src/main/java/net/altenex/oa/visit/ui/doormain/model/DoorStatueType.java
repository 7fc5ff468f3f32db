/*
 * Int codes 1 to 5 for the steps of a door visit: start, arrive, place an order, follow up next
 * time, cancel.
 */
package net.altenex.oa.visit.ui.doormain.model;

public interface DoorStatueType {

    /**
     * 1开始上门
     */
    int START_DOOR = 1;
    /**
     * 2到店上门
     */
    int ARRIVE_DOOR = 2;
    /**
     * 3下单.
     */
    int SINGLE_BILL = 3;
    /**
     * 4下次跟进.
     */
    int NEXT_FOLLOW_UP = 4;
    /**
     * 5上门取消.
     */
    int CANCEL_DOOR = 5;
}
