package com.ralbevel.craftsman.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Hands phone numbers, links and the app's settings page to the system.
 */
public class AppSettingsOpener {

    /**
     * Opens the dialer with the number filled in.
     */
    public static void dial(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Calls the number at once (needs the CALL_PHONE permission).
     */
    public static void callPhone(Activity activity, String phone) {
        start(activity, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /**
     * A link with a scheme (mailto:, geo:, http: ...) goes to the app that shows it; a bare number
     * to the dialer.
     */
    public static void open(Context context, String uri) {
        if (uri.contains(":")) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } else {
            dial(context, uri);
        }
    }

    public static void openExternal(Activity activity, String uri) {
        open(activity, uri);
    }

    /**
     * Opens this app's page in the system settings; the return comes back under requestCode.
     */
    public static void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
