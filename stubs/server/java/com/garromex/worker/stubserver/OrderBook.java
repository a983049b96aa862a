// Stand-in for the app's REST server (UrlUtil.BASE): the state of the order endpoints (OrderApi, GoodsApi,
// PointApi, WorkerApi), one book per Store. It holds the customers' orders and what each worker has
// done with them (grabs, quotes, visits, checks), the dispatch records, and per worker the free grabs,
// opportunity points, coupons and own goods prices. Seed data comes from orders.json. The outside
// world's side (a customer placing, accepting, paying or cancelling an order) is only reached through
// the public test hooks of OrderApi; the server never does it by itself.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class OrderBook {
    static final String SEED = "/orders.json";
    /** Order status (OrderDetailBean.orderStatus). */
    static final int WAITING = 1, ACCEPTED = 2, SERVING = 3, DONE = 4, CANCELLED = 5;
    /** Order type and publish type. */
    static final int RECYCLE = 1, NORMAL = 1, OPPORTUNITY = 2;

    private static final Map<Store, OrderBook> BOOKS = new WeakHashMap<>();

    final JSONObject seed;
    final Store store;
    /** Orders by id, in the order they were placed. */
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    /** Dispatch records: {recycleUserId, orderId, status, createTime, distance, user: {name}}. */
    final List<JSONObject> dispatches = new ArrayList<>();
    private final Map<Long, Worker> workers = new HashMap<>();
    private int nextOrderId;

    /** One customer order: the data the app reads, plus what only the server knows. */
    static final class Order {
        final JSONObject data;
        /** recycleUserId of the worker who took it; 0 while nobody has. */
        int worker;
        /** The code the customer tells the worker at the door (service orders). */
        String serviceCode;
        /** Quotes of service orders by recycleUserId. */
        final Map<Integer, String> quotes = new LinkedHashMap<>();
        /** The goods the customer listed when ordering: [{goodsId, totalNum}]. */
        final JSONArray customerGoods;
        /** Reports of the worker's distance to the order: [{operateType, distance, time}]. */
        final JSONArray reports = new JSONArray();
        /** Contact and navigation operations (types 2 and 3) with their time. */
        final JSONArray operations = new JSONArray();
        long acceptTime;
        int couponId;

        Order(JSONObject data, JSONArray customerGoods) {
            this.data = data;
            this.customerGoods = customerGoods;
        }

        int id() {
            return data.getIntValue("orderId");
        }

        int status() {
            return data.getIntValue("orderStatus");
        }

        double lat() {
            return data.getJSONObject("address").getDoubleValue("lat");
        }

        double lng() {
            return data.getJSONObject("address").getDoubleValue("lng");
        }
    }

    /** What the server keeps of one worker beyond the user record. */
    static final class Worker {
        int freeAccept;
        int adDay = -1;
        int adCount;
        int points;
        final List<JSONObject> pointRecords = new ArrayList<>();
        final List<JSONObject> coupons = new ArrayList<>();
        /** Own buying prices by goodsId (EDIT_PRICE). */
        final Map<Integer, BigDecimal> prices = new HashMap<>();
        final Map<Integer, JSONObject> recharges = new HashMap<>();
    }

    private OrderBook(Store store) {
        this.store = store;
        seed = Store.load(SEED);
        nextOrderId = rules().getIntValue("firstOrderId");
        JSONArray placed = seed.getJSONArray("orders");
        long now = System.currentTimeMillis();
        for (int i = 0; i < placed.size(); i++) {
            JSONObject o = placed.getJSONObject(i);
            place(o.getString("template"), o.getString("detailAddress"), o.getDoubleValue("lat"), o.getDoubleValue("lng"),
                    now - (placed.size() - i) * 600_000L);
        }
    }

    static OrderBook of(Store store) {
        synchronized (BOOKS) {
            return BOOKS.computeIfAbsent(store, OrderBook::new);
        }
    }

    JSONObject rules() {
        return seed.getJSONObject("rules");
    }

    /** A setting of the server's config (CONFIG_VALUE keys). */
    BigDecimal config(String key) {
        return new BigDecimal(store.seed.getJSONObject("configValues").getString(key));
    }

    // ---- orders ----

    /** A customer places an order from a template at the given place; returns it. */
    Order place(String template, String detailAddress, double lat, double lng, long createTime) {
        JSONObject t = seed.getJSONObject("templates").getJSONObject(template);
        if (t == null) throw new IllegalArgumentException("no order template " + template);
        JSONObject customer = customer(t.getIntValue("customer"));
        int id = nextOrderId++;
        JSONObject d = new JSONObject();
        d.put("orderId", id);
        d.put("orderNo", "R" + id);
        d.put("userId", customer.getIntValue("userId"));
        d.put("inviterUserId", 0);
        d.put("type", t.getIntValue("type"));
        d.put("publishType", t.getIntValue("publishType"));
        d.put("orderStatus", WAITING);
        d.put("quoteStatus", 0);
        d.put("checkedStatus", 0);
        d.put("payStatus", 0);
        d.put("payOrderId", 0);
        d.put("payChannelCode", null);
        d.put("isFree", t.getIntValue("isFree"));
        d.put("isPrivate", 0);
        d.put("isSimulate", 0);
        d.put("isHomeService", 0);
        d.put("dispatchLock", false);
        d.put("categoryNames", t.getString("categoryNames"));
        d.put("buyerRemark", t.getString("buyerRemark"));
        d.put("bookingTime", 0);
        d.put("createTime", createTime);
        d.put("completeTime", 0);
        d.put("unlockTime", 0);
        d.put("estimatedPrice", t.getString("estimatedPrice"));
        d.put("totalPrice", 0.0);
        d.put("totalPayPrice", 0.0);
        d.put("serviceFee", 0.0);
        d.put("differencePrice", null);
        d.put("differencePayStatus", 0);
        d.put("quoteAmount", null);
        d.put("opportunityPoints", t.getIntValue("opportunityPoints"));
        d.put("opportunityPointsVip", t.getIntValue("opportunityPointsVip"));
        JSONObject address = new JSONObject();
        address.put("name", customer.getString("name"));
        address.put("mobile", customer.getString("mobile"));
        address.put("detailAddress", detailAddress);
        address.put("houseNumber", t.getString("houseNumber"));
        address.put("lat", lat);
        address.put("lng", lng);
        d.put("address", address);
        JSONArray images = new JSONArray();
        for (Object url : t.getJSONArray("images")) {
            JSONObject image = new JSONObject();
            image.put("imageUrl", url);
            images.add(image);
        }
        d.put("images", images);
        JSONArray goods = t.getJSONArray("goods");
        JSONArray products = new JSONArray();
        for (int i = 0; i < goods.size(); i++) {
            JSONObject g = goods.getJSONObject(i);
            JSONObject catalog = goods(g.getIntValue("goodsId"));
            JSONObject product = new JSONObject();
            product.put("goodsName", catalog.getString("goodsName"));
            product.put("unitCount", g.getString("totalNum") + catalog.getString("goodsUnit"));
            products.add(product);
        }
        d.put("products", products);
        d.put("goodsList", new JSONArray());
        Order order = new Order(d, goods);
        orders.put(id, order);
        return order;
    }

    JSONObject customer(int userId) {
        JSONArray customers = seed.getJSONArray("customers");
        for (int i = 0; i < customers.size(); i++) {
            if (customers.getJSONObject(i).getIntValue("userId") == userId) return customers.getJSONObject(i);
        }
        throw new IllegalStateException("no customer " + userId);
    }

    /** A recycling goods of the catalog, or null. */
    JSONObject goods(int goodsId) {
        JSONArray all = seed.getJSONArray("goods");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("goodsId") == goodsId) return all.getJSONObject(i);
        }
        return null;
    }

    Order order(int id) {
        return orders.get(id);
    }

    /** The order of this id; code 1021000000 when there is none. */
    Order requireOrder(int id) {
        Order order = orders.get(id);
        if (order == null) throw new ApiException(1021000000, "订单不存在");
        return order;
    }

    /** The order of this id that the user took; refused when another worker has it. */
    Order mine(JSONObject user, int id) {
        Order order = requireOrder(id);
        if (order.worker != user.getIntValue("recycleUserId")) throw new ApiException(1021000011, "该订单不是您的订单");
        return order;
    }

    /** The order as the user sees it: the customer's phone (masked before) and house number only once it is theirs. */
    JSONObject view(JSONObject user, Order order) {
        JSONObject v = order.data.clone();
        int me = user.getIntValue("recycleUserId");
        JSONObject address = order.data.getJSONObject("address").clone();
        if (order.worker != me) {
            address.put("mobile", address.getString("mobile").replaceAll("^(\\d{3})\\d+(\\d{4})$", "$1****$2"));
            address.put("houseNumber", null);
        }
        v.put("address", address);
        if (order.data.getIntValue("type") != RECYCLE && order.worker != me) {
            String quote = order.quotes.get(me);
            v.put("quoteAmount", quote);
            v.put("quoteStatus", quote == null ? 0 : 1);
        }
        double[] at = position(user);
        if (at != null) v.put("distance", km(distance(at[0], at[1], order.lat(), order.lng())));
        return v;
    }

    /** The orders waiting in the hall for this user: near their position, newest first. */
    List<Order> hall(JSONObject user) {
        List<Order> result = new ArrayList<>();
        double[] at = position(user);
        if (at == null) return result;
        double radius = rules().getDoubleValue("hallRadiusKm");
        for (Order order : orders.values()) {
            if (order.status() == WAITING && distance(at[0], at[1], order.lat(), order.lng()) <= radius) {
                result.add(0, order);
            }
        }
        return result;
    }

    /** The user's orders of one status, newest taken first. */
    List<Order> taken(JSONObject user, int status) {
        List<Order> result = new ArrayList<>();
        int me = user.getIntValue("recycleUserId");
        for (Order order : orders.values()) {
            if (order.worker == me && (status == 0 || order.status() == status)) result.add(order);
        }
        result.sort((a, b) -> Long.compare(b.acceptTime, a.acceptTime));
        return result;
    }

    /** The user takes the order: it is theirs now, and counts for today (the user record keeps the day as receiveDay). */
    void take(JSONObject user, Order order) {
        order.worker = user.getIntValue("recycleUserId");
        order.acceptTime = System.currentTimeMillis();
        order.data.put("orderStatus", ACCEPTED);
        int today = day(System.currentTimeMillis());
        if (user.getIntValue("receiveDay") != today) {
            user.put("receiveDay", today);
            user.put("todayReceiveCount", 0);
        }
        user.put("todayReceiveCount", user.getIntValue("todayReceiveCount") + 1);
    }

    void complete(Order order) {
        order.data.put("orderStatus", DONE);
        order.data.put("completeTime", System.currentTimeMillis());
    }

    // ---- workers ----

    Worker worker(JSONObject user) {
        return workers.computeIfAbsent(user.getLongValue("userId"), id -> {
            Worker w = new Worker();
            w.freeAccept = rules().getIntValue("freeAcceptInitial");
            JSONArray coupons = seed.getJSONArray("coupons");
            for (int i = 0; i < coupons.size(); i++) {
                JSONObject c = coupons.getJSONObject(i).clone();
                c.put("id", (int) (id % 100000) * 10 + i + 1);
                w.coupons.add(c);
            }
            return w;
        });
    }

    /** The user whose recycle user id this is, or null. */
    JSONObject userByRecycleId(int recycleUserId) {
        for (JSONObject user : store.users.values()) {
            if (user.getIntValue("recycleUserId") == recycleUserId) return user;
        }
        return null;
    }

    static boolean isVip(JSONObject user) {
        return user.getIntValue("vipLevel") > 0 && user.getLongValue("vipEndTime") > System.currentTimeMillis();
    }

    /**
     * The gates of taking an order: real-name verification, finished training and being online;
     * then the amount allowed: any for a VIP, up to the deposit user's cap with the deposit paid,
     * else up to the free user's cap (code 1021000002).
     */
    void checkMayTake(JSONObject user, BigDecimal amount) {
        if (user.getIntValue("authStatus") != VerifyApi.VERIFIED) throw new ApiException(1021000005, "需要实名认证后可以接单");
        if (user.getIntValue("trainingStatus") != TrainingApi.TRAINED) throw new ApiException(1021000006, "需要学习考试后可以接单");
        if (user.getIntValue("isAcceptOrder") != 1) throw new ApiException(1021000007, "您还在休息中,请修改状态为接单中");
        if (isVip(user) || amount == null) return;
        boolean deposit = user.getIntValue("earnestMoneyStatus") == 1;
        BigDecimal cap = config(deposit ? "fpb.order.earnest-money-user.accept.max-amount" : "fpb.order.free-user.accept.max-amount");
        if (amount.compareTo(cap) > 0) {
            throw new ApiException(1021000002, deposit
                    ? "已缴保证金可接金额≤¥" + cap.toPlainString() + "订单，开通VIP后不限金额"
                    : "未缴保证金仅可接金额≤¥" + cap.toPlainString() + "订单，请缴纳保证金");
        }
    }

    /** A non-VIP uses one free grab; code 1021000001 (non-VIP, none left) when there is none. */
    void useFreeGrab(JSONObject user) {
        if (isVip(user)) return;
        Worker w = worker(user);
        if (w.freeAccept <= 0) throw new ApiException(1021000001, "免费接单次数已用完，开通会员可抢更多订单");
        w.freeAccept--;
    }

    /** Where the user is: the last reported position, else the work address; null when neither. */
    static double[] position(JSONObject user) {
        String lat = user.getString("positionLat"), lng = user.getString("positionLng");
        if (lat == null || lng == null) {
            lat = user.getString("latitude");
            lng = user.getString("longitude");
        }
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) return null;
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String km(double km) {
        return BigDecimal.valueOf(km).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString() + "km";
    }

    /** The day of a time as yyyymmdd (local time). */
    static int day(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    static int month(long time) {
        return day(time) / 100;
    }
}
