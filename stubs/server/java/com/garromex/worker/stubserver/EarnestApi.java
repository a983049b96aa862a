// Stand-in for the app's REST server (UrlUtil.BASE): the credit deposit (EARNEST_LIST, EARNEST_ORDER,
// RETURN_EARNEST, EARNEST_RECORD) and the system terms (SYSTEM_TERM). A deposit order is paid through
// PayApi; once paid, the user record (USERINFO) holds the amount in earnestMoney with
// earnestMoneyStatus 1. A refund gives the paid deposit back, less the channel fee of the setting
// fpb.earnest-money.fee-rate (a percentage), the way it came: to the balance when paid from it, to
// WeChat/Alipay otherwise. Packages and terms come from money.json.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class EarnestApi {
    /** Deposit status of the user record: paid (the app offers the refund only then). */
    public static final int PAID = 1;
    /** Record types, as EarnestRecordAdapter shows them: 1 paid in, 2 given back. */
    private static final int IN = 1, OUT = 2;
    /** Status of a deposit order given back. */
    private static final int REFUNDED = 20;
    private static final Map<Store, Deposits> DEPOSITS = new WeakHashMap<>();

    /** The deposit orders and records of one store. */
    private static final class Deposits {
        final List<JSONObject> orders = new ArrayList<>();
        final List<JSONObject> records = new ArrayList<>();
        int nextOrderId = 1;
    }

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/fpb/earnest-money-package/page", EarnestApi::packages);   // EARNEST_LIST
        server.route("POST", "/app-ru-api/fpb/earnest-money-order/create", EarnestApi::createOrder); // EARNEST_ORDER
        server.route("POST", "/app-ru-api/fpb/earnest-money-record/refund", EarnestApi::refund);    // RETURN_EARNEST
        server.route("GET", "/app-ru-api/fpb/earnest-money-record/page", EarnestApi::records);      // EARNEST_RECORD
        server.route("GET", "/app-ru-api/fpb/system-terms/get", EarnestApi::term);                  // SYSTEM_TERM
    }

    private static Deposits deposits(Store store) {
        synchronized (DEPOSITS) {
            return DEPOSITS.computeIfAbsent(store, s -> new Deposits());
        }
    }

    /** The deposit packages (EarnestListBean: {list: [{id, payPrice}], total}). */
    private static Object packages(Req req) {
        return req.page(new ArrayList<>(PayApi.money().getJSONArray("earnestPackages").toJavaList(JSONObject.class)));
    }

    /**
     * Body {id} (EarnestOrderDio, the package id): an unpaid deposit order of the signed-in user,
     * payable through PAY_ORDER; refused while a deposit is paid. Data {id, payOrderId}.
     */
    private static Object createOrder(Req req) {
        JSONObject user = req.user();
        int packageId = req.requireInt("id");
        JSONObject pack = null;
        JSONArray all = PayApi.money().getJSONArray("earnestPackages");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("id") == packageId) pack = all.getJSONObject(i);
        }
        if (pack == null) throw new ApiException(1022001000, "保证金套餐不存在");
        if (user.getIntValue("earnestMoneyStatus") == PAID) throw new ApiException(1022001001, "您已缴纳保证金，无需重复缴纳");
        Deposits state = deposits(req.store);
        BigDecimal price = PayApi.yuan(pack.getBigDecimal("payPrice"));
        JSONObject order = new JSONObject();
        order.put("id", state.nextOrderId++);
        order.put("userId", user.getLongValue("userId"));
        order.put("price", price);
        order.put("status", PayApi.UNPAID);
        order.put("payOrderId", PayApi.createOrder(req.store, user.getLongValue("userId"), price, "缴纳保证金", false,
                payment -> paid(req.store, user, order, payment)));
        state.orders.add(order);
        JSONObject data = new JSONObject();
        data.put("id", order.getIntValue("id"));
        data.put("payOrderId", order.getIntValue("payOrderId"));
        return data;
    }

    private static void paid(Store store, JSONObject user, JSONObject order, JSONObject payment) {
        order.put("status", PayApi.PAID);
        order.put("channelCode", payment.getString("channelCode"));
        BigDecimal price = order.getBigDecimal("price");
        user.put("earnestMoney", held(user).add(price).doubleValue());
        user.put("earnestMoneyStatus", PAID);
        record(store, user, "缴纳保证金", IN, price);
    }

    private static BigDecimal held(JSONObject user) {
        BigDecimal money = user.getBigDecimal("earnestMoney");
        return PayApi.yuan(money == null ? BigDecimal.ZERO : money);
    }

    private static void record(Store store, JSONObject user, String title, int type, BigDecimal price) {
        JSONObject record = new JSONObject();
        record.put("userId", user.getLongValue("userId"));
        record.put("title", title);
        record.put("type", type);
        record.put("price", price.doubleValue());
        record.put("createTime", System.currentTimeMillis());
        deposits(store).records.add(record);
    }

    /**
     * Gives the signed-in user's paid deposit back, less the channel fee; refused when none is
     * paid. Each paid order goes back by its channel: the wallet's to the balance. Data true.
     */
    private static Object refund(Req req) {
        JSONObject user = req.user();
        BigDecimal held = held(user);
        if (user.getIntValue("earnestMoneyStatus") != PAID || held.signum() <= 0) {
            throw new ApiException(1022002000, "暂无可退还的保证金");
        }
        BigDecimal rate = new BigDecimal(req.store.seed.getJSONObject("configValues").getString("fpb.earnest-money.fee-rate"));
        for (JSONObject order : deposits(req.store).orders) {
            if (order.getLongValue("userId") != user.getLongValue("userId") || order.getIntValue("status") != PayApi.PAID) continue;
            order.put("status", REFUNDED);
            BigDecimal price = order.getBigDecimal("price");
            BigDecimal back = price.subtract(PayApi.yuan(price.multiply(rate).movePointLeft(2)));
            order.put("refundPrice", back);
            if ("wallet".equals(order.getString("channelCode"))) PayApi.credit(req.store, user, back, "保证金退还");
        }
        user.put("earnestMoney", 0.0);
        user.put("earnestMoneyStatus", 0);
        record(req.store, user, "退还保证金", OUT, held);
        return true;
    }

    /**
     * Query pageNo, pageSize, createTime (a time in the month wanted): the signed-in user's deposit
     * records of that month, newest first (EarnestRecordBean: title, type, price, createTime).
     */
    private static Object records(Req req) {
        long userId = req.user().getLongValue("userId");
        long[] month = PayApi.month(req.query("createTime"));
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> records = deposits(req.store).records;
        for (int i = records.size() - 1; i >= 0; i--) {
            JSONObject r = records.get(i);
            long time = r.getLongValue("createTime");
            if (r.getLongValue("userId") != userId || (month != null && (time < month[0] || time >= month[1]))) continue;
            JSONObject out = r.clone();
            out.remove("userId");
            list.add(out);
        }
        return req.page(list);
    }

    /** Query type: one system term (SystemTermBean: {type, title, content}, the content in HTML). */
    private static Object term(Req req) {
        int type = req.requireIntQuery("type");
        JSONArray terms = PayApi.money().getJSONArray("systemTerms");
        for (int i = 0; i < terms.size(); i++) {
            if (terms.getJSONObject(i).getIntValue("type") == type) return terms.getJSONObject(i).clone();
        }
        throw new ApiException(1022003000, "条款不存在");
    }
}
