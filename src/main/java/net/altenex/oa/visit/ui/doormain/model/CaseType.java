/*
 * String codes "0" to "4" label the case lists (to be assigned, following up, public pool, bill
 * library, today's loss), so compare them with equals; PAGE_NUMBER gives 10 as the default paging
 * amount.
 */
package net.altenex.oa.visit.ui.doormain.model;

public interface CaseType {

    /**
     * 0待分配
     */
    String NEW_TASK = "0";
    /**
     * 1跟进中
     */
    String WAIT_HANDLE = "1";
    /**
     * 2公海
     */
    String RESOURCE_POOL = "2";
    /**
     * 3单据库
     */
    String BILL_LIBARY = "3";
    /**
     * 4今日流失
     */
    String TODAY_OFF_LIBARY = "4";

    /**
     * 默认加载的分页数据
     */
    int PAGE_NUMBER = 10;
}
