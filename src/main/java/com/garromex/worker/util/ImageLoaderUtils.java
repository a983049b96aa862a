/*
 * Decides whether an image load for a Context may go ahead. It resolves the context to an
 * Activity, either directly or through one ContextWrapper layer, and rejects an Activity that is
 * finishing or destroyed. Any context that does not resolve to an Activity is allowed.
 */
package com.garromex.worker.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public class ImageLoaderUtils {
    public ImageLoaderUtils() {
    }

    @UiThread
    public static boolean assertValidRequest(@NonNull Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            // Only one wrapper level is unwrapped, so an Activity wrapped twice is not inspected
            // and the method returns true.
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) ((ContextWrapper) context).getBaseContext());
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    private static boolean isDestroy(@Nullable Activity activity) {
        // A null activity counts as destroyed.
        return activity == null ? true : (activity.isFinishing() || activity.isDestroyed());
    }
}
