package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PlacesData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's GeoCoder, written for this project: the reverse geocode
 * gives the places of the places data (PlacesData) within 1 km of the point, nearest first (at
 * most 10), or RESULT_NOT_FOUND when there is none; delivered on the main looper, to the listener
 * set by then.
 */
public class GeoCoder {

    private static final double RADIUS = 1000;
    private static final int MAX_POIS = 10;

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> pois = new ArrayList<>();
        if (option.location != null) {
            for (PlacesData.Place place : PlacesData.near(option.location, RADIUS)) {
                if (pois.size() < MAX_POIS) {
                    pois.add(place.toPoiInfo());
                }
            }
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(pois.isEmpty() ? null : pois);
        PlacesData.deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }
}
