/*
 * Immutable event that carries a single open flag, fixed at construction.
 */
package net.altenex.oa.kernel.event;

public class MainDrawerEvent {
    private boolean open;

    public MainDrawerEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
