package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the Baidu search stand-in written for this project (the real SDK asks Baidu's servers):
 * the places the searches look in. They are read once from the file named by the system property
 * "baidu.places.file" (default stubs/baidu-places.json under the working directory), or else from
 * the class path resource /baidu-places.json: {"places": [{name, address, city, province,
 * district, latitude, longitude}, ...]}.
 */
public final class PlacesData {

    private static final String TAG = "PlacesData";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static List<Place> places;

    public static final class Place {
        public final String uid;
        public final String name;
        public final String address;
        public final String city;
        public final String province;
        public final String district;
        public final LatLng location;

        Place(String uid, JSONObject json) {
            this.uid = uid;
            this.name = json.getString("name");
            this.address = json.getString("address");
            this.city = json.getString("city");
            this.province = json.getString("province");
            this.district = json.getString("district");
            this.location = new LatLng(json.getDoubleValue("latitude"), json.getDoubleValue("longitude"));
        }

        /** True for a blank keyword, or when the name, address or district contains it. */
        public boolean matches(String keyword) {
            return keyword == null || keyword.trim().isEmpty() || contains(name, keyword)
                    || contains(address, keyword) || contains(district, keyword);
        }

        /** True when the region names this place's city or province, or is one of their names. */
        public boolean inRegion(String region) {
            return region == null || region.trim().isEmpty() || contains(city, region) || contains(region, city)
                    || contains(province, region) || contains(region, province);
        }

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.uid = uid;
            info.name = name;
            info.address = address;
            info.city = city;
            info.location = location;
            return info;
        }

        private static boolean contains(String text, String part) {
            return text != null && !text.isEmpty() && part != null && text.contains(part.trim());
        }
    }

    private PlacesData() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            places = load();
        }
        return places;
    }

    /** The places within radius metres of the point, nearest first. */
    public static List<Place> near(final LatLng point, double radius) {
        List<Place> result = new ArrayList<>();
        for (Place place : all()) {
            if (distance(point, place.location) <= radius) {
                result.add(place);
            }
        }
        Collections.sort(result, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(distance(point, a.location), distance(point, b.location));
            }
        });
        return result;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Results are delivered on the main looper, after the call that asked for them returns. */
    public static void deliver(Runnable delivery) {
        MAIN.post(delivery);
    }

    private static List<Place> load() {
        List<Place> result = new ArrayList<>();
        String text = null;
        try {
            File file = new File(System.getProperty("baidu.places.file", "stubs/baidu-places.json"));
            if (file.isFile()) {
                try (InputStream in = new FileInputStream(file)) {
                    text = read(in);
                }
            } else {
                try (InputStream in = PlacesData.class.getResourceAsStream("/baidu-places.json")) {
                    text = in == null ? null : read(in);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot read the places file", e);
        }
        if (text == null) {
            Log.w(TAG, "no places file: every search finds nothing");
            return result;
        }
        JSONArray array = JSON.parseObject(text).getJSONArray("places");
        for (int i = 0; i < array.size(); i++) {
            result.add(new Place("place" + (i + 1), array.getJSONObject(i)));
        }
        return result;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
