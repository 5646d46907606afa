/* Whether the screen's root view leaves room for the status bar. */
package com.welmeza.blbxsreader.ui.utils;

import android.app.Activity;
import android.view.ViewGroup;

public class StatusBarUtil {
    public static void setFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
    }
}
