/* The app's colours for light and dark mode. */
package com.welmeza.blbxsreader.ui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.welmeza.blbxsreader.utils.SystemUtil;

public class ColorsUtil {
    public static int getAppBackGroundColor(Context context) {
        // Dark mode is checked with SystemUtil.isAppDarkMode on every call, so each colour follows
        // a mode change at once.
        return SystemUtil.isAppDarkMode(context) ? 0xFF121212 : 0xFFF2F2F2;
    }

    public static int getAppBgWhiteOrBlackColor(Context context) {
        return SystemUtil.isAppDarkMode(context) ? 0xFF222222 : 0xFFFFFFFF;
    }

    public static int getFontWhiteOrBlackColor(Context context) {
        return SystemUtil.isAppDarkMode(context) ? 0xFFEEEEEE : 0xFF333333;
    }

    public static int getAppLineBgColor(Context context) {
        return SystemUtil.isAppDarkMode(context) ? 0xFF333333 : 0xFFE0E0E0;
    }

    public static void setTintColor(ImageView imageView, int color) {
        // ImageView.setColorFilter with one colour uses SRC_ATOP, so the icon keeps its shape and
        // only its drawn pixels take the colour.
        imageView.setColorFilter(color);
    }
}
