/* Strings in the app's current language. */
package com.welmeza.blbxsreader.utils;

import android.content.Context;

public class LanguageUtil {
    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }
}
