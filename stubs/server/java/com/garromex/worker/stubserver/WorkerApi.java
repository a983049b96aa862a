// Stand-in for the app's REST server (UrlUtil.BASE): the worker's own state on the home screen
// (ACCEPT_ORDER, UPDATE_POSITION, DEL_ALIAS, FREE_COUNT, COMPLETE_RATE, ADD_FREE_COUNT, TRAN_SEND,
// MATCH_INFO, MATCH_RECORD) and the platform's dispatch of new orders to workers holding dispatch
// counts.
//
// Free grabs: every worker starts with rules.freeAcceptInitial of orders.json; a grab or quote of a
// non-VIP spends one (OrderBook.useFreeGrab); ADD_FREE_COUNT adds one, at most
// fpb.recycle-user.daily-ad-max times a day (the app calls it on an ad's reward); TRAN_SEND turns
// fpb.composite-dispatch.consume-accept-count free grabs into one dispatch count (the user record's
// dispatchOrderCount). Going online or offline is stored as the user's isAcceptOrder; that only a VIP
// or the watcher of an ad goes online is the app's gate (the reward is the ad SDK's, on the phone).
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class WorkerApi {
    private static final String P = "/app-ru-api/fpb/recycle-user/";

    static void register(StubServer server) {
        server.route("POST", P + "set-accept-order", WorkerApi::acceptOrder);               // ACCEPT_ORDER
        server.route("POST", P + "update-position", WorkerApi::position);                   // UPDATE_POSITION
        server.route("DELETE", P + "jpush-alias", WorkerApi::deleteAlias);                  // DEL_ALIAS
        server.route("GET", P + "get-free-accept", WorkerApi::freeCount);                   // FREE_COUNT
        server.route("GET", P + "get-free-accept-count", WorkerApi::completeRate);          // COMPLETE_RATE
        server.route("GET", P + "set-free-accept", WorkerApi::addFreeCount);                // ADD_FREE_COUNT
        server.route("GET", P + "composite-dispatch", WorkerApi::toDispatchCount);          // TRAN_SEND
        server.route("GET", "/app-ru-api/fpb/order-dispatch-record/get-count", WorkerApi::matchInfo);  // MATCH_INFO
        server.route("GET", "/app-ru-api/fpb/order-dispatch-record/page", WorkerApi::matchRecords);    // MATCH_RECORD
    }

    /** Body {isAcceptOrder} (AcceptStatusDio): 1 online taking orders, 0 resting. */
    private static Object acceptOrder(Req req) {
        JSONObject user = req.user();
        int status = req.requireInt("isAcceptOrder");
        if (status != 0 && status != 1) throw new ApiException(ApiException.BAD_REQUEST, "请求参数不正确:isAcceptOrder");
        user.put("isAcceptOrder", status);
        return true;
    }

    /** Body {longitude, latitude} (UpdatePositionDio): where the user is now; the hall is around it. */
    private static Object position(Req req) {
        JSONObject user = req.user();
        String lng = req.requireString("longitude"), lat = req.requireString("latitude");
        try {
            double x = Double.parseDouble(lng), y = Double.parseDouble(lat);
            if (Math.abs(x) > 180 || Math.abs(y) > 90) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "经纬度不正确");
        }
        user.put("positionLng", lng);
        user.put("positionLat", lat);
        return true;
    }

    /** Query aliasId: unbinds the push alias of the user's own id. */
    private static Object deleteAlias(Req req) {
        JSONObject user = req.user();
        if (req.requireIntQuery("aliasId") != user.getIntValue("recycleUserId")) {
            throw new ApiException(1004005000, "只能解绑自己的推送别名");
        }
        user.remove("jpushAlias");
        return true;
    }

    /** The user's free grabs left (BaseIntBean). */
    private static Object freeCount(Req req) {
        return OrderBook.of(req.store).worker(req.user()).freeAccept;
    }

    /**
     * {completionRate, todayInviteCount} (CompleteRateCount): the share in percent of the user's
     * ended orders that were done (100 with none ended), and the customers who signed up with their promotion code today (PromotionApi).
     */
    private static Object completeRate(Req req) {
        JSONObject user = req.user();
        int done = 0, ended = 0;
        for (OrderBook.Order order : OrderBook.of(req.store).taken(user, 0)) {
            if (order.status() == OrderBook.DONE) done++;
            if (order.status() == OrderBook.DONE || order.status() == OrderBook.CANCELLED) ended++;
        }
        JSONObject data = new JSONObject();
        data.put("completionRate", ended == 0 ? 100 : done * 100 / ended);
        data.put("todayInviteCount", PromotionApi.todaySignUps(req.store, user));
        return data;
    }

    /** One more free grab, at most the daily cap of ads times a day. */
    private static Object addFreeCount(Req req) {
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Worker w = book.worker(req.user());
        int today = OrderBook.day(System.currentTimeMillis());
        if (w.adDay != today) {
            w.adDay = today;
            w.adCount = 0;
        }
        if (w.adCount >= book.config("fpb.recycle-user.daily-ad-max").intValue()) {
            throw new ApiException(1021000030, "今日看广告次数已用完");
        }
        w.adCount++;
        w.freeAccept++;
        return true;
    }

    /** Turns the configured number of free grabs into one dispatch count. */
    private static Object toDispatchCount(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Worker w = book.worker(user);
        int rate = book.config("fpb.composite-dispatch.consume-accept-count").intValue();
        if (w.freeAccept < rate) throw new ApiException(1021000031, "接单次数不足" + rate + "次，无法合成派单次数");
        w.freeAccept -= rate;
        user.put("dispatchOrderCount", user.getIntValue("dispatchOrderCount") + 1);
        return true;
    }

    /** {totalCount, todayCount} of the orders dispatched to the user (MatchInfoBean). */
    private static Object matchInfo(Req req) {
        int me = req.user().getIntValue("recycleUserId");
        int total = 0, today = 0;
        for (JSONObject record : OrderBook.of(req.store).dispatches) {
            if (record.getIntValue("recycleUserId") != me) continue;
            total++;
            if (OrderBook.day(record.getLongValue("createTime")) == OrderBook.day(System.currentTimeMillis())) today++;
        }
        JSONObject data = new JSONObject();
        data.put("totalCount", total);
        data.put("todayCount", today);
        return data;
    }

    /**
     * Query pageNo, pageSize, createTime (a time in the month wanted): the user's dispatch records
     * of that month, newest first (SendOrderRecordBean: status, createTime, distance in metres,
     * user.name).
     */
    private static Object matchRecords(Req req) {
        int me = req.user().getIntValue("recycleUserId");
        long[] month = PayApi.month(req.query("createTime"));
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> all = OrderBook.of(req.store).dispatches;
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject r = all.get(i);
            long time = r.getLongValue("createTime");
            if (r.getIntValue("recycleUserId") != me) continue;
            if (month != null && (time < month[0] || time >= month[1])) continue;
            JSONObject out = r.clone();
            out.remove("recycleUserId");
            list.add(out);
        }
        return req.page(list);
    }

    /**
     * The platform's dispatch of a newly placed normal recycle order: the nearest worker in the
     * hall's radius who is online, verified, trained and holds a dispatch count gets it (status 2)
     * for one count, and a record lists it.
     */
    static void dispatch(OrderBook book, OrderBook.Order order) {
        if (order.data.getIntValue("type") != OrderBook.RECYCLE || order.data.getIntValue("publishType") != OrderBook.NORMAL) return;
        JSONObject best = null;
        double bestKm = book.rules().getDoubleValue("hallRadiusKm");
        for (JSONObject user : book.store.users.values()) {
            double[] at = OrderBook.position(user);
            if (at == null || user.getIntValue("dispatchOrderCount") <= 0 || user.getIntValue("isAcceptOrder") != 1
                    || user.getIntValue("authStatus") != VerifyApi.VERIFIED || user.getIntValue("trainingStatus") != TrainingApi.TRAINED) continue;
            double km = OrderBook.distance(at[0], at[1], order.lat(), order.lng());
            if (km <= bestKm) {
                best = user;
                bestKm = km;
            }
        }
        if (best == null) return;
        book.take(best, order);
        best.put("dispatchOrderCount", best.getIntValue("dispatchOrderCount") - 1);
        JSONObject record = new JSONObject();
        record.put("id", book.dispatches.size() + 1);
        record.put("recycleUserId", best.getIntValue("recycleUserId"));
        record.put("orderId", order.id());
        record.put("status", 1);
        record.put("createTime", System.currentTimeMillis());
        record.put("distance", BigDecimal.valueOf(bestKm * 1000).setScale(0, RoundingMode.HALF_UP).doubleValue());
        JSONObject customer = new JSONObject();
        customer.put("name", order.data.getJSONObject("address").getString("name"));
        record.put("user", customer);
        book.dispatches.add(record);
    }
}
