// Stand-in for the app's REST server (UrlUtil.BASE): real-name verification (SUBMIT_AUTH,
// VERIFY_INFO). The worker submits name, ID number and the two card photos, which must be files
// stored in the COS bucket (CosApi); the user record (USERINFO's authStatus) is then 1, under review.
// The platform's review, which only test code stands in for (review), makes it 2 (verified) or 3
// (refused, with the reason); a refused or never-made verification may be submitted again.
// By face (FACE_VERIFY): the server starts an Alipay certification of its own and answers the Alipay
// address that carries its id and the app's return address; only Alipay, played by test code
// (passFace), passes it, which makes the user verified (2) as the review would.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class VerifyApi {
    /** authStatus of the user record: none, under review, verified, refused. */
    public static final int NONE = 0, REVIEWING = 1, VERIFIED = 2, REFUSED = 3;

    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dX]");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private static final Map<Store, Map<Long, JSONObject>> RECORDS = new WeakHashMap<>();
    /** The face certifications started and not yet passed, user id by certify id. */
    private static final Map<Store, Map<String, Long>> FACES = new WeakHashMap<>();
    /** Where Alipay sends the user back to (FaceVerifyActivity's intent filter in the manifest). */
    static final String FACE_RETURN_URL = "garromexworker://faceverify";

    static void register(StubServer server) {
        server.route("POST", "/app-ru-api/fpb/recycle-user-auth/create", VerifyApi::submit);   // SUBMIT_AUTH
        server.route("GET", "/app-ru-api/fpb/recycle-user-auth/get", VerifyApi::info);         // VERIFY_INFO
        server.route("GET", "/app-ru-api/fpb/labor-position/get-alipay-path", VerifyApi::face); // FACE_VERIFY
    }

    /** The latest verification of each user of one store, by user id. */
    private static Map<Long, JSONObject> records(Store store) {
        synchronized (RECORDS) {
            return RECORDS.computeIfAbsent(store, s -> new HashMap<>());
        }
    }

    /** An 18-character resident ID number whose last character is its ISO 7064 check code. */
    static boolean validIdNumber(String id) {
        if (!ID_NUMBER.matcher(id).matches()) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }

    /**
     * Body {realName, idCard, frontUrl, backUrl} (AuthVerifyDio): submits the signed-in user's
     * verification for review. Refused while one is under review or once verified, for an invalid
     * ID number, and for photos that aren't stored in the bucket.
     */
    static Object submit(Req req) {
        JSONObject user = req.user();
        int status = user.getIntValue("authStatus");
        if (status == REVIEWING) throw new ApiException(1004003000, "认证资料审核中，请勿重复提交");
        if (status == VERIFIED) throw new ApiException(1004003001, "您已完成实名认证");
        String name = req.requireString("realName");
        String idNumber = req.requireString("idCard").toUpperCase();
        if (!validIdNumber(idNumber)) throw new ApiException(1004003002, "身份证号格式不正确");
        for (String photo : new String[]{"frontUrl", "backUrl"}) {
            String url = req.body.getString(photo);
            if (url == null || !CosApi.holds(req.store, url)) throw new ApiException(1004003003, "请上传本人身份证正反面照片");
        }
        JSONObject record = new JSONObject();
        record.put("idName", name);
        record.put("idNumber", idNumber);
        record.put("frontUrl", req.body.getString("frontUrl"));
        record.put("backUrl", req.body.getString("backUrl"));
        record.put("rejectReason", null);
        record.put("createTime", System.currentTimeMillis());
        records(req.store).put(user.getLongValue("userId"), record);
        user.put("authStatus", REVIEWING);
        return true;
    }

    /**
     * Starts a face certification of the signed-in user (FaceVerifyBean): data.path, the Alipay
     * address that opens it, with the certify id and the app's return address. Refused like submit.
     */
    private static Object face(Req req) {
        JSONObject user = req.user();
        int status = user.getIntValue("authStatus");
        if (status == REVIEWING) throw new ApiException(1004003000, "认证资料审核中，请勿重复提交");
        if (status == VERIFIED) throw new ApiException(1004003001, "您已完成实名认证");
        String certifyId = req.store.randomHex(16);
        synchronized (FACES) {
            FACES.computeIfAbsent(req.store, s -> new HashMap<>()).put(certifyId, user.getLongValue("userId"));
        }
        String certify = "https://openapi.alipay.com/gateway.do?method=alipay.user.certify.open.certify&certify_id="
                + certifyId + "&return_url=" + URLEncoder.encode(FACE_RETURN_URL, StandardCharsets.UTF_8);
        JSONObject data = new JSONObject();
        data.put("path", "alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(certify, StandardCharsets.UTF_8));
        return data;
    }

    /**
     * The signed-in user's verification (VerifyResultBean): {authStatus, rejectReason, idName,
     * idNumber}; only authStatus when none was submitted.
     */
    private static Object info(Req req) {
        JSONObject user = req.user();
        JSONObject record = records(req.store).get(user.getLongValue("userId"));
        JSONObject data = new JSONObject();
        data.put("authStatus", user.getIntValue("authStatus"));
        data.put("rejectReason", record == null ? null : record.getString("rejectReason"));
        data.put("idName", record == null ? null : record.getString("idName"));
        data.put("idNumber", record == null ? null : record.getString("idNumber"));
        return data;
    }

    // ---- the platform's review, for tests ----

    /**
     * Reviews the user's verification under review: a null reason passes it (authStatus 2),
     * otherwise it is refused for that reason (3).
     */
    public static void review(StubServer server, long userId, String rejectReason) {
        Store store = server.store();
        synchronized (store) {
            JSONObject user = store.users.get(userId);
            JSONObject record = records(store).get(userId);
            if (user == null || record == null || user.getIntValue("authStatus") != REVIEWING) {
                throw new IllegalArgumentException("no verification under review for user " + userId);
            }
            record.put("rejectReason", rejectReason);
            record.put("reviewTime", System.currentTimeMillis());
            user.put("authStatus", rejectReason == null ? VERIFIED : REFUSED);
        }
    }

    /**
     * Alipay has passed the face certification of that id, for the person of that name and ID
     * number: its user is verified (authStatus 2), as a passing review makes them.
     */
    public static void passFace(StubServer server, String certifyId, String idName, String idNumber) {
        Store store = server.store();
        synchronized (store) {
            Long userId;
            synchronized (FACES) {
                userId = FACES.computeIfAbsent(store, s -> new HashMap<>()).remove(certifyId);
            }
            if (userId == null) throw new IllegalArgumentException("no face certification " + certifyId);
            JSONObject record = new JSONObject();
            record.put("idName", idName);
            record.put("idNumber", idNumber);
            record.put("certifyId", certifyId);
            record.put("rejectReason", null);
            record.put("reviewTime", System.currentTimeMillis());
            records(store).put(userId, record);
            store.users.get(userId).put("authStatus", VERIFIED);
        }
    }

    /** The user's latest verification as the server holds it, or null. */
    public static JSONObject record(StubServer server, long userId) {
        synchronized (server.store()) {
            JSONObject record = records(server.store()).get(userId);
            return record == null ? null : record.clone();
        }
    }
}
