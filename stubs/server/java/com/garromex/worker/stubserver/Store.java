// Stand-in for the app's REST server (UrlUtil.BASE): the server's state, kept in memory for the
// life of one StubServer. It starts from the seed data file stub-server-seed.json (a test
// resource from stubs/server/data) and holds the users, sessions, SMS codes, the one-time codes of
// the carrier one-key login and of WeChat sign-in, and payments. Handlers read and change it while
// holding its lock.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Store {
    public static final String SEED = "/stub-server-seed.json";

    /** The seed data, parsed afresh for each store, so changes stay inside one server. */
    public final JSONObject seed;
    /** Users by member user id (LoginBean userId); each holds the profile USERINFO answers. */
    public final Map<Long, JSONObject> users = new LinkedHashMap<>();
    /** Payments by order number: {"orderNo", "status": 0 unpaid / 10 paid, ...}. */
    public final Map<String, JSONObject> payments = new LinkedHashMap<>();
    /** What runs once when a payment gets paid (PayApi.createOrder), by order number. */
    public final Map<String, Runnable> onPaid = new HashMap<>();

    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> oneKeyTokens = new HashMap<>();
    private final Map<String, String> wxCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId;
    private long nextRecycleUserId;

    public static final class Session {
        /** Member user id; 0 for a WeChat sign-in whose openid is bound to no user yet. */
        public final long userId;
        public final String openid;
        public final String accessToken;
        public final String refreshToken;
        final long accessExpiresAt;
        final long refreshExpiresAt;

        Session(long userId, String openid, String accessToken, String refreshToken,
                long accessExpiresAt, long refreshExpiresAt) {
            this.userId = userId;
            this.openid = openid;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.accessExpiresAt = accessExpiresAt;
            this.refreshExpiresAt = refreshExpiresAt;
        }

        /** The LoginBean data: {userId, accessToken, refreshToken, expiresTime, openid}. */
        public JSONObject toLoginData() {
            JSONObject data = new JSONObject();
            data.put("userId", userId);
            data.put("accessToken", accessToken);
            data.put("refreshToken", refreshToken);
            data.put("expiresTime", accessExpiresAt);
            data.put("openid", openid);
            return data;
        }
    }

    static final class SmsCode {
        final String code;
        final long sentAt;
        boolean used;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    Store() {
        seed = load(SEED);
        JSONObject ids = seed.getJSONObject("ids");
        nextUserId = ids.getLongValue("firstUserId");
        nextRecycleUserId = ids.getLongValue("firstRecycleUserId");
    }

    /** A JSON object resource on the class path (a seed data file), parsed afresh. */
    static JSONObject load(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException(resource + " is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- users ----

    public JSONObject userByMobile(String mobile) {
        for (JSONObject user : users.values()) {
            if (mobile.equals(user.getString("mobile"))) return user;
        }
        return null;
    }

    public JSONObject userByOpenid(String openid) {
        for (JSONObject user : users.values()) {
            if (openid.equals(user.getString("openid"))) return user;
        }
        return null;
    }

    /** The user of this phone number, made from the seed's userDefaults on first sign-in. */
    public JSONObject userForMobile(String mobile, String avatar) {
        JSONObject user = userByMobile(mobile);
        if (user != null) return user;
        user = seed.getJSONObject("userDefaults").clone();
        long id = nextUserId++;
        user.put("userId", id);
        user.put("recycleUserId", nextRecycleUserId++);
        user.put("mobile", mobile);
        user.put("name", "师傅" + mobile.substring(mobile.length() - 4));
        if (avatar != null && !avatar.isEmpty()) user.put("avatar", avatar);
        users.put(id, user);
        return user;
    }

    // ---- sessions ----

    public Session newSession(long userId, String openid) {
        JSONObject auth = seed.getJSONObject("auth");
        long now = System.currentTimeMillis();
        Session session = new Session(userId, openid, randomHex(16), randomHex(16),
                now + auth.getLongValue("accessTokenSeconds") * 1000,
                now + auth.getLongValue("refreshTokenSeconds") * 1000);
        byAccessToken.put(session.accessToken, session);
        byRefreshToken.put(session.refreshToken, session);
        return session;
    }

    /** The live session of an access token, or null. */
    public Session sessionOf(String accessToken) {
        Session session = accessToken == null ? null : byAccessToken.get(accessToken);
        if (session == null || session.accessExpiresAt < System.currentTimeMillis()) return null;
        return session;
    }

    /** The live session of a refresh token, or null. */
    public Session sessionOfRefresh(String refreshToken) {
        Session session = refreshToken == null ? null : byRefreshToken.get(refreshToken);
        if (session == null || session.refreshExpiresAt < System.currentTimeMillis()) return null;
        return session;
    }

    public void endSession(Session session) {
        byAccessToken.remove(session.accessToken);
        byRefreshToken.remove(session.refreshToken);
    }

    // ---- SMS codes ----

    /**
     * Makes a new random code for the phone and scene, as the SMS gateway would send it, and logs
     * it. Throws when the last code for them was sent less than sms.resendSeconds ago.
     */
    public String sendSmsCode(String mobile, int scene) {
        JSONObject sms = seed.getJSONObject("sms");
        long now = System.currentTimeMillis();
        SmsCode last = smsCodes.get(mobile + ":" + scene);
        if (last != null && now - last.sentAt < sms.getLongValue("resendSeconds") * 1000) {
            throw new ApiException(1002014005, "短信发送过于频繁，请稍后再试");
        }
        int length = sms.getIntValue("codeLength");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        smsCodes.put(mobile + ":" + scene, new SmsCode(code.toString(), now));
        System.out.println("[stub-server] SMS to " + mobile + " (scene " + scene + "): code " + code);
        return code.toString();
    }

    /**
     * Checks a code against the last one sent to the phone for the scene; when use is true it is
     * spent and cannot be used again.
     */
    public void checkSmsCode(String mobile, int scene, String code, boolean use) {
        SmsCode sent = smsCodes.get(mobile + ":" + scene);
        if (sent == null) throw new ApiException(1002014000, "验证码不存在");
        if (System.currentTimeMillis() - sent.sentAt > seed.getJSONObject("sms").getLongValue("expireSeconds") * 1000) {
            throw new ApiException(1002014001, "验证码已过期");
        }
        if (sent.used) throw new ApiException(1002014002, "验证码已使用");
        if (!sent.code.equals(code)) throw new ApiException(1002014003, "验证码不正确");
        if (use) sent.used = true;
    }

    /** The last code sent to the phone (any scene), or null: what the user reads on the phone. */
    public synchronized String lastSmsCode(String mobile) {
        SmsCode latest = null;
        for (Map.Entry<String, SmsCode> e : smsCodes.entrySet()) {
            if (e.getKey().startsWith(mobile + ":") && (latest == null || e.getValue().sentAt >= latest.sentAt)) {
                latest = e.getValue();
            }
        }
        return latest == null ? null : latest.code;
    }

    // ---- one-time codes of outside sign-in services ----

    /**
     * The carrier's side of one-key login: a one-time token that ONE_KEY_LOGIN exchanges for this
     * phone number. Only test code hands them out; nothing here makes one by itself.
     */
    public synchronized String issueOneKeyToken(String mobile) {
        String token = "onekey-" + randomHex(8);
        oneKeyTokens.put(token, mobile);
        return token;
    }

    /** The phone number of a one-key token, spent on use; null when unknown. */
    public String useOneKeyToken(String token) {
        return oneKeyTokens.remove(token);
    }

    /**
     * WeChat's side of sign-in: a one-time auth code that SOCIAL_LOGIN exchanges for this openid.
     * Only test code hands them out.
     */
    public synchronized String issueWxCode(String openid) {
        String code = "wx-" + randomHex(8);
        wxCodes.put(code, openid);
        return code;
    }

    /** The openid of a WeChat auth code, spent on use; null when unknown. */
    public String useWxCode(String code) {
        return wxCodes.remove(code);
    }

    // ---- payments ----

    /**
     * Marks a payment paid, as the payment channel's notice would. Only test code calls this: the
     * server never confirms a payment by itself.
     */
    public synchronized void markPaid(String orderNo) {
        JSONObject payment = payments.get(orderNo);
        if (payment == null) throw new IllegalArgumentException("no payment " + orderNo);
        payment.put("status", PayApi.PAID);
        payment.put("successTime", System.currentTimeMillis());
        Runnable paid = onPaid.remove(orderNo);
        if (paid != null) paid.run();
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
