/*
 * App settings, kept in the "settings" SharedPreferences: whether ads are on (default on),
 * whether the app runs in review mode (default off) and the base URL of the app server
 * (default this machine).
 */
package com.welmeza.blbxsreader.constant;

import android.content.Context;
import android.content.SharedPreferences;

public class Constant {
    public static final String SETTINGS = "settings";
    public static final String HAS_AD = "isHasAd";
    public static final String CHECK_STATUS = "isCheck_status";
    public static final String SERVER_URL = "server_url";

    public static SharedPreferences settings(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public static boolean isHasAd(Context context) {
        return settings(context).getBoolean(HAS_AD, true);
    }

    public static boolean isCheck_status(Context context) {
        return settings(context).getBoolean(CHECK_STATUS, false);
    }

    public static String getServerUrl(Context context) {
        return settings(context).getString(SERVER_URL, "http://localhost:8080");
    }
}
