/*
 * Reports ad events to the app server: POST {server}/advert/video with {"type": ...}. The reply
 * body goes to adClick on the main thread; when the server cannot be reached nothing is reported.
 */
package com.welmeza.blbxsreader.ui.bwad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welmeza.blbxsreader.constant.Constant;
import com.welmeza.blbxsreader.utils.HttpUtils;

import org.json.JSONObject;

public class AdHttp {
    public static void advertVideoCallback(Context context, String type, AdClick adClick) {
        String url = Constant.getServerUrl(context) + "/advert/video";
        new Thread(() -> {
            try {
                String json = HttpUtils.request(url, new JSONObject().put("type", type).toString());
                new Handler(Looper.getMainLooper()).post(() -> adClick.adClick(json));
            } catch (Exception ignored) {
            }
        }).start();
    }

    public interface AdClick {
        void adClick(String json);
    }
}
