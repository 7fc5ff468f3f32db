package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's GeoCodeResult, written for this project. The app makes no
 * forward geocoding; the type is only a parameter of the listener.
 */
public class GeoCodeResult extends SearchResult {
}
