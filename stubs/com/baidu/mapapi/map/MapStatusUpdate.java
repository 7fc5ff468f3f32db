package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MapStatusUpdate, written for this project: a change to apply
 * to a map's status.
 */
public final class MapStatusUpdate {

    private final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    /** The status after this change; parts the update leaves unset stay as in current. */
    MapStatus applyTo(MapStatus current) {
        return new MapStatus(status.target != null ? status.target : current.target,
                Float.isNaN(status.zoom) ? current.zoom : status.zoom);
    }
}
