// Stand-in for the app's REST server (UrlUtil.BASE): the endpoints of the old-version screens that
// Android can still start (MainActivity's tabs, password login, depots, the old mine screens):
// LOGIN, REGISTER, MODIFY_PSD, JOIN_DEPOT_STATUS, DEPOT_LIST, JOIN_DEPOT, CREATE_DEPOT, TASK_INFO,
// TASK_LIST, RECEIVE_REWARD, PRICE_LIST, VERIFY, COMMENT_LIST, MSG_LIST, SET_READ, INVITE_INFO and
// BIND_VENDOR. Seed data comes from legacy.json; depots from depots.json and chat.json, vendors
// from mine.json, goods from orders.json.
//
// A password is set by REGISTER (with an SMS code of scene 41) or MODIFY_PSD (scene 4) and kept
// salted and hashed. JOIN_DEPOT files an application to a verified depot of the district; the
// depot accepts it with its own app, which only test code stands in for (acceptJoin); the user
// then belongs to it. A created depot waits for the platform's review. A service provider's
// invite (inviteByVendor, test code only) comes as a message; the user agrees or refuses it.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LegacyApi {
    /** SMS scenes of the password screens: reset (ForgetPsdActivity), register (InputPhoneActivity). */
    static final int SCENE_RESET = 4, SCENE_REGISTER = 41;
    /** Invite status (InviteInfoBean.status): waiting for the user, agreed, refused. */
    public static final int INVITED = 1, AGREED = 2, REFUSED = 3;
    private static final JSONObject SEED = Store.load("/legacy.json");
    private static final JSONObject DEPOTS = Store.load(DepotApi.SEED);
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    private static final class State {
        /** "salt:sha256" by user id. */
        final Map<Long, String> passwords = new HashMap<>();
        /** Depot applications {userId, recycleBinId, areaId, status 0 waiting / 1 accepted, createTime}. */
        final List<JSONObject> applications = new ArrayList<>();
        final List<JSONObject> createdDepots = new ArrayList<>();
        /** Messages {userId, read, templateCode, templateContent, createTime, templateParams}. */
        final List<JSONObject> messages = new ArrayList<>();
        final List<JSONObject> invites = new ArrayList<>();
        /** Claimed invite tasks as "userId:taskId". */
        final Set<String> claimed = new HashSet<>();
        /** The recycle area {userId, areaId, longitude, latitude} of each old-form verification. */
        final List<JSONObject> verifyAreas = new ArrayList<>();
    }

    static void register(StubServer server) {
        String p = "/app-ru-api/fpb/";
        server.route("POST", p + "recycle-user/auth/login", LegacyApi::login);                 // LOGIN
        server.route("POST", p + "recycle-user/auth/register", LegacyApi::register);           // REGISTER
        server.route("POST", p + "recycle-user/auth/reset-password", LegacyApi::resetPassword); // MODIFY_PSD
        server.route("GET", p + "recycle-bin-apply/get-join-status", LegacyApi::joinStatus);  // JOIN_DEPOT_STATUS
        server.route("GET", p + "recycle-bin/list", LegacyApi::depots);                       // DEPOT_LIST
        server.route("POST", p + "recycle-bin-apply/create", LegacyApi::join);                // JOIN_DEPOT
        server.route("POST", p + "recycle-bin/create", LegacyApi::createDepot);               // CREATE_DEPOT
        server.route("GET", p + "invite-user-task/get-schedule", LegacyApi::taskInfo);        // TASK_INFO
        server.route("GET", p + "invite-user-task/list", LegacyApi::tasks);                   // TASK_LIST
        server.route("GET", p + "invite-user-task/claim-reward", LegacyApi::claim);           // RECEIVE_REWARD
        server.route("GET", p + "recycle-user-goods/price-page", LegacyApi::prices);          // PRICE_LIST
        server.route("POST", p + "recycle-user-auth/submit", LegacyApi::verify);              // VERIFY
        server.route("GET", p + "recycle-user/comment/page", RecordApi::evaluations);         // COMMENT_LIST
        server.route("GET", p + "recycle-user-message/page", LegacyApi::messages);            // MSG_LIST
        server.route("PUT", p + "recycle-user-message/read-all", LegacyApi::readAll);         // SET_READ
        server.route("GET", p + "vendor-invite-user-bind/get", LegacyApi::invite);            // INVITE_INFO
        server.route("POST", p + "vendor-invite-user-bind/bind-vendor", LegacyApi::answer);   // BIND_VENDOR
    }

    private static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new State());
        }
    }

    // ---- passwords ----

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte b : d) s.append(String.format("%02x", b));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The body's password of 6 to 16 characters, salted and hashed as "salt:sha256". */
    private static String saltedHash(Req req) {
        String password = req.requireString("password");
        if (password.length() < 6 || password.length() > 16) throw new ApiException(1004005001, "密码长度为6-16位");
        String salt = req.store.randomHex(8);
        return salt + ":" + hash(salt, password);
    }

    /** Body {mobile, password} (LoginDio): signs in with the password; data the session (LoginBean). */
    private static Object login(Req req) {
        JSONObject user = req.store.userByMobile(req.requireString("mobile"));
        String saved = user == null ? null : state(req.store).passwords.get(user.getLongValue("userId"));
        String password = req.requireString("password");
        if (saved == null || !saved.endsWith(":" + hash(saved.substring(0, saved.indexOf(':')), password))) {
            throw new ApiException(1004005000, "账号或密码不正确");
        }
        return req.store.newSession(user.getLongValue("userId"), user.getString("openid")).toLoginData();
    }

    /**
     * Body {mobile, code, password, realName, avatar} (RegisterDio): a new user of a phone not yet
     * known, with the SMS code of the register scene; data the session (LoginBean).
     */
    private static Object register(Req req) {
        String mobile = req.requireString("mobile");
        String realName = req.requireString("realName");
        String password = saltedHash(req);
        if (req.store.userByMobile(mobile) != null) throw new ApiException(1004005002, "该手机号已注册，请直接登录");
        req.store.checkSmsCode(mobile, SCENE_REGISTER, req.requireString("code"), true);
        JSONObject user = req.store.userForMobile(mobile, req.body.getString("avatar"));
        user.put("name", realName);
        state(req.store).passwords.put(user.getLongValue("userId"), password);
        return req.store.newSession(user.getLongValue("userId"), null).toLoginData();
    }

    /** Body {mobile, code, password} (ModifyPsdDio): a new password, with the SMS code of the reset scene. */
    private static Object resetPassword(Req req) {
        String mobile = req.requireString("mobile");
        JSONObject user = req.store.userByMobile(mobile);
        if (user == null) throw new ApiException(1004005003, "该手机号未注册");
        String password = saltedHash(req);
        req.store.checkSmsCode(mobile, SCENE_RESET, req.requireString("code"), true);
        state(req.store).passwords.put(user.getLongValue("userId"), password);
        return true;
    }

    // ---- depots ----

    /** True once the user belongs to a depot (recycleBinId set). */
    private static Object joinStatus(Req req) {
        return req.user().getIntValue("recycleBinId") != 0;
    }

    /** The verified depot of the seed with this id as {recycleBinId, recycleBinName, address, areaId, logo}, or null. */
    private static JSONObject depot(int id) {
        JSONArray entries = DEPOTS.getJSONArray("depots"), chats = ChatApi.chat().getJSONArray("depots");
        for (int i = 0; i < entries.size(); i++) {
            JSONObject e = entries.getJSONObject(i);
            if (e.getIntValue("recycleBinId") != id || e.getIntValue("authStatus") != 2) continue;
            for (int j = 0; j < chats.size(); j++) {
                JSONObject chat = chats.getJSONObject(j);
                if (chat.getIntValue("recycleBinId") != id) continue;
                JSONObject d = new JSONObject();
                d.put("recycleBinId", id);
                d.put("recycleBinName", chat.getString("binName"));
                d.put("address", e.getString("address"));
                d.put("areaId", e.getString("areaId"));
                d.put("logo", chat.getString("logo"));
                return d;
            }
        }
        return null;
    }

    /** Query areaId, lng, lat: the verified depots of the district [{recycleBinId, recycleBinName, address}] (DepotListBean). */
    private static Object depots(Req req) {
        req.user();
        String areaId = req.requireQuery("areaId");
        JSONArray list = new JSONArray();
        JSONArray entries = DEPOTS.getJSONArray("depots");
        for (int i = 0; i < entries.size(); i++) {
            JSONObject d = depot(entries.getJSONObject(i).getIntValue("recycleBinId"));
            if (d == null || !areaId.equals(d.getString("areaId"))) continue;
            d.remove("areaId");
            d.remove("logo");
            list.add(d);
        }
        return list;
    }

    /** Body {recycleBinId, areaId} (JoinDepotDio): applies to join a verified depot; one application at a time. */
    private static Object join(Req req) {
        JSONObject user = req.user();
        if (user.getIntValue("recycleBinId") != 0) throw new ApiException(1030003000, "您已加入回收站");
        JSONObject depot = depot(req.requireInt("recycleBinId"));
        if (depot == null) throw new ApiException(1030002000, "回收站不存在");
        State state = state(req.store);
        for (JSONObject a : state.applications) {
            if (a.getLongValue("userId") == user.getLongValue("userId") && a.getIntValue("status") == 0) {
                throw new ApiException(1030003001, "您已提交加入申请，请等待回收站审核");
            }
        }
        JSONObject application = new JSONObject();
        application.put("userId", user.getLongValue("userId"));
        application.put("recycleBinId", depot.getIntValue("recycleBinId"));
        application.put("areaId", req.body.getString("areaId"));
        application.put("status", 0);
        application.put("createTime", System.currentTimeMillis());
        state.applications.add(application);
        return true;
    }

    /**
     * Body CreateDepotDio {password, contact, recycleBinName, areaId, address, longitude, latitude,
     * recycleBinHours, summary, logoImageUrl}: a new depot owned by the user, under the platform's
     * review (authStatus 1), with the password of its own app; the logo, if any, must be stored in
     * the bucket. Data its id.
     */
    private static Object createDepot(Req req) {
        JSONObject user = req.user();
        JSONObject depot = new JSONObject();
        for (String f : new String[]{"recycleBinName", "contact", "areaId", "address", "longitude", "latitude", "recycleBinHours", "summary"}) {
            depot.put(f, req.requireString(f));
        }
        String logo = req.body.getString("logoImageUrl");
        if (logo != null && !CosApi.holds(req.store, logo)) throw new ApiException(1030004001, "回收站图片上传失败，请重新上传");
        List<JSONObject> created = state(req.store).createdDepots;
        for (JSONObject d : created) {
            if (d.getString("recycleBinName").equals(depot.getString("recycleBinName"))) {
                throw new ApiException(1030004000, "回收站名称已存在");
            }
        }
        depot.put("password", saltedHash(req));
        depot.put("logoImageUrl", logo);
        depot.put("recycleBinId", 9001 + created.size());
        depot.put("ownerUserId", user.getLongValue("userId"));
        depot.put("authStatus", 1);
        created.add(depot);
        return depot.getIntValue("recycleBinId");
    }

    // ---- tasks and prices ----

    private static long startOf(int field) {
        return PromotionApi.startOf(field, System.currentTimeMillis());
    }

    /** The member task: sign-ups with the user's promotion code today and this month, against the targets (TaskInfoBean). */
    private static Object taskInfo(Req req) {
        JSONObject user = req.user();
        JSONObject targets = SEED.getJSONObject("taskTargets");
        JSONObject data = new JSONObject();
        data.put("vipScheduleDayCountInvite", PromotionApi.signUpsSince(req.store, user, startOf(Calendar.DAY_OF_MONTH)));
        data.put("vipTargetDayCountInvite", targets.getIntValue("day"));
        data.put("vipScheduleMonthCountMonth", PromotionApi.signUpsSince(req.store, user, startOf(Calendar.MONTH)));
        data.put("vipTargetMonthCountMonth", targets.getIntValue("month"));
        return data;
    }

    /** The invite tasks [{id, rewardType, rewardValue, inviteUserCount, inviteUserTotalCount, receive}] (TaskListBean). */
    private static Object tasks(Req req) {
        JSONObject user = req.user();
        int invited = PromotionApi.signUpsSince(req.store, user, Long.MIN_VALUE);
        JSONArray all = SEED.getJSONArray("inviteTasks"), list = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject task = all.getJSONObject(i).clone();
            task.remove("couponName");
            task.put("inviteUserTotalCount", Math.min(invited, task.getIntValue("inviteUserCount")));
            task.put("receive", state(req.store).claimed.contains(user.getLongValue("userId") + ":" + task.getIntValue("id")));
            list.add(task);
        }
        return list;
    }

    /** Query taskId: claims a reached task's reward once; a coupon reward goes to the user's coupons (MY_COUPON). */
    private static Object claim(Req req) {
        JSONObject user = req.user();
        int id = req.requireIntQuery("taskId");
        JSONArray all = SEED.getJSONArray("inviteTasks");
        JSONObject task = null;
        for (int i = 0; i < all.size(); i++) if (all.getJSONObject(i).getIntValue("id") == id) task = all.getJSONObject(i);
        if (task == null) throw new ApiException(1031000000, "任务不存在");
        if (PromotionApi.signUpsSince(req.store, user, Long.MIN_VALUE) < task.getIntValue("inviteUserCount")) {
            throw new ApiException(1031000001, "邀请人数未达标，暂不能领取");
        }
        if (!state(req.store).claimed.add(user.getLongValue("userId") + ":" + id)) throw new ApiException(1031000002, "奖励已领取");
        if (task.getIntValue("rewardType") == 1) {
            List<JSONObject> coupons = OrderBook.of(req.store).worker(user).coupons;
            JSONObject coupon = new JSONObject();
            coupon.put("id", 900000000 + (int) (user.getLongValue("userId") % 100000) * 100 + id);
            coupon.put("name", task.getString("couponName"));
            coupon.put("discountPrice", task.getBigDecimal("rewardValue").setScale(2).toPlainString());
            coupons.add(coupon);
        }
        return true;
    }

    /**
     * Query pageNo, pageSize, goodsName: the goods whose name holds goodsName, with the user's own
     * buying price, the depot intake price and the reward per unit (PriceBean).
     */
    private static Object prices(Req req) {
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Worker w = book.worker(req.user());
        String name = req.query("goodsName");
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = book.seed.getJSONArray("goods");
        for (int i = 0; i < all.size(); i++) {
            JSONObject g = all.getJSONObject(i);
            if (name != null && !g.getString("goodsName").contains(name.trim())) continue;
            JSONObject price = GoodsApi.priced(w, g);
            price.putAll(SEED.getJSONObject("prices").getJSONObject(g.getString("goodsId")));
            list.add(price);
        }
        return req.page(list);
    }

    // ---- verification ----

    /**
     * Body VerifyDio {idName, idNumber, idFrontImg, idBackImg, areaId, longitude, latitude}: the
     * real-name verification of SUBMIT_AUTH (VerifyApi); a user of no depot also gives the recycle
     * area.
     */
    private static Object verify(Req req) {
        JSONObject user = req.user();
        if (user.getIntValue("recycleBinId") == 0) req.requireString("areaId");
        JSONObject body = new JSONObject();
        body.put("realName", req.body.getString("idName"));
        body.put("idCard", req.body.getString("idNumber"));
        body.put("frontUrl", req.body.getString("idFrontImg"));
        body.put("backUrl", req.body.getString("idBackImg"));
        VerifyApi.submit(new Req(req.method, req.path, "", req.query, body, req.token, req.store));
        JSONObject area = new JSONObject();
        area.put("userId", user.getLongValue("userId"));
        for (String f : new String[]{"areaId", "longitude", "latitude"}) area.put(f, req.body.getString(f));
        state(req.store).verifyAreas.add(area);
        return true;
    }

    // ---- messages and service provider invites ----

    private static List<JSONObject> messagesOf(Store store, long userId) {
        List<JSONObject> mine = new ArrayList<>();
        List<JSONObject> all = state(store).messages;
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).getLongValue("userId") == userId) mine.add(all.get(i));
        return mine;
    }

    /** Query pageNo, pageSize: the user's messages, newest first (MessageBean). */
    private static Object messages(Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : messagesOf(req.store, req.user().getLongValue("userId"))) {
            JSONObject view = m.clone();
            view.remove("userId");
            view.remove("read");
            list.add(view);
        }
        return req.page(list);
    }

    private static Object readAll(Req req) {
        for (JSONObject m : messagesOf(req.store, req.user().getLongValue("userId"))) m.put("read", true);
        return true;
    }

    private static JSONObject vendor(int id) {
        JSONArray vendors = ProfileApi.mine().getJSONArray("vendors");
        for (int i = 0; i < vendors.size(); i++) if (vendors.getJSONObject(i).getIntValue("id") == id) return vendors.getJSONObject(i);
        return null;
    }

    private static JSONObject inviteOf(Req req, int id) {
        for (JSONObject invite : state(req.store).invites) {
            if (invite.getIntValue("id") == id && invite.getLongValue("userId") == req.user().getLongValue("userId")) return invite;
        }
        throw new ApiException(1004007000, "邀请不存在");
    }

    /** Query id: the user's invite {vendorId, status, vendor: {name, mobile, address, avatar}} (InviteInfoBean). */
    private static Object invite(Req req) {
        JSONObject invite = inviteOf(req, req.requireIntQuery("id"));
        JSONObject data = new JSONObject();
        data.put("vendorId", invite.getIntValue("vendorId"));
        data.put("status", invite.getIntValue("status"));
        data.put("vendor", vendor(invite.getIntValue("vendorId")).clone());
        return data;
    }

    /** Body {inviteId, vendorId, operate: 1 agree, 2 refuse} (OperateVendorInviteDio); agreeing binds the user to the provider. */
    private static Object answer(Req req) {
        JSONObject user = req.user();
        JSONObject invite = inviteOf(req, req.requireInt("inviteId"));
        if (invite.getIntValue("status") != INVITED) throw new ApiException(1004007001, "该邀请已处理");
        if (req.requireInt("vendorId") != invite.getIntValue("vendorId")) throw new ApiException(1004007002, "服务商不正确");
        int operate = req.requireInt("operate");
        if (operate == 1) {
            if (user.getIntValue("vendorId") != 0) throw new ApiException(1004007003, "您已绑定服务商，请先解除绑定");
            user.put("vendorId", invite.getIntValue("vendorId"));
            invite.put("status", AGREED);
        } else if (operate == 2) {
            invite.put("status", REFUSED);
        } else {
            throw new ApiException(ApiException.BAD_REQUEST, "请求参数不正确:operate");
        }
        return true;
    }

    // ---- what depots, service providers and tests do ----

    /** A service provider of mine.json invites the user of this phone; a message tells the user. Returns the invite id. */
    public static int inviteByVendor(StubServer server, String mobile, int vendorId) {
        synchronized (server.store()) {
            State state = state(server.store());
            long userId = server.store().userByMobile(mobile).getLongValue("userId");
            JSONObject invite = new JSONObject();
            invite.put("id", state.invites.size() + 1);
            invite.put("userId", userId);
            invite.put("vendorId", vendorId);
            invite.put("status", INVITED);
            state.invites.add(invite);
            JSONObject params = new JSONObject();
            params.put("id", 0);
            params.put("inviteId", invite.getIntValue("id"));
            JSONObject message = new JSONObject();
            message.put("userId", userId);
            message.put("read", false);
            message.put("templateCode", "vendor_invite_notice_001");
            message.put("templateContent", "服务商【" + vendor(vendorId).getString("name") + "】邀请您加入，点击查看");
            message.put("createTime", System.currentTimeMillis());
            message.put("templateParams", params);
            state.messages.add(message);
            return invite.getIntValue("id");
        }
    }

    /** The depot accepts the waiting application of the user of this phone: the user belongs to it. */
    public static void acceptJoin(StubServer server, String mobile) {
        synchronized (server.store()) {
            JSONObject user = server.store().userByMobile(mobile);
            for (JSONObject a : state(server.store()).applications) {
                if (a.getLongValue("userId") != user.getLongValue("userId") || a.getIntValue("status") != 0) continue;
                JSONObject depot = depot(a.getIntValue("recycleBinId"));
                a.put("status", 1);
                user.put("recycleBinId", depot.getIntValue("recycleBinId"));
                user.put("recycleBinName", depot.getString("recycleBinName"));
                user.put("recycleBinLogo", depot.getString("logo"));
                return;
            }
            throw new IllegalStateException("no waiting application of " + mobile);
        }
    }

    /** What the server holds: "applications", "createdDepots", "messages", "invites" or "verifyAreas" (a copy). */
    public static JSONArray held(StubServer server, String what) {
        synchronized (server.store()) {
            State s = state(server.store());
            List<JSONObject> list = "applications".equals(what) ? s.applications : "createdDepots".equals(what) ? s.createdDepots
                    : "messages".equals(what) ? s.messages : "invites".equals(what) ? s.invites : s.verifyAreas;
            return JSON.parseArray(JSON.toJSONString(list));
        }
    }
}
