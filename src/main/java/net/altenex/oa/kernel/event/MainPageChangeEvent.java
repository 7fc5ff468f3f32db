/*
 * Immutable event that names a target page by string plus a child index, and translates that
 * string into a page position.
 */
package net.altenex.oa.kernel.event;

public class MainPageChangeEvent {

    private final String target;
    private final int child;

    public MainPageChangeEvent(String target, int child) {
        this.target = target;
        this.child = child;
    }

    public String getTarget() {
        return target;
    }

    public int getTargetPagePosition() {
        // Maps "contact" to 1 and "task" to 3, and any other string gives -1. A null target throws
        // NullPointerException from the string switch.
        switch (target) {
            case "contact":
                return 1;
            case "task":
                return 3;
        }
        return -1;
    }

    public int getChild() {
        return child;
    }
}
