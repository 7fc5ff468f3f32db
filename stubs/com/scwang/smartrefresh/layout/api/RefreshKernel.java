package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshKernel, written for this project. Headers get it
 * in onInitialized; none of the app's headers calls anything on it.
 */
public interface RefreshKernel {
}
