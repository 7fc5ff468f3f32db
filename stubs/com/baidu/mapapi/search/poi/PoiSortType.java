package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu search SDK's PoiSortType, written for this project.
 */
public enum PoiSortType {
    distance_from_near_to_far
}
