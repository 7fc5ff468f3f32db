package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap, written for this project: the state of a
 * TextureMapView (status, markers, settings). A status change, by the app or by dragging the map,
 * is told to the status listener; changes by the app arrive on the main looper afterwards.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        /** Reasons given to onMapStatusChangeStart(status, reason). */
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;

        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    private final TextureMapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final List<MarkerOptions> markers = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(TextureMapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapType(int mapType) {
        // The type is only stored, so the view looks the same for every type, unlike the Baidu
        // map.
        this.mapType = mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stored; no location layer is drawn, unlike the Baidu map, which shows the position
        // given through setMyLocationData.
        this.myLocationEnabled = enabled;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /** Moves the map; the listener hears of it only when the centre or zoom really changes. */
    public void setMapStatus(MapStatusUpdate update) {
        final MapStatus next = update.applyTo(mapStatus);
        if (next.zoom == mapStatus.zoom && next.target.latitude == mapStatus.target.latitude
                && next.target.longitude == mapStatus.target.longitude) {
            return;
        }
        mapStatus = next;
        mapView.invalidate();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = statusChangeListener;
                if (listener != null) {
                    listener.onMapStatusChangeStart(next);
                    listener.onMapStatusChangeStart(next, OnMapStatusChangeListener.REASON_API_ANIMATION);
                    listener.onMapStatusChange(next);
                    listener.onMapStatusChangeFinish(next);
                }
            }
        });
    }

    public void addOverlay(MarkerOptions options) {
        markers.add(options);
        mapView.invalidate();
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        mapView.invalidate();
    }

    void onDragStart() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(mapStatus);
            statusChangeListener.onMapStatusChangeStart(mapStatus, OnMapStatusChangeListener.REASON_GESTURE);
        }
    }

    void onDrag(LatLng target) {
        mapStatus = new MapStatus(target, mapStatus.zoom);
        mapView.invalidate();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(mapStatus);
        }
    }

    void onDragEnd() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }
}
