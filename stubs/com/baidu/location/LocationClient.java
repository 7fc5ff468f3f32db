package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the Baidu location SDK's LocationClient, written for this project: a device without
 * a real position. start() reads the position from the location settings file and delivers it
 * once to the registered listeners on the main looper; stop() drops a delivery still on its way.
 * The file is the one named by the system property "baidu.location.file" (default
 * stubs/baidu-location.properties under the working directory), or else the class path resource
 * /baidu-location.properties; keys: latitude, longitude, country, province, city, district,
 * street, address (UTF-8).
 */
public class LocationClient {

    private static final String TAG = "LocationClient";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = readLocation();
            if (location == null) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    /**
     * The context is ignored; the Baidu SDK's client needs it to reach its location service.
     */
    public LocationClient(Context context) {
    }

    /**
     * The option is ignored, so scan span, coordinate type and GPS settings change nothing,
     * whereas the Baidu SDK's client locates according to them.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        mainHandler.removeCallbacks(deliver);
        mainHandler.post(deliver);
    }

    public void stop() {
        mainHandler.removeCallbacks(deliver);
    }

    private static BDLocation readLocation() {
        Properties properties = new Properties();
        try {
            File file = new File(System.getProperty("baidu.location.file", "stubs/baidu-location.properties"));
            InputStream in = file.isFile() ? new FileInputStream(file)
                    : LocationClient.class.getResourceAsStream("/baidu-location.properties");
            if (in == null) {
                Log.w(TAG, "no location settings file: no position to report");
                return null;
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot read the location settings", e);
            return null;
        }
        BDLocation location = new BDLocation();
        location.latitude = Double.parseDouble(properties.getProperty("latitude", "0"));
        location.longitude = Double.parseDouble(properties.getProperty("longitude", "0"));
        location.country = properties.getProperty("country");
        location.province = properties.getProperty("province");
        location.city = properties.getProperty("city");
        location.district = properties.getProperty("district");
        location.street = properties.getProperty("street");
        location.addrStr = properties.getProperty("address");
        return location;
    }
}
