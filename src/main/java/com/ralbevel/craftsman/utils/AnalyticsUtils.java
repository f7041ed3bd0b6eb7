package com.ralbevel.craftsman.utils;

import com.ralbevel.gjbaselib.utils.AppUtils;
import com.umeng.a.c_2;

public class AnalyticsUtils {

    /**
     * 开启debug log
     */
    public static void enableDebugLog() {
        c_2.f(true);
    }

    /**
     * 事件统计
     */
    public static void trackEvent(String eventId) {
        // Uses the application context, so no Activity is needed to track events.
        c_2.b(AppUtils.getAppContext(), eventId);
    }


}
