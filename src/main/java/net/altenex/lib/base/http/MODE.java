package net.altenex.lib.base.http;

/**
 * How a DefaultNetworkSubscriber reports a failure.
 */
public enum MODE {
    /**
     * A toast on the screen in front.
     */
    TOAST,
    /**
     * Only written to the log.
     */
    NONE
}
