/*
 * Int codes that separate standard bills (0) from non-standard bills (1).
 */
package net.altenex.oa.visit.ui.orderdetail.model;

public interface OrderType {

    /*标准单*/
    int STANDARD_BILL = 0;

    /*非标准单*/
    int NONSTANDARD_BILL = 1;

}
