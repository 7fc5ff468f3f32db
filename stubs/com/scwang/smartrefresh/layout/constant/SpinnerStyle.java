package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.0.x's SpinnerStyle, written for this project. Translate: the
 * header slides in above the content; MatchLayout: the header is as tall as its minimum height.
 */
public enum SpinnerStyle {
    /**
     * The library's enum also has Scale, FixedBehind and FixedFront.
     */
    Translate,
    MatchLayout
}
