// Stand-in for the app's REST server (UrlUtil.BASE): the profile endpoints. Editing the profile
// (AVATAR_STATUS, MODIFY_AVATAR, MODIFY_INTRO, MODIFY_ADDRESS, SAVE_CATEGORY), changing the phone
// number (MODIFY_PHONE) and cancelling the account (CANCEL_ACCOUNT).
//
// The profile is the user record that USERINFO answers (profile() adds the fields the app shows:
// intro, the work address as "address", the main categories as "categoryNames" and todayReceiveCount
// 0 when the orders it counts were taken on another day). A new avatar
// waits for the platform's review; until reviewAvatar (only test code calls it, as the platform's
// staff would) passes it, USERINFO keeps the old one and AVATAR_STATUS says 1 (under review).
// Limits come from mine.json.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class ProfileApi {
    /** The seed of the profile, promotion and record endpoints. */
    public static final String SEED = "/mine.json";
    /** Avatar review status (VerifyResultBean authStatus). */
    public static final int NONE = 0, REVIEWING = 1, PASSED = 2, REJECTED = 3;
    /** SMS scene of changing the phone number (ModifyPhoneActivity / BindNewPhoneActivity). */
    private static final int SCENE_MODIFY_PHONE = 2;
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private static final JSONObject MINE = Store.load(SEED);
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** Avatar reviews and cancellation requests of one store, by user id. */
    private static final class State {
        final Map<Long, JSONObject> avatarReviews = new HashMap<>();
        final Map<Long, Long> cancelRequests = new HashMap<>();
    }

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/fpb/recycle-user/get-avatar-status", ProfileApi::avatarStatus); // AVATAR_STATUS
        server.route("POST", "/app-ru-api/fpb/recycle-user/update-avatar", ProfileApi::modifyAvatar);   // MODIFY_AVATAR
        server.route("POST", "/app-ru-api/fpb/recycle-user/update", ProfileApi::modifyIntro);           // MODIFY_INTRO
        server.route("POST", "/app-ru-api/fpb/recycle-user/update-addr", ProfileApi::modifyAddress);    // MODIFY_ADDRESS
        server.route("POST", "/app-ru-api/fpb/recycle-user-category/save", ProfileApi::saveCategory);   // SAVE_CATEGORY
        server.route("POST", "/app-ru-api/fpb/recycle-user/update-mobile", ProfileApi::modifyPhone);    // MODIFY_PHONE
        server.route("POST", "/app-ru-api/fpb/recycle-user/auth/del-account", ProfileApi::cancelAccount); // CANCEL_ACCOUNT
    }

    static JSONObject mine() {
        return MINE;
    }

    private static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new State());
        }
    }

    /**
     * What USERINFO answers for the user (UserinfoBean): the record, with its intro, its work
     * address as "address" and the titles of its main categories, comma separated, as
     * "categoryNames".
     */
    static JSONObject profile(Store store, JSONObject user) {
        JSONObject data = user.clone();
        if (data.getString("intro") == null) data.put("intro", "");
        data.put("address", user.getString("workAddr") == null ? "" : user.getString("workAddr"));
        StringBuilder names = new StringBuilder();
        JSONArray ids = user.getJSONArray("categoryIds");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject category = category(store, ids.getIntValue(i));
            if (category == null) continue;
            if (names.length() > 0) names.append(",");
            names.append(category.getString("title"));
        }
        data.put("categoryNames", names.toString());
        if (user.getIntValue("receiveDay") != OrderBook.day(System.currentTimeMillis())) data.put("todayReceiveCount", 0);
        return data;
    }

    private static JSONObject category(Store store, int id) {
        JSONArray all = store.seed.getJSONArray("categories");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("id") == id) return all.getJSONObject(i);
        }
        return null;
    }

    private static boolean areaExists(JSONArray areas, String id) {
        for (int i = 0; areas != null && i < areas.size(); i++) {
            JSONObject area = areas.getJSONObject(i);
            if (id.equals(area.getString("id")) || areaExists(area.getJSONArray("children"), id)) return true;
        }
        return false;
    }

    // ---- what the platform's staff do (test code only) ----

    /**
     * The platform's review of the avatar the user of this phone submitted: passing it makes it
     * the user's avatar; rejecting it keeps the old one and records the reason.
     */
    public static void reviewAvatar(StubServer server, String mobile, boolean pass, String reason) {
        Store store = server.store();
        synchronized (store) {
            JSONObject user = store.userByMobile(mobile);
            JSONObject review = user == null ? null : state(store).avatarReviews.get(user.getLongValue("userId"));
            if (review == null || review.getIntValue("authStatus") != REVIEWING) {
                throw new IllegalStateException("no avatar under review for " + mobile);
            }
            review.put("authStatus", pass ? PASSED : REJECTED);
            review.put("rejectReason", pass ? "" : reason);
            if (pass) user.put("avatar", review.getString("avatar"));
        }
    }

    /** The time the user of this phone asked to cancel the account, or null. */
    public static Long cancelRequestedAt(StubServer server, String mobile) {
        Store store = server.store();
        synchronized (store) {
            JSONObject user = store.userByMobile(mobile);
            return user == null ? null : state(store).cancelRequests.get(user.getLongValue("userId"));
        }
    }

    // ---- endpoints ----

    /** {authStatus, rejectReason} of the user's last avatar change (VerifyResultBean); 0 if none. */
    private static Object avatarStatus(Req req) {
        JSONObject review = state(req.store).avatarReviews.get(req.user().getLongValue("userId"));
        JSONObject data = new JSONObject();
        data.put("authStatus", review == null ? NONE : review.getIntValue("authStatus"));
        data.put("rejectReason", review == null ? "" : review.getString("rejectReason"));
        return data;
    }

    /**
     * Body {avatar} (ModifyAvatarDio): submits a picture in the file storage (CosApi) as the new
     * avatar, for review. Refused while another one is under review.
     */
    private static Object modifyAvatar(Req req) {
        JSONObject user = req.user();
        String avatar = req.requireString("avatar");
        if (!CosApi.holds(req.store, avatar)) throw new ApiException(1004005001, "头像图片不存在，请重新上传");
        Map<Long, JSONObject> reviews = state(req.store).avatarReviews;
        JSONObject review = reviews.get(user.getLongValue("userId"));
        if (review != null && review.getIntValue("authStatus") == REVIEWING) {
            throw new ApiException(1004005002, "平台审核中，暂不可修改头像");
        }
        review = new JSONObject();
        review.put("avatar", avatar);
        review.put("authStatus", REVIEWING);
        review.put("rejectReason", "");
        reviews.put(user.getLongValue("userId"), review);
        return true;
    }

    /** Body {intro} (ModifyIntroDio): sets the user's introduction, at most introMaxLength long. */
    private static Object modifyIntro(Req req) {
        JSONObject user = req.user();
        String intro = req.requireString("intro");
        int max = MINE.getJSONObject("profile").getIntValue("introMaxLength");
        if (intro.codePointCount(0, intro.length()) > max) {
            throw new ApiException(1004005003, "简介不能超过" + max + "字");
        }
        user.put("intro", intro);
        return true;
    }

    /**
     * Body {areaId, address, longitude, latitude} (ModifyAddressDio): moves the user's work address
     * (the fields SET_RECYCLER sets). The area must exist.
     */
    private static Object modifyAddress(Req req) {
        JSONObject user = req.user();
        String areaId = req.requireString("areaId");
        String address = req.requireString("address");
        if (!areaExists(req.store.seed.getJSONArray("areas"), areaId)) {
            throw new ApiException(1004002000, "所选区域不存在");
        }
        user.put("areaId", areaId);
        user.put("workAddr", address);
        user.put("longitude", req.body.getString("longitude"));
        user.put("latitude", req.body.getString("latitude"));
        user.put("hasWorkAddr", true);
        return true;
    }

    /** Body {categoryIds} (ModifyCategoryDio): replaces the user's main categories; each must exist. */
    private static Object saveCategory(Req req) {
        JSONObject user = req.user();
        JSONArray categoryIds = req.requireArray("categoryIds");
        for (int i = 0; i < categoryIds.size(); i++) {
            if (category(req.store, categoryIds.getIntValue(i)) == null) {
                throw new ApiException(1004002001, "回收类目不存在: " + categoryIds.get(i));
            }
        }
        user.put("categoryIds", categoryIds);
        user.put("hasMainCategory", true);
        return true;
    }

    /**
     * Body {code, mobile, oldCode} (ModifyPhoneDio): moves the user to a new phone number. oldCode
     * must be the code last sent to the present number and code the one sent to the new number
     * (both for scene 2); both are spent. The new number must not be another user's.
     */
    private static Object modifyPhone(Req req) {
        JSONObject user = req.user();
        String mobile = req.requireString("mobile");
        String code = req.requireString("code");
        String oldCode = req.requireString("oldCode");
        if (!MOBILE.matcher(mobile).matches()) throw new ApiException(ApiException.BAD_REQUEST, "手机号格式不正确");
        String oldMobile = user.getString("mobile");
        if (mobile.equals(oldMobile)) throw new ApiException(1004005004, "新手机号不能与原手机号相同");
        if (req.store.userByMobile(mobile) != null) throw new ApiException(1004005005, "该手机号已被其他账号使用");
        req.store.checkSmsCode(oldMobile, SCENE_MODIFY_PHONE, oldCode, false);
        req.store.checkSmsCode(mobile, SCENE_MODIFY_PHONE, code, false);
        req.store.checkSmsCode(oldMobile, SCENE_MODIFY_PHONE, oldCode, true);
        req.store.checkSmsCode(mobile, SCENE_MODIFY_PHONE, code, true);
        user.put("mobile", mobile);
        return true;
    }

    /**
     * Files the signed-in user's request to cancel the account (carried out after 15 working days)
     * and ends the session.
     */
    private static Object cancelAccount(Req req) {
        JSONObject user = req.user();
        state(req.store).cancelRequests.put(user.getLongValue("userId"), System.currentTimeMillis());
        req.store.endSession(req.session());
        return true;
    }
}
