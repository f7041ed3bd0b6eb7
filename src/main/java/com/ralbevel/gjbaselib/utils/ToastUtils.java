/*
 * Shows short toasts on the application context, so AppUtils.init must have run first.
 */
package com.ralbevel.gjbaselib.utils;

import android.widget.Toast;

/**
 * Short toasts over the application context.
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(AppUtils.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(AppUtils.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * showMessage and showResult are other names for show(String).
     */
    public static void showMessage(String message) {
        show(message);
    }

    public static void showResult(String message) {
        show(message);
    }
}
