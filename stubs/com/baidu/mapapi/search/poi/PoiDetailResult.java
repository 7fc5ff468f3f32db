package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's PoiDetailResult, written for this project. The app makes no
 * detail search; the type is only a parameter of the listener.
 */
public class PoiDetailResult extends SearchResult {
}
