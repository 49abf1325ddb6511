/*
 * Writes debug messages to the Android log, all under one fixed tag.
 */
package top.torrovio.foundation.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "torrovio";

    private LogUtil() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
