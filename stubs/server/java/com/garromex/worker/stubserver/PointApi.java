// Stand-in for the app's REST server (UrlUtil.BASE): opportunity points (MY_POINT, POINT_LIST,
// CREATE_POINT, POINT_RECORD) and buying an opportunity order with them (BUY_POINT_ORDER). Points are
// bought with a payable order of PayApi; they are added only when that order gets paid (WeChat and
// Alipay leave it unpaid). An opportunity order costs its opportunityPointsVip for a VIP, else its
// opportunityPoints. Packages come from orders.json.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class PointApi {
    /** Point record types: 1 bought (shown with a plus), 2 spent on an order. */
    static final int BOUGHT = 1, SPENT = 2;

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/fpb/opp-points/get", PointApi::myPoints);                              // MY_POINT
        server.route("GET", "/app-ru-api/fpb/opp-points-recharge-package/list", PointApi::packages);           // POINT_LIST
        server.route("POST", "/app-ru-api/fpb/opp-points-recharge/create", PointApi::createRecharge);         // CREATE_POINT
        server.route("GET", "/app-ru-api/fpb/opp-points-transaction/page", PointApi::records);                // POINT_RECORD
        server.route("POST", "/app-ru-api/fpb/recycle-user/order/pay-opportunity", PointApi::buyOrder);      // BUY_POINT_ORDER
    }

    /** {balance} of the user's points (MyPointBean). */
    private static Object myPoints(Req req) {
        JSONObject data = new JSONObject();
        data.put("balance", OrderBook.of(req.store).worker(req.user()).points);
        return data;
    }

    /** The packages on sale: [{id, opportunityPoints, payPrice}] (PointListBean). */
    private static Object packages(Req req) {
        return OrderBook.of(req.store).seed.getJSONArray("pointPackages");
    }

    private static JSONObject pack(OrderBook book, int id) {
        JSONArray all = book.seed.getJSONArray("pointPackages");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("id") == id) return all.getJSONObject(i);
        }
        return null;
    }

    /**
     * Body {id} (EarnestOrderDio): a recharge of that package with an unpaid order to pay; data
     * {id, payOrderId} (CreatePayOrderBean). The points come when the order is paid.
     */
    private static Object createRecharge(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        JSONObject pack = pack(book, req.requireInt("id"));
        if (pack == null) throw new ApiException(1021000040, "充值套餐不存在");
        OrderBook.Worker w = book.worker(user);
        int points = pack.getIntValue("opportunityPoints");
        int rechargeId = w.recharges.size() + 1;
        int payOrderId = PayApi.createOrder(req.store, user.getLongValue("userId"), new BigDecimal(pack.getString("payPrice")),
                "购买商机点数" + points + "点", false, payment -> {
                    w.points += points;
                    record(w, "购买商机点数", BOUGHT, points);
                    w.recharges.get(rechargeId).put("status", PayApi.PAID);
                });
        JSONObject recharge = new JSONObject();
        recharge.put("id", rechargeId);
        recharge.put("packageId", pack.getIntValue("id"));
        recharge.put("payOrderId", payOrderId);
        recharge.put("status", PayApi.UNPAID);
        w.recharges.put(rechargeId, recharge);
        JSONObject data = new JSONObject();
        data.put("id", rechargeId);
        data.put("payOrderId", payOrderId);
        return data;
    }

    private static void record(OrderBook.Worker w, String title, int bizType, int price) {
        JSONObject r = new JSONObject();
        r.put("title", title);
        r.put("bizType", bizType);
        r.put("price", price);
        r.put("createTime", System.currentTimeMillis());
        w.pointRecords.add(r);
    }

    /**
     * Query pageNo, pageSize, createTime (a time in the month wanted): the user's point records of
     * that month, newest first (PointRecordBean: title, bizType, price signed, createTime).
     */
    private static Object records(Req req) {
        OrderBook.Worker w = OrderBook.of(req.store).worker(req.user());
        long[] month = PayApi.month(req.query("createTime"));
        List<JSONObject> list = new ArrayList<>();
        for (int i = w.pointRecords.size() - 1; i >= 0; i--) {
            JSONObject r = w.pointRecords.get(i);
            long time = r.getLongValue("createTime");
            if (month == null || (time >= month[0] && time < month[1])) list.add(r);
        }
        return req.page(list);
    }

    /** Body {orderId} (BuyPointOrderDio): pays the points of a waiting opportunity order and takes it. */
    private static Object buyOrder(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Order order = book.requireOrder(req.requireInt("orderId"));
        if (order.data.getIntValue("publishType") != OrderBook.OPPORTUNITY) throw new ApiException(1021000041, "该订单不是商机订单");
        if (order.status() != OrderBook.WAITING) throw new ApiException(1021000003, "手慢了，该订单已被其他师傅接走");
        int cost = OrderBook.isVip(user) ? order.data.getIntValue("opportunityPointsVip") : order.data.getIntValue("opportunityPoints");
        OrderBook.Worker w = book.worker(user);
        if (w.points < cost) throw new ApiException(1021000042, "购买失败，您的商机点数不足");
        w.points -= cost;
        record(w, "购买商机订单" + order.data.getString("orderNo"), SPENT, -cost);
        book.take(user, order);
        return order.id();
    }
}
