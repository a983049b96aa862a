// Stand-in for the app's REST server (UrlUtil.BASE): what others record about the user. The service
// provider the user belongs to (VENDOR_INFO; providers from mine.json), violations and their appeals
// (VIOLATE_LIST, POST_EXPLAIN) and customers' reviews (MY_EVALUATE).
//
// Binding a provider, recording a violation, deciding an appeal and reviewing the user are done by
// the platform's staff and by customers in the user app; only test code calls those methods here.
// An appeal needs an explanation and one to maxPictures pictures stored in the bucket (CosApi).
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class RecordApi {
    /** Appeal status of a violation (ViolateListBean appealStatus). */
    public static final int NOT_APPEALED = 0, APPEALING = 1, APPEAL_PASSED = 10, APPEAL_REFUSED = 20;

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** Violations and reviews of one store, oldest first, each with the userId it is about. */
    private static final class State {
        final List<JSONObject> violations = new ArrayList<>();
        final List<JSONObject> evaluations = new ArrayList<>();
        int nextViolationId = 1;
    }

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/fpb/vendor/get", RecordApi::vendor);                          // VENDOR_INFO
        server.route("GET", "/app-ru-api/fpb/violation-record/page", RecordApi::violations);           // VIOLATE_LIST
        server.route("POST", "/app-ru-api/fpb/violation-record/appeal", RecordApi::appeal);            // POST_EXPLAIN
        server.route("GET", "/app-ru-api/fpb/recycle-user/order/comment/page", RecordApi::evaluations); // MY_EVALUATE
    }

    private static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new State());
        }
    }

    private static JSONObject vendorOf(int id) {
        JSONArray vendors = ProfileApi.mine().getJSONArray("vendors");
        for (int i = 0; i < vendors.size(); i++) {
            if (vendors.getJSONObject(i).getIntValue("id") == id) return vendors.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject user(Store store, String mobile) {
        JSONObject user = store.userByMobile(mobile);
        if (user == null) throw new IllegalArgumentException("no user " + mobile);
        return user;
    }

    // ---- what the platform's staff and customers do (test code only) ----

    /** The platform puts the user of this phone under a service provider of mine.json. */
    public static void bindVendor(StubServer server, String mobile, int vendorId) {
        if (vendorOf(vendorId) == null) throw new IllegalArgumentException("no vendor " + vendorId);
        synchronized (server.store()) {
            user(server.store(), mobile).put("vendorId", vendorId);
        }
    }

    /**
     * The platform records a violation of the user of this phone: what happened, the amount
     * deducted and the order type (1 recycle order, 2 service order). Returns its id.
     */
    public static int recordViolation(StubServer server, String mobile, String description, String deductionAmount,
                                      int orderType) {
        Store store = server.store();
        synchronized (store) {
            State state = state(store);
            JSONObject violation = new JSONObject();
            violation.put("id", state.nextViolationId++);
            violation.put("userId", user(store, mobile).getLongValue("userId"));
            violation.put("description", description);
            violation.put("deductionAmount", deductionAmount);
            violation.put("orderType", orderType);
            violation.put("appealStatus", NOT_APPEALED);
            violation.put("auditReason", "");
            violation.put("createTime", System.currentTimeMillis());
            state.violations.add(violation);
            return violation.getIntValue("id");
        }
    }

    /** The violation of this id as the server holds it (with its appeal, if any), a copy. */
    public static JSONObject violation(StubServer server, int id) {
        synchronized (server.store()) {
            JSONObject violation = find(state(server.store()), id);
            return violation == null ? null : violation.clone();
        }
    }

    /** The platform decides an appeal under review: passed, or refused for the reason given. */
    public static void decideAppeal(StubServer server, int id, boolean pass, String reason) {
        synchronized (server.store()) {
            JSONObject violation = find(state(server.store()), id);
            if (violation == null || violation.getIntValue("appealStatus") != APPEALING) {
                throw new IllegalStateException("no appeal under review for violation " + id);
            }
            violation.put("appealStatus", pass ? APPEAL_PASSED : APPEAL_REFUSED);
            violation.put("auditReason", pass ? "" : reason);
        }
    }

    /**
     * A customer reviews the user of this phone after an order: the customer's nickname and
     * avatar (hidden when anonymous), the text and the chosen score tags.
     */
    public static void addEvaluation(StubServer server, String mobile, String nickname, String avatar,
                                     boolean anonymous, String content, String... scoreCategoryNames) {
        Store store = server.store();
        synchronized (store) {
            JSONObject evaluation = new JSONObject();
            evaluation.put("userId", user(store, mobile).getLongValue("userId"));
            evaluation.put("nickname", nickname);
            evaluation.put("avatar", avatar);
            evaluation.put("isAnonymous", anonymous ? 1 : 0);
            evaluation.put("content", content);
            evaluation.put("scoreCategoryNames", String.join(",", scoreCategoryNames));
            evaluation.put("createTime", System.currentTimeMillis());
            state(store).evaluations.add(evaluation);
        }
    }

    private static JSONObject find(State state, int id) {
        for (JSONObject violation : state.violations) {
            if (violation.getIntValue("id") == id) return violation;
        }
        return null;
    }

    // ---- endpoints ----

    /** Query vendorId: the service provider {name, mobile, address, avatar} (VendorInfoBean). */
    private static Object vendor(Req req) {
        req.user();
        JSONObject vendor = vendorOf(req.requireIntQuery("vendorId"));
        if (vendor == null) throw new ApiException(1004006000, "服务商不存在");
        return vendor.clone();
    }

    /** The signed-in user's records of a list, newest first, without the userId. */
    private static List<JSONObject> newestOfUser(Req req, List<JSONObject> all) {
        long userId = req.user().getLongValue("userId");
        List<JSONObject> result = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getLongValue("userId") != userId) continue;
            JSONObject record = all.get(i).clone();
            record.remove("userId");
            record.remove("appeal");
            result.add(record);
        }
        return result;
    }

    /**
     * Query pageNo, pageSize: one page of the user's violations, newest first (ViolateListBean:
     * id, description, deductionAmount, orderType, appealStatus, auditReason, createTime).
     */
    private static Object violations(Req req) {
        return req.page(newestOfUser(req, state(req.store).violations));
    }

    /**
     * Body {id, content, picUrls} (ExplainDio): appeals one of the user's violations not yet
     * appealed, or whose appeal was refused, with an explanation and pictures from the bucket.
     */
    private static Object appeal(Req req) {
        long userId = req.user().getLongValue("userId");
        JSONObject violation = find(state(req.store), req.requireInt("id"));
        if (violation == null || violation.getLongValue("userId") != userId) {
            throw new ApiException(1004007000, "违规记录不存在");
        }
        int status = violation.getIntValue("appealStatus");
        if (status != NOT_APPEALED && status != APPEAL_REFUSED) throw new ApiException(1004007001, "该违规记录已申诉");
        JSONObject limits = ProfileApi.mine().getJSONObject("appeal");
        String content = req.requireString("content");
        if (content.codePointCount(0, content.length()) > limits.getIntValue("contentMaxLength")) {
            throw new ApiException(1004007002, "申诉内容不能超过" + limits.getIntValue("contentMaxLength") + "字");
        }
        JSONArray picUrls = req.requireArray("picUrls");
        if (picUrls.size() > limits.getIntValue("maxPictures")) {
            throw new ApiException(1004007003, "最多上传" + limits.getIntValue("maxPictures") + "张照片");
        }
        for (int i = 0; i < picUrls.size(); i++) {
            if (!CosApi.holds(req.store, picUrls.getString(i))) throw new ApiException(1004007004, "照片不存在，请重新上传");
        }
        JSONObject appeal = new JSONObject();
        appeal.put("content", content);
        appeal.put("picUrls", picUrls);
        appeal.put("createTime", System.currentTimeMillis());
        violation.put("appeal", appeal);
        violation.put("appealStatus", APPEALING);
        violation.put("auditReason", "");
        return true;
    }

    /**
     * Query pageNo, pageSize: one page of the reviews of the user, newest first
     * (EvaluateListBean: nickname, avatar, isAnonymous, content, scoreCategoryNames, createTime).
     */
    static Object evaluations(Req req) {
        return req.page(newestOfUser(req, state(req.store).evaluations));
    }
}
