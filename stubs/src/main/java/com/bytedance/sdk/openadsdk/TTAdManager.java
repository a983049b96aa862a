// Stand-in for Pangle's TTAdManager: makes the loader of ads for a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
