// Stand-in for the app's REST server (UrlUtil.BASE): sign-in, session and IM endpoints for the
// start and sign-in screens (SMS_CODE, CHECK_CODE, BIND_PHONE, ONE_KEY_LOGIN, SOCIAL_LOGIN,
// REFRESH_TOKEN, LOGOUT, USERINFO, IM_ID, IM_SIGN, WX_SERVICE). The customer service QR code comes
// from signin.json.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class AuthApi {
    private static final String P = "/app-ru-api/fpb/recycle-user/auth/";
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    /** SMS scene of binding a phone to a sign-in (BindPhoneActivity / VerifyCodeActivity). */
    private static final int SCENE_BIND = 5;
    /** Social type of WeChat sign-in from the app (OneKeyLoginActivity.wxLogin). */
    private static final int SOCIAL_WECHAT = 32;
    public static final String SEED = "/signin.json";
    private static final JSONObject SIGN_IN = Store.load(SEED);

    static void register(StubServer server) {
        server.route("POST", P + "send-sms-code", AuthApi::sendSmsCode);        // SMS_CODE
        server.route("POST", P + "validate-sms-code", AuthApi::checkCode);      // CHECK_CODE
        server.route("POST", P + "social-bind-mobile", AuthApi::bindPhone);     // BIND_PHONE
        server.route("POST", P + "nvs-login", AuthApi::oneKeyLogin);            // ONE_KEY_LOGIN
        server.route("POST", P + "social-login", AuthApi::socialLogin);         // SOCIAL_LOGIN
        server.route("POST", P + "refresh-token", AuthApi::refreshToken);       // REFRESH_TOKEN
        server.route("POST", P + "logout", AuthApi::logout);                    // LOGOUT
        server.route("GET", "/app-ru-api/fpb/recycle-user/get-info", AuthApi::userInfo); // USERINFO
        server.route("GET", "/app-ru-api/im/get-client-config", AuthApi::imConfig);      // IM_ID
        server.route("GET", "/app-ru-api/im/generate-user-sig", AuthApi::imSign);        // IM_SIGN
        server.route("GET", "/app-ru-api/fpb/recycle-user/service-qrcode/get", AuthApi::wxService); // WX_SERVICE
    }

    private static String mobile(Req req) {
        String mobile = req.requireString("mobile");
        if (!MOBILE.matcher(mobile).matches()) throw new ApiException(ApiException.BAD_REQUEST, "手机号格式不正确");
        return mobile;
    }

    /** Body {mobile, scene, socialType}: sends a new code; data true. */
    private static Object sendSmsCode(Req req) {
        req.store.sendSmsCode(mobile(req), req.requireInt("scene"));
        return true;
    }

    /** Body {mobile, scene, code}: checks the code without spending it; data true. */
    private static Object checkCode(Req req) {
        req.store.checkSmsCode(mobile(req), req.requireInt("scene"), req.requireString("code"), false);
        return true;
    }

    /**
     * Body {mobile, code, avatar}: signs in with the phone's user (made on first use). A WeChat
     * session not yet bound (the bearer token of SOCIAL_LOGIN with userId 0) gets its openid bound
     * to that user. Data: the new session (LoginBean).
     */
    private static Object bindPhone(Req req) {
        String mobile = mobile(req);
        String code = req.requireString("code");
        req.store.checkSmsCode(mobile, SCENE_BIND, code, true);
        Store.Session current = req.store.sessionOf(req.token);
        JSONObject byMobile = req.store.userByMobile(mobile);
        if (current != null && current.userId == 0 && byMobile != null && byMobile.getString("openid") != null
                && !byMobile.getString("openid").equals(current.openid)) {
            throw new ApiException(1004001002, "该手机号已绑定其他微信");
        }
        JSONObject user = req.store.userForMobile(mobile, req.body.getString("avatar"));
        if (current != null) {
            if (current.userId == 0 && current.openid != null) user.put("openid", current.openid);
            req.store.endSession(current);
        }
        return req.store.newSession(user.getLongValue("userId"), user.getString("openid")).toLoginData();
    }

    /**
     * Body {token, avatar} (PhoneResultBean): exchanges the carrier's one-time token for the
     * phone number and signs in with its user.
     */
    private static Object oneKeyLogin(Req req) {
        String mobile = req.store.useOneKeyToken(req.requireString("token"));
        if (mobile == null) throw new ApiException(1004003000, "一键登录失败，请使用其他方式登录");
        JSONObject user = req.store.userForMobile(mobile, req.body.getString("avatar"));
        return req.store.newSession(user.getLongValue("userId"), user.getString("openid")).toLoginData();
    }

    /**
     * Body {type, code, state} (BindSocialDio): exchanges a WeChat auth code for the openid. Signs
     * in with the user bound to it, or opens a session with userId 0 that BIND_PHONE completes.
     */
    private static Object socialLogin(Req req) {
        if (req.requireInt("type") != SOCIAL_WECHAT) throw new ApiException(1004004000, "不支持的社交平台");
        String openid = req.store.useWxCode(req.requireString("code"));
        if (openid == null) throw new ApiException(1004004001, "微信授权失败，请重试");
        JSONObject user = req.store.userByOpenid(openid);
        return req.store.newSession(user == null ? 0 : user.getLongValue("userId"), openid).toLoginData();
    }

    /** Body {refreshToken}: replaces the session with a new one. */
    private static Object refreshToken(Req req) {
        Store.Session old = req.store.sessionOfRefresh(req.requireString("refreshToken"));
        if (old == null) throw new ApiException(ApiException.UNAUTHORIZED, "刷新令牌已过期，请重新登录");
        req.store.endSession(old);
        return req.store.newSession(old.userId, old.openid).toLoginData();
    }

    /** Ends the bearer token's session, if any; data true. */
    private static Object logout(Req req) {
        Store.Session session = req.store.sessionOf(req.token);
        if (session != null) req.store.endSession(session);
        return true;
    }

    /** The signed-in user's profile (UserinfoBean), with intro, address and categoryNames (ProfileApi). */
    private static Object userInfo(Req req) {
        return ProfileApi.profile(req.store, req.user());
    }

    /** {sdkAppId} of the IM service (ImIdBean). */
    private static Object imConfig(Req req) {
        JSONObject data = new JSONObject();
        data.put("sdkAppId", req.store.seed.getJSONObject("im").getLongValue("sdkAppId"));
        return data;
    }

    /**
     * {imUserId, userSig} for the signed-in user (ImSignBean): the IM id is "3_" plus the
     * recycle user id (the app's IM ids are "<userType>_<id>"; GroupChatActivity matches "3_" +
     * userId), the signature an HMAC of the app id, IM id and expiry with the IM secret.
     */
    private static Object imSign(Req req) {
        JSONObject user = req.user();
        JSONObject im = req.store.seed.getJSONObject("im");
        String imUserId = "3_" + user.getLongValue("recycleUserId");
        long expire = System.currentTimeMillis() / 1000 + im.getLongValue("sigSeconds");
        String payload = im.getLongValue("sdkAppId") + ":" + imUserId + ":" + expire;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(im.getString("secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)));
            JSONObject data = new JSONObject();
            data.put("imUserId", imUserId);
            data.put("userSig", expire + "." + sig);
            return data;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {qcrode} (WxServiceBean): the QR code image of the WeChat customer service account. */
    private static Object wxService(Req req) {
        JSONObject data = new JSONObject();
        data.put("qcrode", SIGN_IN.getJSONObject("wxService").getString("qrcode"));
        return data;
    }
}
