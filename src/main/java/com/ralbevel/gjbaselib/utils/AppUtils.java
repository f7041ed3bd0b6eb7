package com.ralbevel.gjbaselib.utils;

import android.content.Context;

/**
 * Holds the application context, set by LibApplication when the app starts.
 */
public class AppUtils {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
