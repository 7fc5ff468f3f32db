/*
 * Wraps one Baidu LocationClient that is configured once for high-accuracy single fixes with
 * addresses. An internal listener, registered at construction, forwards each non-null fix to the
 * static listener. Callers set the listener, call startLoacation, and stop the client with
 * stopLoacaion when done.
 */
package net.altenex.oa.visit.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One Baidu LocationClient for the whole app. Each start asks for one fix with its address; the
 * fix goes to the listener set last (the listener is shared, so the screen that starts locating
 * sets itself first).
 */
public class LocationPositionUtils {

    private static LocationPositionUtils instance;
    /**
     * Static and shared by every screen. It stays set until it is replaced, so each fix reaches
     * whichever screen set it last.
     */
    private static OnLocationPositionListener onLocationPositionListener;

    private final LocationClient locationClient;

    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && onLocationPositionListener != null) {
                onLocationPositionListener.onLocationPosition(location);
            }
        }
    };

    private LocationPositionUtils(Context context) {
        // Uses the application context so the long-lived client does not hold on to an activity.
        locationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Baidu coordinates, the same system as the map and the searches.
        option.setCoorType("bd09ll");
        // 0: a single fix per start.
        option.setScanSpan(0);
        // Without this setting the fix carries no address text.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(locationListener);
    }

    /**
     * The context is used only on the first call. Later calls return the same client, whatever
     * context they pass.
     */
    public static synchronized LocationPositionUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationPositionUtils(context);
        }
        return instance;
    }

    public static void setOnLocationPositionListener(OnLocationPositionListener listener) {
        onLocationPositionListener = listener;
    }

    public void startLoacation() {
        locationClient.start();
    }

    public void stopLoacaion() {
        locationClient.stop();
    }

    public interface OnLocationPositionListener {
        void onLocationPosition(BDLocation bdLocation);
    }
}
