/*
 * Thin static wrappers over the Umeng MobclickAgent: one turns on its debug logging, the other
 * records an event id against the application context.
 */
package com.ralbevel.craftsman.utils;

import com.ralbevel.gjbaselib.utils.AppUtils;
import com.umeng.analytics.MobclickAgent;

public class AnalyticsUtils {

    /**
     * 开启debug log
     */
    public static void enableDebugLog() {
        MobclickAgent.setDebugMode(true);
    }

    /**
     * 事件统计
     */
    public static void trackEvent(String eventId) {
        MobclickAgent.onEvent(AppUtils.getAppContext(), eventId);
    }


}
