package com.ralbevel.gjbaselib.http;

import android.content.pm.ApplicationInfo;

import com.ralbevel.gjbaselib.utils.AppUtils;

/**
 * Settings of the library's network layer.
 */
public class HttpClient {

    /**
     * True when the app is built debuggable.
     */
    public static boolean isDebug() {
        return (AppUtils.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
