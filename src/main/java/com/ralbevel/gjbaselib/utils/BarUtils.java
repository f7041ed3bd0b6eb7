/*
 * Colours the status bar with an opaque colour scaled toward black.
 */
package com.ralbevel.gjbaselib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers.
 */
public class BarUtils {

    /**
     * Colours the status bar, darkened by alpha (0 keeps the colour, 255 makes it black).
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // Window.setStatusBarColor only exists from Lollipop on; on older versions the call does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Example: alpha 51 gives keep 0.8, so a red of 200 becomes 160.5 and is truncated to 160;
        // the added 0.5 rounds to the nearest value, and Color.rgb discards the input colour's own
        // alpha.
        float keep = 1 - alpha / 255f;
        int darkened = Color.rgb((int) (Color.red(color) * keep + 0.5f),
                (int) (Color.green(color) * keep + 0.5f),
                (int) (Color.blue(color) * keep + 0.5f));
        Window window = activity.getWindow();
        // The bar colour only shows once the translucent flag is cleared and the window draws the
        // bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darkened);
    }
}
