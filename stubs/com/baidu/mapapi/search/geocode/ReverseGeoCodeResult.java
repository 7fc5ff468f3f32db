package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Stand-in for the Baidu search SDK's ReverseGeoCodeResult, written for this project: the places
 * around a point.
 */
public class ReverseGeoCodeResult extends SearchResult {

    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(List<PoiInfo> poiList) {
        this.poiList = poiList;
        this.error = poiList == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    /** Nearest first; null when no place is near. */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
