/*
 * Int codes 0 and 1 for the two order situations, door-to-door bill and order form.
 */
package net.altenex.oa.visit.ui.orderdetail.model;

public interface OrderSituation {

    int BILL_DOORTODOOR = 0;

    int ORDER_FORM = 1;
}
