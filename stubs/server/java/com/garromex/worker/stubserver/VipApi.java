// Stand-in for the app's REST server (UrlUtil.BASE): VIP membership and advanced verification
// (VIP_LIST, VIP_ORDER, VIP_REWARD). Plans come from money.json: type 1 VIP, type 2 advanced
// verification. An order is paid through PayApi; only once paid does the user record (USERINFO)
// get the VIP level and end time, or the advanced verification, of the plan.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class VipApi {
    private static final long DAY = 24L * 3600 * 1000;
    private static final Map<Store, Orders> ORDERS = new WeakHashMap<>();

    /** The VIP orders and first-charge rewards of one store. */
    private static final class Orders {
        final List<JSONObject> orders = new ArrayList<>();
        final List<JSONObject> rewards = new ArrayList<>();
        int nextId = 1;
    }

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/fpb/vip-package/page", VipApi::plans);                            // VIP_LIST
        server.route("POST", "/app-ru-api/fpb/vip-order/create", VipApi::createOrder);                     // VIP_ORDER
        server.route("POST", "/app-ru-api/fpb/vip-first-charge-reward-record/create", VipApi::reward);     // VIP_REWARD
    }

    private static Orders orders(Store store) {
        synchronized (ORDERS) {
            return ORDERS.computeIfAbsent(store, s -> new Orders());
        }
    }

    /** Query type (1 VIP, 2 advanced verification), pageNo, pageSize: a page of the plans (VipListBean). */
    private static Object plans(Req req) {
        int type = req.requireIntQuery("type");
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = PayApi.money().getJSONArray("vipPackages");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("type") == type) list.add(all.getJSONObject(i).clone());
        }
        return req.page(list);
    }

    private static JSONObject plan(int id) {
        JSONArray all = PayApi.money().getJSONArray("vipPackages");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("id") == id) return all.getJSONObject(i);
        }
        return null;
    }

    /**
     * Body {vipId} (PayVipDio): an unpaid order of the plan for the signed-in user, payable through
     * PAY_ORDER. Data {id, payOrderId} (CreatePayOrderBean).
     */
    private static Object createOrder(Req req) {
        JSONObject user = req.user();
        JSONObject plan = plan(req.requireInt("vipId"));
        if (plan == null) throw new ApiException(1020001000, "套餐不存在");
        Orders state = orders(req.store);
        JSONObject order = new JSONObject();
        order.put("id", state.nextId++);
        order.put("userId", user.getLongValue("userId"));
        order.put("vipId", plan.getIntValue("id"));
        order.put("type", plan.getIntValue("type"));
        order.put("level", plan.getIntValue("level"));
        order.put("price", plan.getString("price"));
        order.put("status", PayApi.UNPAID);
        order.put("createTime", System.currentTimeMillis());
        String subject = (plan.getIntValue("type") == 1 ? "开通VIP-" : "") + plan.getString("name");
        order.put("payOrderId", PayApi.createOrder(req.store, user.getLongValue("userId"),
                plan.getBigDecimal("price"), subject, false, payment -> paid(user, order, plan)));
        state.orders.add(order);
        JSONObject data = new JSONObject();
        data.put("id", order.getIntValue("id"));
        data.put("payOrderId", order.getIntValue("payOrderId"));
        return data;
    }

    /** The plan's days are added from now, or from the end of a membership that is still running. */
    private static void paid(JSONObject user, JSONObject order, JSONObject plan) {
        long now = System.currentTimeMillis();
        long days = plan.getLongValue("duration") * DAY;
        order.put("status", PayApi.PAID);
        order.put("payTime", now);
        if (plan.getIntValue("type") == 1) {
            long end = user.getLongValue("vipEndTime");
            boolean running = user.getIntValue("vipLevel") > 0 && end > now;
            user.put("vipLevel", running ? Math.max(user.getIntValue("vipLevel"), plan.getIntValue("level")) : plan.getIntValue("level"));
            user.put("vipEndTime", (running ? end : now) + days);
        } else {
            long end = user.getLongValue("advancedAuthEndTime");
            boolean running = user.getIntValue("advancedAuthStatus") == 1 && end > now;
            user.put("advancedAuthStatus", 1);
            user.put("advancedAuthEndTime", (running ? end : now) + days);
        }
    }

    /**
     * Body SubmitRewardDio {carStickerSku, garmentSku, receiverName, receiverMobile, receiverAreaId,
     * receiverDetailAddress, orderId}: claims the one first-charge gift of a paid VIP order of the
     * reward level (orderId 0: the user's latest such order), to be sent to that address. Data: the
     * record id.
     */
    private static Object reward(Req req) {
        JSONObject user = req.user();
        Orders state = orders(req.store);
        int orderId = req.body.getIntValue("orderId");
        int rewardLevel = PayApi.money().getIntValue("vipRewardLevel");
        JSONObject order = null;
        for (JSONObject o : state.orders) {
            if (o.getLongValue("userId") == user.getLongValue("userId") && o.getIntValue("type") == 1
                    && o.getIntValue("status") == PayApi.PAID && o.getIntValue("level") == rewardLevel
                    && (orderId == 0 || o.getIntValue("id") == orderId)) {
                order = o;
            }
        }
        if (order == null) throw new ApiException(1020002000, "该订单不满足首充奖励条件");
        if (user.getIntValue("firstChargeReward") != 0) throw new ApiException(1020002001, "首充奖励已领取");
        for (String field : new String[]{"receiverName", "receiverMobile", "receiverAreaId", "receiverDetailAddress"}) {
            String value = req.body.getString(field);
            if (value == null || value.trim().isEmpty()) throw new ApiException(1020002002, "请选择收货地址");
        }
        JSONObject record = new JSONObject();
        record.put("id", state.rewards.size() + 1);
        record.put("userId", user.getLongValue("userId"));
        record.put("orderId", order.getIntValue("id"));
        for (String field : new String[]{"carStickerSku", "garmentSku", "receiverName", "receiverMobile",
                "receiverAreaId", "receiverDetailAddress"}) {
            record.put(field, req.body.getString(field));
        }
        record.put("createTime", System.currentTimeMillis());
        state.rewards.add(record);
        user.put("firstChargeReward", 1);
        return record.getIntValue("id");
    }
}
