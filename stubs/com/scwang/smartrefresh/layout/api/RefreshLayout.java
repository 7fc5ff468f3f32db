package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout, written for this project: the members
 * the app calls on the layout handed to headers and listeners.
 */
public interface RefreshLayout {

    /**
     * Sets the theme colours from colour resource ids: primary (header background) first, then
     * accent (header text).
     */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
