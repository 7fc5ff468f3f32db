/*
 * Static helpers that forward info and error messages to android.util.Log; the tag-less forms
 * delegate to the tagged ones under the fixed TAG.
 */
package net.altenex.lib.core.android;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log; the one-argument forms log under a fixed tag.
 */
public class Logger {

    private static final String TAG = "OA";

    private Logger() {
    }

    public static void i(String message) {
        i(TAG, message);
    }

    public static void i(String tag, String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String message) {
        e(TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
