// Stand-in for Pangle's TTAdSdk: an ad network with nothing to show. init records the app's config and start then
// reports the SDK ready; every reward-video load ends in onError (20001, no ad to show) on the main thread, so no ad
// is shown and nothing is ever rewarded. Loads before init fail with 4000, a missing code ID with 40006.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public static final int ERROR_NOT_INIT = 4000;
    public static final int ERROR_CODE_ID = 40006;
    public static final int ERROR_NO_AD = 20001;

    private static TTAdConfig config;
    private static final TTAdManager MANAGER = context -> TTAdSdk::load;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        synchronized (TTAdSdk.class) {
            config = adConfig;
        }
    }

    /** Reports success once init was called, else ERROR_NOT_INIT. */
    public static void start(Callback callback) {
        boolean ready;
        synchronized (TTAdSdk.class) {
            ready = config != null;
        }
        if (callback == null) return;
        if (ready) post(callback::success);
        else post(() -> callback.fail(ERROR_NOT_INIT, "call init first"));
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static void load(AdSlot adSlot, TTAdNative.RewardVideoAdListener listener) {
        int code;
        String message;
        synchronized (TTAdSdk.class) {
            if (config == null) {
                code = ERROR_NOT_INIT;
                message = "SDK not initialized";
            } else if (adSlot == null || adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
                code = ERROR_CODE_ID;
                message = "invalid ad code ID";
            } else {
                code = ERROR_NO_AD;
                message = "no ad to show";
            }
        }
        if (listener != null) post(() -> listener.onError(code, message));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
