/*
 * Pairs a visit record id with an int salesman state; CountDataModel keeps its salesman state as a
 * String, so the two need converting before comparing.
 */
package net.altenex.oa.visit.ui.doormain.model;

public class StartDoorToDoorMode {

    private String visitRecordId;

    private int salesmanState;

    public String getVisitRecordId() {
        return visitRecordId;
    }

    public void setVisitRecordId(String visitRecordId) {
        this.visitRecordId = visitRecordId;
    }

    public int getSalesmanState() {
        return salesmanState;
    }

    public void setSalesmanState(int salesmanState) {
        this.salesmanState = salesmanState;
    }
}
