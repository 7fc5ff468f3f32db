package net.altenex.oa.visit.ui.doormain.model;

/**
 * 0 is OFF_LINE, so an int that has not been set counts as offline.
 */
public interface UserOnlineStatue {
     int OFF_LINE = 0;//下线
     int ON_LINE = 1;//上线
     int BUSY = 2;//忙碌
}
