package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.PlacesData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's SuggestionSearch, written for this project: suggests the
 * places of the places data (PlacesData) in the option's city or province whose name, address or
 * district contains the keyword (at most 10), delivered on the main looper.
 */
public class SuggestionSearch {

    private static final int MAX_SUGGESTIONS = 10;

    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed) {
            return false;
        }
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        if (option.keyword != null && !option.keyword.trim().isEmpty()) {
            for (PlacesData.Place place : PlacesData.all()) {
                if (found.size() < MAX_SUGGESTIONS && place.inRegion(option.city) && place.matches(option.keyword)) {
                    SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                    info.key = place.name;
                    info.city = place.city;
                    info.district = place.district;
                    info.pt = place.location;
                    info.uid = place.uid;
                    info.address = place.address;
                    found.add(info);
                }
            }
        }
        final SuggestionResult result = new SuggestionResult(found.isEmpty() ? null : found);
        PlacesData.deliver(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    /** Drops the results still on their way; no search can be made afterwards. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
