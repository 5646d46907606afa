/* Size of the screen in pixels. */
package com.welmeza.blbxsreader.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenSizeUtils {
    private final DisplayMetrics metrics;

    private ScreenSizeUtils(Context context) {
        // Each call to getInstance builds a new object. The getters read widthPixels and
        // heightPixels from these metrics, which are physical pixels, not dp.
        metrics = context.getResources().getDisplayMetrics();
    }

    public static ScreenSizeUtils getInstance(Context context) {
        return new ScreenSizeUtils(context);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }
}
