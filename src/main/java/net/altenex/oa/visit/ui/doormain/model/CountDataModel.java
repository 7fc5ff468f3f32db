/*
 * Holds one snapshot of summary figures as a plain bean: order, accept, call and visit counts, a
 * time length, a salesman state and a grade picture URL, with no logic beyond getters and setters.
 */
package net.altenex.oa.visit.ui.doormain.model;

public class CountDataModel {

    /**
     * The only numeric field, which is 0 until set; every String field is null until set.
     */
    private int orderCount;

    /**
     * A String here, whereas StartDoorToDoorMode keeps its salesman state as an int, so the two
     * need converting before comparing.
     */
    private String salesmanState;

    /**
     * The counts other than orderCount are Strings, so callers must parse them before any
     * arithmetic.
     */
    private String acceptCount;

    private String callCount;

    private String visitCount;

    private String timeLength;

    private String gradePicUrl;

    public String getGradePicUrl() {
        return gradePicUrl;
    }

    public void setGradePicUrl(String gradePicUrl) {
        this.gradePicUrl = gradePicUrl;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }

    public String getCallCount() {
        return callCount;
    }

    public void setCallCount(String callCount) {
        this.callCount = callCount;
    }

    public String getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(String acceptCount) {
        this.acceptCount = acceptCount;
    }

    public String getSalesmanState() {
        return salesmanState;
    }

    public void setSalesmanState(String salesmanState) {
        this.salesmanState = salesmanState;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
