/*
 * Holds a single public compile-time constant URL for other classes.
 */
package net.altenex.oa.visit.domain.model;

public class BaseCommonUrl {
    /**
     * 操作指库链接
     */
    public static final String ORDER_INSTRUCTION_URL = "http://wetest.qq.com/cube/?from=sem_bd_upa";
}
