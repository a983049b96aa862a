// Stand-in for the one-key (carrier) login SDK's OneKeyLoginManager. A carrier sign-in cannot happen here, so init,
// the phone number prefetch and opening the sign-in page all answer on the main thread with failure code 1023 and a
// JSON result whose "message" says one-key login is unavailable; the app then offers its other ways to sign in. The
// sign-in listener is never called, so no sign-in is ever reported.
package com.shlogin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.shlogin.sdk.listener.GetPhoneInfoListener;
import com.shlogin.sdk.listener.InitListener;
import com.shlogin.sdk.listener.OneKeyLoginListener;
import com.shlogin.sdk.listener.OpenLoginAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    /** The SDK's general failure code. */
    public static final int CODE_FAILED = 1023;
    private static final String UNAVAILABLE = "本机无法使用一键登录，请使用其他方式登录";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        String result = unavailable("carrier gateway unreachable");
        post(() -> listener.getInitStatus(CODE_FAILED, result));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String result = unavailable("no carrier number available");
        post(() -> listener.getPhoneInfoStatus(CODE_FAILED, result));
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        String result = unavailable("sign-in page cannot open without a carrier number");
        post(() -> openLoginAuthListener.getOpenLoginAuthStatus(CODE_FAILED, result));
    }

    private static String unavailable(String innerDesc) {
        try {
            return new JSONObject()
                    .put("code", CODE_FAILED)
                    .put("message", UNAVAILABLE)
                    .put("innerDesc", innerDesc)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
