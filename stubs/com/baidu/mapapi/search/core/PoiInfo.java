package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's PoiInfo, written for this project: one place found.
 */
public class PoiInfo {

    public String name;
    public String uid;
    public String address;
    public String city;
    public LatLng location;
    /** The app uses this flag to mark the chosen row. */
    public boolean hasCaterDetails;
}
