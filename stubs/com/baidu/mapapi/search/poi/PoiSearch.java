package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PlacesData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's PoiSearch, written for this project: the nearby search looks
 * in the places data (PlacesData) for places within the radius that match the keyword, nearest
 * first, and delivers the asked page on the main looper.
 */
public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        if (option.location != null) {
            // near() sorts nearest first, the only order the stand-in has.
            for (PlacesData.Place place : PlacesData.near(option.location, option.radius)) {
                if (place.matches(option.keyword)) {
                    found.add(place.toPoiInfo());
                }
            }
        }
        int from = option.pageNum * option.pageCapacity;
        int to = Math.min(found.size(), from + option.pageCapacity);
        final PoiResult result = new PoiResult(from >= 0 && from < to ? new ArrayList<>(found.subList(from, to)) : null);
        PlacesData.deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }
}
