package com.garromex.worker.util;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception with the app's version, then hands it to the handler that was there
 * before, so the process ends as usual.
 */
public class CrashHandlers implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandlers";
    private static final CrashHandlers INSTANCE = new CrashHandlers();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandlers() {
    }

    public static CrashHandlers getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "崩溃 version=" + ArmsUtil.getVerName(context) + " thread=" + thread.getName(), throwable);
        if (defaultHandler != null) defaultHandler.uncaughtException(thread, throwable);
    }
}
