/*
 * Turns millisecond timestamps into date strings in the device's default time zone; format and
 * formatDay give the same output as formatDate.
 */
package com.ralbevel.craftsman.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times (milliseconds since the epoch) for display.
 */
public class DateUtils {

    /**
     * E.g. 2019-05-01.
     */
    public static String formatDate(long time) {
        // A new SimpleDateFormat is made on each call, since instances keep parse state and are
        // not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * E.g. 2019-05-01 08:30.
     */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public static String format(long time) {
        return formatDate(time);
    }

    public static String formatDay(long time) {
        return formatDate(time);
    }
}
