/*
 * STAND-IN for the ad network's reward ads, which are not rebuilt here. loadRewardAd "plays" an
 * ad for one second on the main thread and then reports a verified reward with the id
 * "stand-in-<advertType>".
 */
package com.welmeza.blbxsreader.ui.bwad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTAdShow {
    public static void loadRewardAd(Activity activity, int advertType, OnRewardVerify onRewardVerify) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> onRewardVerify.onReward(true, "stand-in-" + advertType), 1000);
    }

    public interface OnRewardVerify {
        void onReward(boolean verified, String advertId);
    }
}
