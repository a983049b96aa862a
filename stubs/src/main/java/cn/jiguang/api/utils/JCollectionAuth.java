// Stand-in for JCore's JCollectionAuth: the user's consent to the push SDK, kept across restarts (given unless set
// to false). Without it the JPush stand-in does not register the device and alias operations fail.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static final String PREFS = "jcore_standin";
    private static final String KEY_AUTH = "auth";

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AUTH, auth).commit();
    }

    /** Stand-in only: the consent as last set. */
    public static boolean isAuth(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AUTH, true);
    }
}
