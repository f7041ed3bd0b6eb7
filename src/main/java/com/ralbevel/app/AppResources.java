/*
 * Holds a constant integer resource identifier for the application name.
 */
package com.ralbevel.app;

public final class AppResources {

    public static final class StringRes {

        public static final int app_name = 2131623968;
    }
}
