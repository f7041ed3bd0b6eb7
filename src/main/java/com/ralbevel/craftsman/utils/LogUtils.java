/*
 * Writes debug-level messages to logcat, all under the one tag in TAG.
 */
package com.ralbevel.craftsman.utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public class LogUtils {

    private static final String TAG = "craftsman";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
