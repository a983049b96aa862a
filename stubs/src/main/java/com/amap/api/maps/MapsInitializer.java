// Stand-in for AMap 3D map's MapsInitializer (com.amap.api:3dmap; the served 8.0.0 lacks these
// privacy calls): records that the privacy policy naming the map SDK was shown and agreed to. Like
// the real SDK, the map stays blank until both are recorded.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    /**
     * @param isContains the privacy policy mentions the map SDK
     * @param isShow the policy was shown to the user
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    static boolean isPrivacyCompliant() {
        return privacyShown && privacyAgreed;
    }
}
