package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshHeader, written for this project: the callbacks
 * SmartRefreshLayout makes on the header view it shows above its content.
 */
public interface RefreshHeader {

    /** The view that is shown. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** Theme colours: primary first, then accent. */
    void setPrimaryColors(int... colors);

    /** Once, when the layout sets the header up. */
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    /**
     * The stub layout never calls this or isSupportHorizontalDrag, unlike the library's layout,
     * which reports sideways finger movement to headers that support it.
     */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /** While the finger pulls the header down. */
    void onPullingDown(float percent, int offset, int height, int extendHeight);

    /** While the header goes back after the finger is lifted. */
    void onReleasing(float percent, int offset, int height, int extendHeight);

    /** The finger was lifted far enough to refresh. */
    void onRefreshReleased(RefreshLayout layout, int height, int extendHeight);

    /** The refresh starts. */
    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** The refresh ends; returns how many ms the header stays before it closes. */
    int onFinish(RefreshLayout layout, boolean success);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
