package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's UiSettings, written for this project. The stand-in map has one
 * gesture, dragging its centre; zoom and overlook gestures do not exist on it.
 */
public final class UiSettings {

    boolean scrollGesturesEnabled = true;

    UiSettings() {
    }

    /**
     * Switches only the drag gesture here, unlike the SDK, where it switches every gesture.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
