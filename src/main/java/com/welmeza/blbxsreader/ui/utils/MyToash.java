/*
 * Shows toasts, success ones briefly and error ones for the long duration; both need a thread with
 * a Looper, such as the main thread.
 */
package com.welmeza.blbxsreader.ui.utils;

import android.content.Context;
import android.widget.Toast;

public class MyToash {
    public static void ToashSuccess(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void ToashError(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
