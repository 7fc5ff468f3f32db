package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.0.x's OnRefreshLoadmoreListener, written for this project.
 */
public interface OnRefreshLoadmoreListener {

    /**
     * The library's interface gets these two methods by extending OnRefreshListener and
     * OnLoadmoreListener rather than declaring them itself.
     */
    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
