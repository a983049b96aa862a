// Stand-in for the app's REST server (UrlUtil.BASE): the material mall (MATERIAL_SPU, SPU_INFO,
// CREATE_GOODS_ORDER, MATERIAL_ORDER, MATERIAL_ORDER_INFO, CONFIRM_RECEIVE, CANCEL_MATERIAL_ORDER).
//
// Goods come from mall.json, copied per server, with a stock per SKU. An order takes its SKUs out of
// stock and is sent to one of the user's addresses (AddressApi); it is paid through a payable order
// of PayApi (no cash). Its status: 0 unpaid, 10 paid and waiting to be shipped, 20 shipped, 30
// received, 40 cancelled. Once paid it waits for the platform to ship it, which only test code does
// (ship); the user then confirms receipt. An unpaid order can be cancelled by the user, and is
// cancelled by the server once unpaidMinutes have passed; either way its stock comes back and its
// payment can no longer be made.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class MallApi {
    public static final String SEED = "/mall.json";
    /** Order status, as GoodsOrderAdapter and MaterielOrderActivity read it. */
    public static final int UNPAID = 0, UNSHIPPED = 10, SHIPPED = 20, RECEIVED = 30, CANCELLED = 40;

    private static final JSONObject MALL = Store.load(SEED);
    private static final Map<Store, Shop> SHOPS = new WeakHashMap<>();

    /** The goods (with their stock) and the orders of one store. */
    private static final class Shop {
        final JSONArray spus = JSON.parseArray(MALL.getJSONArray("spus").toJSONString());
        final List<JSONObject> orders = new ArrayList<>();
        int nextId = 1;
    }

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/material/spu/page", MallApi::spuPage);                // MATERIAL_SPU
        server.route("GET", "/app-ru-api/material/spu/get-detail", MallApi::spuDetail);        // SPU_INFO
        server.route("POST", "/app-ru-api/material/order/create", MallApi::createOrder);       // CREATE_GOODS_ORDER
        server.route("GET", "/app-ru-api/material/order/page", MallApi::orderPage);            // MATERIAL_ORDER
        server.route("GET", "/app-ru-api/material/order/get-detail", MallApi::orderDetail);    // MATERIAL_ORDER_INFO
        server.route("PUT", "/app-ru-api/material/order/receive", MallApi::receive);           // CONFIRM_RECEIVE
        server.route("DELETE", "/app-ru-api/material/order/cancel", MallApi::cancel);          // CANCEL_MATERIAL_ORDER
    }

    private static Shop shop(Store store) {
        synchronized (SHOPS) {
            return SHOPS.computeIfAbsent(store, s -> new Shop());
        }
    }

    // ---- goods ----

    private static JSONObject spu(Shop shop, int id) {
        for (int i = 0; i < shop.spus.size(); i++) {
            if (shop.spus.getJSONObject(i).getIntValue("id") == id) return shop.spus.getJSONObject(i);
        }
        throw new ApiException(1008005000, "商品不存在");
    }

    /** The SKU of this id and, at index 1, its goods; null when there is none. */
    private static JSONObject[] sku(Shop shop, int skuId) {
        for (int i = 0; i < shop.spus.size(); i++) {
            JSONArray skus = shop.spus.getJSONObject(i).getJSONArray("skus");
            for (int j = 0; j < skus.size(); j++) {
                if (skus.getJSONObject(j).getIntValue("id") == skuId) {
                    return new JSONObject[]{skus.getJSONObject(j), shop.spus.getJSONObject(i)};
                }
            }
        }
        return null;
    }

    /** Query pageNo, pageSize: a page of the goods (GoodsListBean: id, name, picUrl, price). */
    private static Object spuPage(Req req) {
        req.user();
        JSONArray spus = shop(req.store).spus;
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < spus.size(); i++) {
            JSONObject spu = spus.getJSONObject(i);
            JSONObject out = new JSONObject();
            out.put("id", spu.getIntValue("id"));
            out.put("name", spu.getString("name"));
            out.put("picUrl", spu.getString("picUrl"));
            out.put("price", spu.getBigDecimal("price"));
            list.add(out);
        }
        return req.page(list);
    }

    /** Query id: one goods with its pictures, total stock and SKUs (GoodsInfoBean). */
    private static Object spuDetail(Req req) {
        req.user();
        JSONObject spu = spu(shop(req.store), req.requireIntQuery("id"));
        JSONObject out = spu.clone();
        JSONArray skus = JSON.parseArray(spu.getJSONArray("skus").toJSONString());
        int stock = 0;
        for (int i = 0; i < skus.size(); i++) stock += skus.getJSONObject(i).getIntValue("stock");
        out.put("skus", skus);
        out.put("stock", stock);
        out.put("price", spu.getBigDecimal("price"));
        return out;
    }

    // ---- orders ----

    /**
     * Body CreatePayOrderDio {items: [{skuId, count}], addressId, receiverName, receiverMobile}:
     * an unpaid order of the user, sent to that address of theirs, payable through PAY_ORDER. Data
     * {id, payOrderId} (CreatePayOrderBean).
     */
    private static Object createOrder(Req req) {
        JSONObject user = req.user();
        long userId = user.getLongValue("userId");
        Shop shop = shop(req.store);
        JSONArray items = req.requireArray("items");
        JSONObject address = AddressApi.address(req.store, userId, req.requireInt("addressId"));
        List<JSONObject> lines = new ArrayList<>();
        List<JSONObject> skus = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject[] found = sku(shop, item.getIntValue("skuId"));
            if (found == null) throw new ApiException(1008006000, "商品SKU不存在");
            int count = item.getIntValue("count");
            if (count < 1) throw new ApiException(ApiException.BAD_REQUEST, "请求参数不正确:购买数量必须大于0");
            int taken = count;
            for (int j = 0; j < i; j++) {
                if (skus.get(j) == found[0]) taken += lines.get(j).getIntValue("count");
            }
            if (found[0].getIntValue("stock") < taken) throw new ApiException(1008006001, "商品库存不足");
            BigDecimal price = found[1].getBigDecimal("price");
            JSONObject line = new JSONObject();
            line.put("skuId", found[0].getIntValue("id"));
            line.put("spuId", found[1].getIntValue("id"));
            line.put("spuName", found[1].getString("name"));
            line.put("picUrl", found[1].getString("picUrl"));
            List<String> values = new ArrayList<>();
            JSONArray properties = found[0].getJSONArray("properties");
            for (int j = 0; j < properties.size(); j++) values.add(properties.getJSONObject(j).getString("valueName"));
            line.put("properties", values);
            line.put("price", price);
            line.put("count", count);
            lines.add(line);
            skus.add(found[0]);
            total = total.add(price.multiply(BigDecimal.valueOf(count)));
        }
        for (int i = 0; i < lines.size(); i++) {
            skus.get(i).put("stock", skus.get(i).getIntValue("stock") - lines.get(i).getIntValue("count"));
        }
        String receiverName = req.body.getString("receiverName");
        String receiverMobile = req.body.getString("receiverMobile");
        JSONObject order = new JSONObject();
        int id = shop.nextId++;
        long now = System.currentTimeMillis();
        order.put("id", id);
        order.put("no", "M" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", id));
        order.put("userId", userId);
        order.put("status", UNPAID);
        order.put("payPrice", PayApi.yuan(total));
        order.put("items", lines);
        order.put("addressId", address.getIntValue("id"));
        order.put("receiverName", receiverName == null || receiverName.trim().isEmpty() ? address.getString("name") : receiverName);
        order.put("receiverMobile", receiverMobile == null || receiverMobile.trim().isEmpty() ? address.getString("mobile") : receiverMobile);
        order.put("receiverAreaId", address.getString("areaId"));
        order.put("receiverDetailAddress", address.getString("detailAddress") + address.getString("houseNumber"));
        order.put("logisticsNo", null);
        order.put("createTime", now);
        order.put("payTime", 0L);
        order.put("receiveTime", 0L);
        int payOrderId = PayApi.createOrder(req.store, userId, total, "物料商城-" + lines.get(0).getString("spuName"),
                false, payment -> {
                    if (order.getIntValue("status") == UNPAID) {
                        order.put("status", UNSHIPPED);
                        order.put("payTime", payment.getLongValue("successTime"));
                    }
                });
        order.put("payOrderId", payOrderId);
        shop.orders.add(order);
        JSONObject data = new JSONObject();
        data.put("id", id);
        data.put("payOrderId", payOrderId);
        return data;
    }

    /** Cancels the unpaid orders whose time to pay is over. */
    private static void expire(Store store) {
        long deadline = System.currentTimeMillis() - MALL.getLongValue("unpaidMinutes") * 60_000;
        for (JSONObject order : shop(store).orders) {
            if (order.getIntValue("status") == UNPAID && order.getLongValue("createTime") < deadline) close(store, order);
        }
    }

    /** Cancels an unpaid order: its stock comes back and its payment can't be made any more. */
    private static void close(Store store, JSONObject order) {
        order.put("status", CANCELLED);
        order.put("cancelTime", System.currentTimeMillis());
        Shop shop = shop(store);
        JSONArray lines = order.getJSONArray("items");
        for (int i = 0; i < lines.size(); i++) {
            JSONObject[] found = sku(shop, lines.getJSONObject(i).getIntValue("skuId"));
            if (found != null) found[0].put("stock", found[0].getIntValue("stock") + lines.getJSONObject(i).getIntValue("count"));
        }
        String orderNo = String.valueOf(order.getIntValue("payOrderId"));
        store.onPaid.remove(orderNo);
        store.payments.remove(orderNo);
    }

    private static JSONObject order(Req req, int id) {
        long userId = req.user().getLongValue("userId");
        expire(req.store);
        for (JSONObject order : shop(req.store).orders) {
            if (order.getIntValue("id") == id && order.getLongValue("userId") == userId) return order;
        }
        throw new ApiException(1008007000, "订单不存在");
    }

    private static JSONObject view(JSONObject order) {
        JSONObject out = order.clone();
        out.remove("userId");
        return out;
    }

    /** Query pageNo, pageSize: a page of the user's orders, newest first (GoodsOrderBean). */
    private static Object orderPage(Req req) {
        long userId = req.user().getLongValue("userId");
        expire(req.store);
        List<JSONObject> orders = shop(req.store).orders;
        List<JSONObject> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).getLongValue("userId") == userId) list.add(view(orders.get(i)));
        }
        return req.page(list);
    }

    /** Query id: one of the user's orders (MaterielOrderBean). */
    private static Object orderDetail(Req req) {
        return view(order(req, req.requireIntQuery("id")));
    }

    /** Query id: the user confirms a shipped order received. */
    private static Object receive(Req req) {
        JSONObject order = order(req, req.requireIntQuery("id"));
        if (order.getIntValue("status") != SHIPPED) throw new ApiException(1008007001, "订单未发货，不能确认收货");
        order.put("status", RECEIVED);
        order.put("receiveTime", System.currentTimeMillis());
        return true;
    }

    /** Query id: the user cancels an unpaid order. */
    private static Object cancel(Req req) {
        JSONObject order = order(req, req.requireIntQuery("id"));
        if (order.getIntValue("status") != UNPAID) throw new ApiException(1008007002, "只有待付款的订单可以取消");
        close(req.store, order);
        return true;
    }

    // ---- what the platform's staff and tests do ----

    /** The platform ships a paid order with this logistics number (test code only). */
    public static void ship(Store store, int orderId, String logisticsNo) {
        synchronized (store) {
            for (JSONObject order : shop(store).orders) {
                if (order.getIntValue("id") != orderId) continue;
                if (order.getIntValue("status") != UNSHIPPED) throw new IllegalStateException("order " + orderId + " is not waiting to be shipped");
                order.put("status", SHIPPED);
                order.put("logisticsNo", logisticsNo);
                order.put("shipTime", System.currentTimeMillis());
                return;
            }
            throw new IllegalArgumentException("no order " + orderId);
        }
    }

    /** The order was placed at that time (test code only): its time to pay counts from then. */
    public static void placedAt(Store store, int orderId, long createTime) {
        synchronized (store) {
            for (JSONObject order : shop(store).orders) {
                if (order.getIntValue("id") != orderId) continue;
                order.put("createTime", createTime);
                return;
            }
            throw new IllegalArgumentException("no order " + orderId);
        }
    }

    /** A copy of the user's orders, oldest first, as the server holds them (tests). */
    public static List<JSONObject> orders(Store store, long userId) {
        synchronized (store) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject order : shop(store).orders) if (order.getLongValue("userId") == userId) list.add(order.clone());
            return list;
        }
    }

    /** The stock of a SKU now (tests). */
    public static int stock(Store store, int skuId) {
        synchronized (store) {
            JSONObject[] found = sku(shop(store), skuId);
            if (found == null) throw new IllegalArgumentException("no sku " + skuId);
            return found[0].getIntValue("stock");
        }
    }
}
