package com.garromex.worker.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.garromex.worker.BuildConfig;
import com.garromex.worker.R;

/**
 * Starts the Pangle ad SDK once, so HomeActivity can load its rewarded videos later. Only the
 * outcome is logged.
 */
public class AdUtil {
    private static final String TAG = "AdUtil";

    //初始化穿山甲广告SDK
    public static void initAd(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_AD_APP_ID")
                .appName(context.getString(R.string.app_name))
                // HomeActivity releases its reward video through the mediation manager.
                .useMediation(true)
                .debug(BuildConfig.DEBUG)
                .build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                L.d(TAG, "广告SDK初始化成功");
            }

            @Override
            public void fail(int code, String message) {
                L.d(TAG, "广告SDK初始化失败 code=" + code + ",描述=" + message);
            }
        });
    }
}
