package com.ralbevel.gjbaselib.application;

import android.app.Application;

import com.ralbevel.gjbaselib.utils.AppUtils;

/**
 * Base application of the library: makes the application context reachable from the utilities.
 */
public class LibApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
    }
}
