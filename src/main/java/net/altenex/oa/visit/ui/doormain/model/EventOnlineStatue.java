/*
 * Mutable holder for a single int current state, which is 0 until it is set.
 */
package net.altenex.oa.visit.ui.doormain.model;

public class EventOnlineStatue {

    private int currentStatue;

    public int getCurrentStatue() {
        return currentStatue;
    }

    public void setCurrentStatue(int currentStatue) {
        this.currentStatue = currentStatue;
    }
}
