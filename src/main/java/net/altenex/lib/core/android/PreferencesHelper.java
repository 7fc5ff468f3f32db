/*
 * Keeps one SharedPreferences in a static field set by init, then reads and writes strings and
 * ints through it. Every put and remove uses its own editor and apply().
 */
package net.altenex.lib.core.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to the app's default SharedPreferences. init(Context) must run before any other
 * call; calling it again is harmless.
 */
public class PreferencesHelper {

    private static SharedPreferences preferences;

    private PreferencesHelper() {
    }

    public static void init(Context context) {
        // The application context keeps the static field from holding an activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
