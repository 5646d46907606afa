/*
 * One wait dialog at a time: a spinner that the user cannot close. dismissDialog may be called
 * from any thread.
 */
package com.welmeza.blbxsreader.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

public class WaitDialogUtils {
    private static Dialog dialog;

    public static void showDialog(Activity activity, int type) {
        dismiss();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissDialog() {
        new Handler(Looper.getMainLooper()).post(WaitDialogUtils::dismiss);
    }

    private static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
