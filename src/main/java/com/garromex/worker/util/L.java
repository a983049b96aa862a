/*
 * Logging wrapper around android.util.Log that prints only after setDebug(true). Because isDebug
 * starts false, every call is a no-op by default. The one-argument overloads log under the fixed
 * tag "Scrap", and the two-argument overloads use the caller's tag.
 */
package com.garromex.worker.util;

import android.util.Log;

public class L {
    private static final String TAG = "Scrap"; // 默认TAG
    /**
     * Static and shared by all callers, so one setDebug call turns logging on or off across the
     * whole app.
     */
    private static boolean isDebug = false; // 是否打印日志标识

    public static void setDebug(boolean isDebug) {
        L.isDebug = isDebug;
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

    public static void v(String msg) {
        if (isDebug) {
            Log.v(TAG, msg);
        }
    }
    public static void w(String msg) {
        if (isDebug) {
            Log.w(TAG, msg);
        }
    }
    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.v(tag, msg);
        }
    }
    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, msg);
        }
    }
}
