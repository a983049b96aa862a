// Stand-in for the app's REST server (UrlUtil.BASE): the order hall and serving orders (ORDER_HALL,
// MY_ORDER, ORDER_COUNT, ORDER_DETAIL, GRAB_ORDER, QUOTE_ORDER, INCREASE_AMOUNT, OPERATE_ORDER,
// END_SERVE_ORDER, REPORT_DISTANCE, COMPLETE_COUNT, ORDER_RECORD), over the orders of OrderBook.
//
// An order moves 1 waiting -> 2 taken -> 3 in progress -> 4 done (5: the customer cancelled). A recycle
// order is taken by grabbing it, a service order when the customer accepts the worker's quote, an
// opportunity order by paying points (PointApi). Taking an order needs real-name verification,
// finished training and being online; the amount is capped for workers without VIP (a lower cap
// without the deposit, code 1021000002); a non-VIP spends one free grab per grab or quote and gets
// code 1021000001 (non-VIP, no free grabs left) when none is left, the meaning HomeActivity gives it.
// A lost race is 1021000003.
//
// The customers' side is reached only through the public static test hooks below (publish,
// acceptQuote, payDifference, cancel, serviceCode), as the user app would act.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OrderApi {
    private static final String P = "/app-ru-api/fpb/recycle-user/order/";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer server) {
        server.route("GET", P + "waiting-accept", OrderApi::hall);               // ORDER_HALL
        server.route("GET", P + "page", OrderApi::myOrders);                     // MY_ORDER
        server.route("GET", P + "get-count", OrderApi::counts);                  // ORDER_COUNT
        server.route("GET", P + "detail", OrderApi::detail);                     // ORDER_DETAIL
        server.route("POST", P + "accept/", OrderApi::grab);                     // GRAB_ORDER + orderId
        server.route("POST", P + "quote", OrderApi::quote);                      // QUOTE_ORDER
        server.route("POST", P + "increase-amount", OrderApi::increase);         // INCREASE_AMOUNT
        server.route("POST", P + "operate", OrderApi::operate);                  // OPERATE_ORDER
        server.route("POST", P + "finish/", OrderApi::finish);                   // END_SERVE_ORDER + orderId
        server.route("POST", P + "set-order-distance", OrderApi::reportDistance); // REPORT_DISTANCE
        server.route("GET", P + "complete-count", OrderApi::completeCount);      // COMPLETE_COUNT
        server.route("GET", P + "record", OrderApi::record);                     // ORDER_RECORD
    }

    // ---- the customers' side, for tests ----

    /**
     * A customer places an order from a template of orders.json a few hundred metres from the
     * worker's position; the platform then dispatches it to a worker with dispatch counts nearby
     * (WorkerApi). Returns the order id.
     */
    public static int publish(StubServer server, String template, JSONObject nearWorker) {
        Store store = server.store();
        synchronized (store) {
            double[] at = OrderBook.position(nearWorker);
            if (at == null) throw new IllegalStateException("the worker has no position or work address");
            OrderBook book = OrderBook.of(store);
            double lat = at[0] + 0.002 + RANDOM.nextInt(5) * 0.001, lng = at[1] + 0.002;
            OrderBook.Order order = book.place(template, nearWorker.getString("workAddr") == null
                    ? "附近小区" : nearWorker.getString("workAddr") + "附近", lat, lng, System.currentTimeMillis());
            WorkerApi.dispatch(book, order);
            return order.id();
        }
    }

    /** The customer accepts this worker's quote and pays it: the order is theirs (status 2). */
    public static void acceptQuote(StubServer server, int orderId, JSONObject worker) {
        Store store = server.store();
        synchronized (store) {
            OrderBook book = OrderBook.of(store);
            OrderBook.Order order = book.requireOrder(orderId);
            String quote = order.quotes.get(worker.getIntValue("recycleUserId"));
            if (quote == null || order.status() != OrderBook.WAITING) throw new IllegalStateException("no open quote of this worker");
            book.take(worker, order);
            BigDecimal price = new BigDecimal(quote);
            BigDecimal rate = book.config(OrderBook.isVip(worker)
                    ? "fpb.service-order.vip.service-fee-rate" : "fpb.service-order.service-fee-rate");
            order.data.put("quoteAmount", quote);
            order.data.put("quoteStatus", 1);
            order.data.put("totalPrice", price.doubleValue());
            order.data.put("totalPayPrice", price.doubleValue());
            order.data.put("serviceFee", price.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).doubleValue());
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < book.rules().getIntValue("serviceCodeLength"); i++) code.append(RANDOM.nextInt(10));
            order.serviceCode = code.toString();
        }
    }

    /** The customer pays the amount the worker added. */
    public static void payDifference(StubServer server, int orderId) {
        Store store = server.store();
        synchronized (store) {
            OrderBook.Order order = OrderBook.of(store).requireOrder(orderId);
            String diff = order.data.getString("differencePrice");
            if (diff == null || order.data.getIntValue("differencePayStatus") == 1) throw new IllegalStateException("nothing to pay");
            order.data.put("differencePayStatus", 1);
            order.data.put("totalPrice", BigDecimal.valueOf(order.data.getDoubleValue("totalPrice")).add(new BigDecimal(diff)).doubleValue());
            order.data.put("totalPayPrice", order.data.getDoubleValue("totalPrice"));
        }
    }

    /** The customer cancels an order that is not done. */
    public static void cancel(StubServer server, int orderId) {
        Store store = server.store();
        synchronized (store) {
            OrderBook.Order order = OrderBook.of(store).requireOrder(orderId);
            if (order.status() == OrderBook.DONE) throw new IllegalStateException("order is done");
            order.data.put("orderStatus", OrderBook.CANCELLED);
        }
    }

    /** The code the customer reads in their app and tells the worker at the door. */
    public static String serviceCode(StubServer server, int orderId) {
        synchronized (server.store()) {
            return OrderBook.of(server.store()).requireOrder(orderId).serviceCode;
        }
    }

    /**
     * The order as the server holds it (a copy), with what only the server knows: "worker" (the
     * recycleUserId who took it), "quotes" (by recycleUserId), "reports" and "operations".
     */
    public static JSONObject order(StubServer server, int orderId) {
        synchronized (server.store()) {
            OrderBook.Order order = OrderBook.of(server.store()).requireOrder(orderId);
            JSONObject copy = order.data.clone();
            copy.put("worker", order.worker);
            JSONObject quotes = new JSONObject();
            order.quotes.forEach((worker, quote) -> quotes.put(String.valueOf(worker), quote));
            copy.put("quotes", quotes);
            copy.put("reports", order.reports.clone());
            copy.put("operations", order.operations.clone());
            return copy;
        }
    }

    // ---- endpoints ----

    /** Query pageNo, pageSize: the waiting orders near the user (OrderListBean). */
    private static Object hall(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        return req.page(views(book, user, book.hall(user)));
    }

    /** Query pageNo, pageSize, orderStatus: the user's orders of that status (OrderListBean/OrderBean). */
    private static Object myOrders(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        return req.page(views(book, user, book.taken(user, req.intQuery("orderStatus", 0))));
    }

    private static List<JSONObject> views(OrderBook book, JSONObject user, List<OrderBook.Order> orders) {
        List<JSONObject> list = new ArrayList<>();
        for (OrderBook.Order order : orders) list.add(book.view(user, order));
        return list;
    }

    /** {waitingCount, receivedCount, tobecompletedCount} (OrderCountBean). */
    private static Object counts(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        JSONObject data = new JSONObject();
        data.put("waitingCount", book.hall(user).size());
        data.put("receivedCount", book.taken(user, OrderBook.ACCEPTED).size());
        data.put("tobecompletedCount", book.taken(user, OrderBook.SERVING).size());
        return data;
    }

    /** Query orderId: a waiting order or one of the user's (OrderDetailBean). */
    private static Object detail(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Order order = book.requireOrder(req.requireIntQuery("orderId"));
        if (order.status() != OrderBook.WAITING && order.worker != user.getIntValue("recycleUserId")) {
            throw new ApiException(1021000003, "手慢了，该订单已被其他师傅接走");
        }
        return book.view(user, order);
    }

    /** Path orderId: grabs a waiting recycle order (see the header for the gates). */
    private static Object grab(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Order order = book.requireOrder(pathId(req));
        if (order.data.getIntValue("publishType") != OrderBook.NORMAL) throw new ApiException(1021000013, "商机订单需使用商机点购买");
        if (order.data.getIntValue("type") != OrderBook.RECYCLE) throw new ApiException(1021000014, "服务订单需先报价");
        if (order.status() != OrderBook.WAITING) throw new ApiException(1021000003, "手慢了，该订单已被其他师傅接走");
        book.checkMayTake(user, amount(order.data.getString("estimatedPrice")));
        book.useFreeGrab(user);
        book.take(user, order);
        return true;
    }

    /** Body {orderId, quotePrice} (QuoteDio): the user's quote for a waiting service order. */
    private static Object quote(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Order order = book.requireOrder(req.requireInt("orderId"));
        BigDecimal price = amount(req.requireString("quotePrice"));
        if (price == null) throw new ApiException(ApiException.BAD_REQUEST, "报价金额格式不正确");
        if (order.data.getIntValue("type") == OrderBook.RECYCLE || order.data.getIntValue("publishType") != OrderBook.NORMAL) {
            throw new ApiException(1021000015, "该订单无需报价");
        }
        if (order.status() != OrderBook.WAITING) throw new ApiException(1021000003, "手慢了，该订单已被其他师傅接走");
        if (order.quotes.containsKey(user.getIntValue("recycleUserId"))) throw new ApiException(1021000016, "您已报价，请等待客户确认");
        BigDecimal least = book.config("fpb.service-order.empty-running-fee");
        if (price.compareTo(least) < 0) throw new ApiException(1021000012, "报价金额不能低于" + least.toPlainString() + "元");
        book.checkMayTake(user, price);
        book.useFreeGrab(user);
        order.quotes.put(user.getIntValue("recycleUserId"), price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return true;
    }

    /** Body {orderId, differencePrice} (AddPriceDio): adds once to a taken service order's amount. */
    private static Object increase(Req req) {
        JSONObject user = req.user();
        OrderBook.Order order = OrderBook.of(req.store).mine(user, req.requireInt("orderId"));
        BigDecimal diff = amount(req.requireString("differencePrice"));
        if (diff == null || diff.signum() <= 0) throw new ApiException(ApiException.BAD_REQUEST, "增加金额必须大于0");
        if (order.data.getIntValue("type") == OrderBook.RECYCLE || order.status() != OrderBook.ACCEPTED) {
            throw new ApiException(1021000017, "当前订单状态不能增加金额");
        }
        if (order.data.getString("differencePrice") != null) throw new ApiException(1021000018, "您已增加过金额了，等待客户支付");
        order.data.put("differencePrice", diff.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.data.put("differencePayStatus", 0);
        return true;
    }

    /**
     * Body {orderId, operateType, bookingTime, verifyCode} (OperateOrderDio) on the user's order:
     * 1 sets the door time (later than now), 2 and 3 note a call or navigation, 4 arrives (a
     * service order needs the customer's service code and then waits for 5, start service; a
     * recycle order goes in progress), 6 finishes an opportunity order.
     */
    private static Object operate(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Order order = book.mine(user, req.requireInt("orderId"));
        int type = req.requireInt("operateType");
        JSONObject d = order.data;
        boolean recycle = d.getIntValue("type") == OrderBook.RECYCLE;
        boolean opportunity = d.getIntValue("publishType") == OrderBook.OPPORTUNITY;
        switch (type) {
            case 1:
                requireStatus(order, OrderBook.ACCEPTED);
                long time = req.body.getLongValue("bookingTime");
                if (time <= System.currentTimeMillis()) throw new ApiException(1021000019, "上门时间必须晚于当前时间，请重新选择");
                d.put("bookingTime", time);
                break;
            case 2:
            case 3:
                if (order.status() != OrderBook.ACCEPTED && order.status() != OrderBook.SERVING) requireStatus(order, OrderBook.ACCEPTED);
                JSONObject op = new JSONObject();
                op.put("operateType", type);
                op.put("time", System.currentTimeMillis());
                order.operations.add(op);
                break;
            case 4:
                requireStatus(order, OrderBook.ACCEPTED);
                if (opportunity) throw new ApiException(1021000020, "商机订单请在服务后完成订单");
                if (recycle) {
                    d.put("orderStatus", OrderBook.SERVING);
                } else {
                    if (d.getIntValue("isHomeService") == 1) throw new ApiException(1021000021, "您已上门，请开始服务");
                    String code = req.body.getString("verifyCode");
                    if (code == null || !code.equals(order.serviceCode)) throw new ApiException(1021000009, "上门服务码不正确");
                    d.put("isHomeService", 1);
                }
                break;
            case 5:
                requireStatus(order, OrderBook.ACCEPTED);
                if (recycle || opportunity) throw new ApiException(1021000022, "该订单无需开始服务");
                if (d.getIntValue("isHomeService") != 1) throw new ApiException(1021000023, "请先验证上门服务码");
                d.put("orderStatus", OrderBook.SERVING);
                break;
            case 6:
                requireStatus(order, OrderBook.ACCEPTED);
                if (!opportunity) throw new ApiException(1021000024, "该订单不是商机订单");
                book.complete(order);
                break;
            default:
                throw new ApiException(ApiException.BAD_REQUEST, "请求参数不正确:operateType");
        }
        return true;
    }

    /**
     * Path orderId: ends the service of the user's service order in progress; what the customer
     * paid less the platform's service fee goes to the user's wallet.
     */
    private static Object finish(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Order order = book.mine(user, pathId(req));
        if (order.data.getIntValue("type") == OrderBook.RECYCLE) throw new ApiException(1021000025, "回收订单请核单支付");
        requireStatus(order, OrderBook.SERVING);
        book.complete(order);
        BigDecimal income = BigDecimal.valueOf(order.data.getDoubleValue("totalPrice"))
                .subtract(BigDecimal.valueOf(order.data.getDoubleValue("serviceFee")));
        if (income.signum() > 0) PayApi.credit(req.store, user, income, "服务订单" + order.data.getString("orderNo") + "收入");
        return true;
    }

    /** Body {orderId, operateType, distance} (ReportDistanceDio): the user's distance to their order. */
    private static Object reportDistance(Req req) {
        JSONObject user = req.user();
        OrderBook.Order order = OrderBook.of(req.store).mine(user, req.requireInt("orderId"));
        JSONObject report = new JSONObject();
        report.put("operateType", req.body.getIntValue("operateType"));
        report.put("distance", req.requireString("distance"));
        report.put("time", System.currentTimeMillis());
        order.reports.add(report);
        return true;
    }

    /** {todayCompleteCount, monthCompleteCount} of the user's done orders (CompleteCountBean). */
    private static Object completeCount(Req req) {
        JSONObject user = req.user();
        long now = System.currentTimeMillis();
        int today = 0, month = 0;
        for (OrderBook.Order order : OrderBook.of(req.store).taken(user, OrderBook.DONE)) {
            long time = order.data.getLongValue("completeTime");
            if (OrderBook.day(time) == OrderBook.day(now)) today++;
            if (OrderBook.month(time) == OrderBook.month(now)) month++;
        }
        JSONObject data = new JSONObject();
        data.put("todayCompleteCount", String.valueOf(today));
        data.put("monthCompleteCount", String.valueOf(month));
        return data;
    }

    /**
     * Query year, month: the goods the user took in with the recycle orders done in that month,
     * summed per goods (OrderRecordBean: goodsName, totalNum, goodsUnit).
     */
    private static Object record(Req req) {
        JSONObject user = req.user();
        int month = req.requireIntQuery("year") * 100 + req.requireIntQuery("month");
        Map<String, JSONObject> sums = new LinkedHashMap<>();
        for (OrderBook.Order order : OrderBook.of(req.store).taken(user, OrderBook.DONE)) {
            if (OrderBook.month(order.data.getLongValue("completeTime")) != month) continue;
            JSONArray goods = order.data.getJSONArray("goodsList");
            for (int i = 0; i < goods.size(); i++) {
                JSONObject g = goods.getJSONObject(i);
                JSONObject sum = sums.computeIfAbsent(g.getString("goodsName") + "/" + g.getString("goodsUnit"), k -> {
                    JSONObject s = new JSONObject();
                    s.put("goodsName", g.getString("goodsName"));
                    s.put("goodsUnit", g.getString("goodsUnit"));
                    s.put("totalNum", 0.0);
                    return s;
                });
                sum.put("totalNum", BigDecimal.valueOf(sum.getDoubleValue("totalNum")).add(new BigDecimal(g.getString("totalNum"))).doubleValue());
            }
        }
        return new JSONArray(new ArrayList<>(sums.values()));
    }

    // ---- helpers ----

    private static void requireStatus(OrderBook.Order order, int status) {
        if (order.status() != status) throw new ApiException(1021000010, "订单状态已变更，请刷新后重试");
    }

    static int pathId(Req req) {
        try {
            return Integer.parseInt(req.pathId);
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求参数类型错误:orderId");
        }
    }

    /** A money amount, or null for an empty or malformed one. */
    static BigDecimal amount(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
