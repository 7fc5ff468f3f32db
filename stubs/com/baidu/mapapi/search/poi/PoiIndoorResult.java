package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's PoiIndoorResult, written for this project. The app makes no
 * indoor search; the type is only a parameter of the listener.
 */
public class PoiIndoorResult extends SearchResult {
}
