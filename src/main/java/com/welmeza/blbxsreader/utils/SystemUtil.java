/* The app follows the system's night mode: dark mode picks the dark theme. */
package com.welmeza.blbxsreader.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.yeduxiaoshuo.ydxsreader.R;

public class SystemUtil {
    public static boolean isAppDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getTheme(Activity activity) {
        return isAppDarkMode(activity) ? R.style.AppTheme_Dark : R.style.AppTheme;
    }
}
