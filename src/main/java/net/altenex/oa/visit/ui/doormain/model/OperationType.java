/*
 * Int codes 1 to 6 for actions on a bill: accept, refuse, grab, do not prompt, eliminate, and give
 * an invalid reason.
 */
package net.altenex.oa.visit.ui.doormain.model;

public interface OperationType {

    /**
     * 1接单.
     */
    int ACCEPT_BILL = 1;
    /**
     * 2拒单.
     */
    int REFUSE_BILL = 2;
    /**
     * 3抢单.
     */
    int ROB_BILL = 3;
    /**
     * 4不提示
     */
    int NOT_PROMPT = 4;
    /**
     * 5剔除
     */
    int ELIMINATE = 5;
    /**
     * 6无效原因
     */
    int NOT_INVALID = 6;
}
