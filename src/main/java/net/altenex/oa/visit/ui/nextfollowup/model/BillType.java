/*
 * Bill type codes, sent as the request's isStandard text.
 */
package net.altenex.oa.visit.ui.nextfollowup.model;

public interface BillType {
     int STANDARD_BILL = 0;//标准账单
     int NOT_STANDARD_BILL = 1;//非标准账单
}
