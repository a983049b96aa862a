/*
 * Wires the Tencent IM SDK into the app. initIM sets up the SDK and registers a connection
 * listener. getImSign fetches a user ID and signature over HTTP and hands them to loginIm. A
 * successful login notifies the static listener, pins the system conversation and pushes the
 * avatar and name from ArmsUtil as the IM profile. Being kicked offline clears the stored login
 * keys and restarts the fetch-and-login chain at once. The only state shared across calls is the
 * static mListener.
 */
package com.garromex.worker.util;

import android.content.Context;

import com.garromex.worker.base.bean.ImSignBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

//V2TIMSDKListener监听类可以接收V2TIMManager的SDK连接通知或错误回调

public class ImUtil {
    /**
     * Holds a single listener: a later setOnLoginListener call replaces the earlier one, and
     * setting null turns off login notifications.
     */
    public static OnLoginListener mListener;

    public static void setOnLoginListener(OnLoginListener listener) {
        mListener = listener;
    }

    /**
     * getImSign and loginIm both go through the same V2TIMManager singleton that this call sets
     * up.
     */
    public static void initIM(Context context, int sdkAppId) {
        // Passed with its defaults, since no field of the config is set.
        final V2TIMSDKConfig config = new V2TIMSDKConfig();
        V2TIMSDKListener v2TIMSDKListener = new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                L.d("IM", "连接成功");
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                L.d("IM连接失败", error + " code= " + code);
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                // The login keys in MMKV (token, userId, USERINFO, REFRESH_TOKEN) are removed
                // first. A new signature request then starts a fresh login through loginIm.
                MMKVUtil.removeAllData();
                ImUtil.getImSign();
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }
        };

        V2TIMManager.getInstance().initSDK(context, sdkAppId, config);

        V2TIMManager.getInstance().addIMSDKListener(v2TIMSDKListener);

    }

    /**
     * 获取IM签名并登录IM
     */
    public static void getImSign() {
        String url = UrlUtil.IM_SIGN;

        HttpClient.get(MRequest.get(url), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d("获取腾讯IM_SIGN成功");
                // The response is parsed from o.toString(). Only code 0 leads to a login; any
                // other code is dropped without logging.
                ImSignBean baseBean = new Gson().fromJson(o.toString(), ImSignBean.class);
                if (baseBean.getCode() == 0) {
                    loginIm(baseBean.getData().getImUserId(), baseBean.getData().getUserSig());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d("获取腾讯IM_SIGN失败", o.toString());
            }
        }));
    }

    /**
     * 登录IM
     */
    public static void loginIm(String userId, String userSign) {
        V2TIMManager.getInstance().login(userId, userSign, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // On success the steps run in this order: notify the listener, pin the
                // conversation, then set the profile. The last two are separate async requests
                // whose results are only logged.
                L.d("登录成功", "IM登录success");
                if (mListener != null) {
                    mListener.onLogin();
                }
                pinSystem();
                setImUserInfo(ArmsUtil.getAvatar(), ArmsUtil.getName());
            }

            @Override
            public void onError(int code, String desc) {
                L.d("登录失败", "IM登录failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * 设置IM用户资料
     *
     * @param url  头像地址
     * @param name 昵称
     */
    public static void setImUserInfo(String url, String name) {
        // Only the nickname and face URL are set on the info object.
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(name);
        info.setFaceUrl(url);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                L.d("设置IM用户资料成功");
            }

            @Override
            public void onError(int code, String desc) {
                L.d("设置IM用户资料失败,code=" + code);
            }
        });

    }

    /**
     * 置顶系统消息
     */
    public static void pinSystem() {
        // Pins the conversation with this fixed ID. The outcome is only logged, so a failure
        // leaves the list order unchanged without notice.
        V2TIMManager.getConversationManager().pinConversation("c2c_system", true, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                L.i("imsdk", "success");
            }

            @Override
            public void onError(int code, String desc) {
                L.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * Called only from the login success path, never when the login fails.
     */
    public interface OnLoginListener {
        void onLogin();
    }
}
