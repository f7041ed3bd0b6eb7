/*
 * Converts dp to pixels and reads the screen width, both from the context's display metrics.
 */
package com.ralbevel.craftsman.utils;

import android.content.Context;

/**
 * Screen size and dp conversion.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
