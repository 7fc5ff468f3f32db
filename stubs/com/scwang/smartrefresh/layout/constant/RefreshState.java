package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshState, written for this project: the states the
 * stand-in SmartRefreshLayout goes through.
 */
public enum RefreshState {
    /**
     * The library's enum has more states than these seven, such as ReleaseToLoad for pulling up to
     * load.
     */
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    Loading,
    LoadFinish
}
