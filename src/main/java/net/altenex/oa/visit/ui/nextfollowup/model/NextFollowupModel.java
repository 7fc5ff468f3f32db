/*
 * Holds one integer salesman state, the payload type of the follow-up submission response.
 */
package net.altenex.oa.visit.ui.nextfollowup.model;

public class NextFollowupModel {

    private int salesmanState;

    public int getSalesmanState() {
        return salesmanState;
    }

    public void setSalesmanState(int salesmanState) {
        this.salesmanState = salesmanState;
    }
}
