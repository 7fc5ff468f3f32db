/*
 * Mutable event that carries an integer tag and a doOver flag. Both can be changed after
 * construction.
 */
package net.altenex.oa.kernel.event;

public class RefreshContactEvent {
    private int tag;
    /**
     * Stays false when the one-argument constructor is used; only the two-argument constructor or
     * setDoOver changes it.
     */
    private boolean doOver = false;

    public RefreshContactEvent(int tag) {
        this.tag = tag;
    }
    public RefreshContactEvent(int tag,boolean doOver) {
        this.tag = tag;
        this.doOver=doOver;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isDoOver() {
        return doOver;
    }

    public void setDoOver(boolean doOver) {
        this.doOver = doOver;
    }
}
