// Stand-in for the app's REST server (UrlUtil.BASE): the worker's second-hand shop (CREATE_SHOP,
// SHOP_INFO, EDIT_SHOP, SHOP_COUNT), its goods (GOODS_CATEGORY, CREATE_GOODS, MY_GOODS,
// MY_GOODS_INFO, UPDATE_GOODS, GOODS_STATUS, DEL_GOODS) and the orders buyers place for them
// (MY_GOODS_ORDER, GOODS_ORDER_INFO, TRADE_ORDER, TRADE_CONFIRM).
//
// A VIP applies for a shop once; it opens at once (the user record's shopStatus 1, which USERINFO
// shows) and the platform reviews it afterwards: a shop its staff reject (reject, test code only)
// is closed (shopStatus 2) with the reason SHOP_INFO gives; only an open shop is run. Shop and
// goods pictures must be files the user put in the COS bucket (CosApi); a shop may also keep the
// user's own avatar. Goods are published on sale (status 1); they are taken down (0) and put up
// again, and only goods taken down can be deleted.
//
// Buyers use the customer app, which is reached only through the public static test hooks below
// (placeOrder, requestRefund), as that app would act: an order is placed unpaid (status 0) with a
// payable order of PayApi; once the payment arrives (StubServer.markPaid, test code only) it waits
// for the seller to hand the goods over (20) and the buyer gets a pick-up code. The seller enters
// that code (TRADE_ORDER) to finish the trade (30), then confirms the settlement (TRADE_CONFIRM),
// which pays the price into the seller's wallet. A buyer's refund request (after-sale status 10)
// holds the hand-over. Limits, categories, buyers and goods templates come from shop.json.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ShopApi {
    public static final String SEED = "/shop.json";
    /** The user record's shopStatus, as HomeActivity reads it. */
    public static final int NO_SHOP = 0, OPEN = 1, REJECTED = 2;
    /** Goods status, as MyGoodsAdapter reads it. */
    public static final int OFF_SALE = 0, ON_SALE = 1;
    /** Order status, settlement status and after-sale status, as MyGoodsOrderAdapter reads them. */
    public static final int UNPAID = 0, UNDELIVERED = 20, DONE = 30, CANCELLED = 40;
    public static final int UNSETTLED = 0, SETTLED = 20, SETTLE_FAILED = 30;
    public static final int NO_AFTER_SALE = 0, REFUND_PENDING = 10;

    private static final String P = "/app-ru-api/shop/manage/";
    private static final JSONObject SHOP = Store.load(SEED);
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** The shops (by user id), goods and orders of one store. */
    private static final class State {
        final Map<Long, JSONObject> shops = new LinkedHashMap<>();
        final List<JSONObject> goods = new ArrayList<>();
        final List<JSONObject> orders = new ArrayList<>();
        int nextShopId = rules().getIntValue("firstShopId");
        int nextGoodsId = rules().getIntValue("firstGoodsId");
        int nextOrderId = rules().getIntValue("firstOrderId");
        int nextAfterSaleId = rules().getIntValue("firstAfterSaleId");
    }

    static void register(StubServer server) {
        server.route("POST", P + "shop/create", ShopApi::createShop);                      // CREATE_SHOP
        server.route("GET", P + "shop/get", ShopApi::shopInfo);                            // SHOP_INFO
        server.route("PUT", P + "shop/update", ShopApi::editShop);                         // EDIT_SHOP
        server.route("GET", P + "trade-order/get-count", ShopApi::counts);                 // SHOP_COUNT
        server.route("GET", "/app-ru-api/shop/product-category/list", ShopApi::categories); // GOODS_CATEGORY
        server.route("POST", P + "product-spu/create", ShopApi::createGoods);              // CREATE_GOODS
        server.route("GET", P + "product-spu/page", ShopApi::myGoods);                     // MY_GOODS
        server.route("GET", P + "product-spu/get", ShopApi::goodsInfo);                    // MY_GOODS_INFO
        server.route("PUT", P + "product-spu/update", ShopApi::updateGoods);               // UPDATE_GOODS
        server.route("PUT", P + "product-spu/update-status", ShopApi::goodsStatus);        // GOODS_STATUS
        server.route("DELETE", P + "product-spu/delete", ShopApi::deleteGoods);            // DEL_GOODS
        server.route("GET", P + "trade-order/page", ShopApi::orders);                      // MY_GOODS_ORDER
        server.route("GET", P + "trade-order/get-detail", ShopApi::orderInfo);             // GOODS_ORDER_INFO
        server.route("PUT", P + "trade-order/pick-up-by-verify-code", ShopApi::pickUp);    // TRADE_ORDER
        server.route("POST", P + "trade-order/confirm/", ShopApi::confirmSettle);          // TRADE_CONFIRM + id
    }

    private static JSONObject rules() {
        return SHOP.getJSONObject("rules");
    }

    private static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new State());
        }
    }

    // ---- the platform's staff and the buyers' app (test code only) ----

    /** A shop of the user of this phone as CREATE_SHOP opens one, for tests of running it. */
    public static int openShop(StubServer server, String mobile, String name, String summary) {
        Store store = server.store();
        synchronized (store) {
            JSONObject user = requireUser(store, mobile);
            return open(store, user, name, summary, user.getString("avatar"), null, "附近小区",
                    null, null).getIntValue("shopId");
        }
    }

    /** The platform's staff reject the open shop of the user of this phone: it is closed. */
    public static void reject(StubServer server, String mobile, String reason) {
        Store store = server.store();
        synchronized (store) {
            JSONObject user = requireUser(store, mobile);
            JSONObject shop = state(store).shops.get(user.getLongValue("userId"));
            if (shop == null || shop.getIntValue("status") != OPEN) throw new IllegalStateException("no open shop of " + mobile);
            shop.put("status", REJECTED);
            shop.put("rejectReason", reason);
            user.put("shopStatus", REJECTED);
        }
    }

    /** Goods of a template of shop.json, on sale in the shop of this phone, as CREATE_GOODS makes them. */
    public static int listGoods(StubServer server, String mobile, String template) {
        Store store = server.store();
        synchronized (store) {
            JSONObject shop = openShopOf(store, requireUser(store, mobile));
            JSONObject goods = SHOP.getJSONObject("goods").getJSONObject(template);
            if (goods == null) throw new IllegalArgumentException("no goods template " + template);
            return addGoods(store, shop, goods.clone()).getIntValue("id");
        }
    }

    /**
     * The buyer (an id of shop.json's buyers) orders the goods and submits the payment to WeChat:
     * an unpaid order whose payment only StubServer.markPaid(paymentOf(...)) makes. Returns its id.
     */
    public static int placeOrder(StubServer server, int goodsId, int buyerId) {
        Store store = server.store();
        synchronized (store) {
            State state = state(store);
            JSONObject goods = null;
            for (JSONObject g : state.goods) if (g.getIntValue("id") == goodsId) goods = g;
            if (goods == null || goods.getIntValue("status") != ON_SALE) throw new IllegalStateException("goods not on sale");
            JSONObject buyer = null;
            JSONArray buyers = SHOP.getJSONArray("buyers");
            for (int i = 0; i < buyers.size(); i++) {
                if (buyers.getJSONObject(i).getIntValue("id") == buyerId) buyer = buyers.getJSONObject(i).clone();
            }
            if (buyer == null) throw new IllegalArgumentException("no buyer " + buyerId);

            JSONObject order = new JSONObject();
            int id = state.nextOrderId++;
            long now = System.currentTimeMillis();
            BigDecimal price = goods.getBigDecimal("price");
            order.put("id", id);
            order.put("no", "S" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + id);
            order.put("shopId", goods.getIntValue("shopId"));
            order.put("status", UNPAID);
            order.put("settlementStatus", UNSETTLED);
            order.put("payPrice", PayApi.yuan(price).toPlainString());
            order.put("createTime", now);
            order.put("user", buyer);
            JSONObject item = new JSONObject();
            item.put("spuId", goodsId);
            item.put("spuName", goods.getString("name"));
            item.put("picUrl", goods.getString("picUrl"));
            item.put("price", PayApi.yuan(price).toPlainString());
            item.put("afterSaleId", 0);
            item.put("afterSaleStatus", NO_AFTER_SALE);
            order.put("orderItem", item);
            int payId = PayApi.createOrder(store, buyerId, price, "二手商品-" + goods.getString("name"), false, payment -> {
                if (order.getIntValue("status") != UNPAID) return;
                order.put("status", UNDELIVERED);
                order.put("payTime", payment.getLongValue("successTime"));
                order.put("payChannelName", SHOP.getJSONObject("payChannelNames").getString(payment.getString("channelCode")));
                order.put("pickUpVerifyCode", code(rules().getIntValue("pickUpCodeLength")));
            });
            PayApi.payment(store, payId).put("channelCode", "wx_lite");
            order.put("payOrderId", payId);
            state.orders.add(order);
            return id;
        }
    }

    /** The order number of the order's payment, for StubServer.markPaid. */
    public static String paymentOf(StubServer server, int orderId) {
        synchronized (server.store()) {
            return String.valueOf(order(server.store(), orderId).getIntValue("payOrderId"));
        }
    }

    /** The pick-up code the buyer's app shows for a paid order, or null. */
    public static String pickUpCode(StubServer server, int orderId) {
        synchronized (server.store()) {
            return order(server.store(), orderId).getString("pickUpVerifyCode");
        }
    }

    /** The buyer asks for a refund of a paid order not yet handed over. */
    public static void requestRefund(StubServer server, int orderId) {
        Store store = server.store();
        synchronized (store) {
            JSONObject order = order(store, orderId);
            JSONObject item = order.getJSONObject("orderItem");
            if (order.getIntValue("status") != UNDELIVERED || item.getIntValue("afterSaleStatus") != NO_AFTER_SALE) {
                throw new IllegalStateException("order " + orderId + " can't be refunded");
            }
            item.put("afterSaleId", state(store).nextAfterSaleId++);
            item.put("afterSaleStatus", REFUND_PENDING);
        }
    }

    /** The platform's settlement of a finished order failed (test code only). */
    public static void failSettlement(StubServer server, int orderId) {
        synchronized (server.store()) {
            order(server.store(), orderId).put("settlementStatus", SETTLE_FAILED);
        }
    }

    /** A copy of the shop of the user of this phone, or null. */
    public static JSONObject shopOf(StubServer server, String mobile) {
        Store store = server.store();
        synchronized (store) {
            JSONObject shop = state(store).shops.get(requireUser(store, mobile).getLongValue("userId"));
            return shop == null ? null : shop.clone();
        }
    }

    /** Copies of the goods of the shop of this phone, newest first. */
    public static List<JSONObject> goodsOf(StubServer server, String mobile) {
        Store store = server.store();
        synchronized (store) {
            JSONObject shop = state(store).shops.get(requireUser(store, mobile).getLongValue("userId"));
            List<JSONObject> list = new ArrayList<>();
            if (shop != null) for (JSONObject goods : goodsOf(store, shop)) list.add(goods.clone());
            return list;
        }
    }

    /** A copy of the order. */
    public static JSONObject orderOf(StubServer server, int orderId) {
        synchronized (server.store()) {
            return order(server.store(), orderId).clone();
        }
    }

    private static JSONObject requireUser(Store store, String mobile) {
        JSONObject user = store.userByMobile(mobile);
        if (user == null) throw new IllegalArgumentException("no user " + mobile);
        return user;
    }

    private static JSONObject order(Store store, int orderId) {
        for (JSONObject order : state(store).orders) if (order.getIntValue("id") == orderId) return order;
        throw new IllegalArgumentException("no shop order " + orderId);
    }

    private static String code(int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(RANDOM.nextInt(10));
        return code.toString();
    }

    // ---- the shop ----

    private static JSONObject open(Store store, JSONObject user, String name, String summary, String avatar,
                                   String areaId, String address, String longitude, String latitude) {
        State state = state(store);
        JSONObject shop = new JSONObject();
        shop.put("shopId", state.nextShopId++);
        shop.put("userId", user.getLongValue("userId"));
        shop.put("name", name);
        shop.put("summary", summary);
        shop.put("avatar", avatar);
        shop.put("mobile", user.getString("mobile"));
        shop.put("areaId", areaId);
        shop.put("address", address);
        shop.put("longitude", longitude);
        shop.put("latitude", latitude);
        shop.put("status", OPEN);
        shop.put("rejectReason", "");
        shop.put("createTime", System.currentTimeMillis());
        state.shops.put(user.getLongValue("userId"), shop);
        user.put("shopStatus", OPEN);
        return shop;
    }

    /** The user's shop, when it is open. */
    private static JSONObject openShopOf(Store store, JSONObject user) {
        JSONObject shop = state(store).shops.get(user.getLongValue("userId"));
        if (shop == null) throw new ApiException(1030002000, "小店不存在");
        if (shop.getIntValue("status") != OPEN) throw new ApiException(1030002001, "小店审核未通过: " + shop.getString("rejectReason"));
        return shop;
    }

    private static String text(Req req, String field, String label, int maxLength) {
        String value = req.body.getString(field);
        if (value == null || value.trim().isEmpty()) throw new ApiException(ApiException.BAD_REQUEST, "请输入" + label);
        value = value.trim();
        if (value.length() > maxLength) throw new ApiException(ApiException.BAD_REQUEST, label + "最多" + maxLength + "个字");
        return value;
    }

    /** A picture the user uploaded, or one kept from before (the user's avatar, the goods' own). */
    private static String picture(Req req, String url, String kept) {
        if (url == null || url.trim().isEmpty()) throw new ApiException(ApiException.BAD_REQUEST, "请上传图片");
        if (CosApi.holds(req.store, url) || url.equals(kept)) return url;
        throw new ApiException(1030001002, "图片未上传: " + url);
    }

    /**
     * Body CreateShopDio {name, mobile, avatar, areaId, address, longitude, latitude, summary}: the
     * VIP's shop, open at once. Data: the shop id.
     */
    private static Object createShop(Req req) {
        JSONObject user = req.user();
        if (!OrderBook.isVip(user)) throw new ApiException(1030001000, "开通VIP后才能使用二手小店");
        if (state(req.store).shops.containsKey(user.getLongValue("userId"))) {
            throw new ApiException(1030001001, "您已申请过小店");
        }
        String name = text(req, "name", "小店名称", rules().getIntValue("nameMaxLength"));
        String summary = text(req, "summary", "小店简介", rules().getIntValue("summaryMaxLength"));
        String address = text(req, "address", "小店开通地址", 100);
        String avatar = picture(req, req.body.getString("avatar"), user.getString("avatar"));
        return open(req.store, user, name, summary, avatar, req.body.getString("areaId"), address,
                number(req.body.getString("longitude")), number(req.body.getString("latitude"))).getIntValue("shopId");
    }

    /** A coordinate as sent, or null when it is none ("null" included). */
    private static String number(String value) {
        try {
            return value == null ? null : new BigDecimal(value).toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The user's shop, open or not (ShopInfoBean: shopId, name, avatar, summary, rejectReason, ...). */
    private static Object shopInfo(Req req) {
        JSONObject shop = state(req.store).shops.get(req.user().getLongValue("userId"));
        if (shop == null) throw new ApiException(1030002000, "小店不存在");
        return shop.clone();
    }

    /** Body EditShopDio {id, name, avatar, summary}: changes the fields given. */
    private static Object editShop(Req req) {
        JSONObject user = req.user();
        JSONObject shop = openShopOf(req.store, user);
        if (req.requireInt("id") != shop.getIntValue("shopId")) throw new ApiException(1030002000, "小店不存在");
        String name = req.body.containsKey("name") ? text(req, "name", "小店名称", rules().getIntValue("nameMaxLength")) : null;
        String summary = req.body.containsKey("summary") ? text(req, "summary", "小店简介", rules().getIntValue("summaryMaxLength")) : null;
        String avatar = req.body.containsKey("avatar") ? picture(req, req.body.getString("avatar"), shop.getString("avatar")) : null;
        if (name != null) shop.put("name", name);
        if (summary != null) shop.put("summary", summary);
        if (avatar != null) shop.put("avatar", avatar);
        return true;
    }

    /** The shop's orders waiting for payment and for the hand-over (ShopCountBean). */
    private static Object counts(Req req) {
        JSONObject shop = openShopOf(req.store, req.user());
        int unpaid = 0, undelivered = 0;
        for (JSONObject order : ordersOf(req.store, shop)) {
            if (order.getIntValue("status") == UNPAID) unpaid++;
            if (order.getIntValue("status") == UNDELIVERED) undelivered++;
        }
        JSONObject data = new JSONObject();
        data.put("unpaidCount", unpaid);
        data.put("undeliveredCount", undelivered);
        return data;
    }

    // ---- goods ----

    /** The goods categories (GoodsCategoryBean: a list of {id, name}). */
    private static Object categories(Req req) {
        req.user();
        return SHOP.getJSONArray("categories").clone();
    }

    private static String categoryName(int id) {
        JSONArray all = SHOP.getJSONArray("categories");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("id") == id) return all.getJSONObject(i).getString("name");
        }
        return null;
    }

    private static List<JSONObject> goodsOf(Store store, JSONObject shop) {
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> all = state(store).goods;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getIntValue("shopId") == shop.getIntValue("shopId")) list.add(all.get(i));
        }
        return list;
    }

    private static JSONObject ownGoods(Req req, JSONObject shop, int id) {
        for (JSONObject goods : goodsOf(req.store, shop)) if (goods.getIntValue("id") == id) return goods;
        throw new ApiException(1030003000, "商品不存在");
    }

    private static JSONObject addGoods(Store store, JSONObject shop, JSONObject goods) {
        goods.put("id", state(store).nextGoodsId++);
        goods.put("shopId", shop.getIntValue("shopId"));
        goods.put("categoryName", categoryName(goods.getIntValue("categoryId")));
        goods.put("status", ON_SALE);
        goods.put("createTime", System.currentTimeMillis());
        state(store).goods.add(goods);
        return goods;
    }

    /**
     * The goods of a CreateGoodsDio body {name, introduction, categoryId, picUrl, sliderPicUrls,
     * properties, price, isBargain, bargainPriceMax}, checked: pictures uploaded (or kept from the
     * goods it changes), a price above 0 and a bargain (when on) below it, properties filled in.
     */
    private static JSONObject goodsOfBody(Req req, JSONObject before) {
        JSONArray kept = before == null ? new JSONArray() : before.getJSONArray("sliderPicUrls");
        JSONObject rules = rules();
        JSONObject goods = new JSONObject();
        goods.put("name", text(req, "name", "商品标题", rules.getIntValue("titleMaxLength")));
        goods.put("introduction", text(req, "introduction", "商品描述", rules.getIntValue("introductionMaxLength")));
        int categoryId = req.body.getIntValue("categoryId");
        if (categoryName(categoryId) == null) throw new ApiException(ApiException.BAD_REQUEST, "请选择商品分类");
        goods.put("categoryId", categoryId);

        JSONArray pictures = req.body.getJSONArray("sliderPicUrls");
        if (pictures == null || pictures.isEmpty()) throw new ApiException(ApiException.BAD_REQUEST, "最少需要上传一张照片");
        if (pictures.size() > rules.getIntValue("maxPictures")) {
            throw new ApiException(ApiException.BAD_REQUEST, "最多上传" + rules.getIntValue("maxPictures") + "张照片");
        }
        JSONArray sliders = new JSONArray();
        for (int i = 0; i < pictures.size(); i++) {
            String url = pictures.getString(i);
            sliders.add(picture(req, url, kept.contains(url) ? url : null));
        }
        String cover = req.body.getString("picUrl");
        if (!sliders.contains(cover)) throw new ApiException(ApiException.BAD_REQUEST, "封面须是商品图片之一");
        goods.put("picUrl", cover);
        goods.put("sliderPicUrls", sliders);

        BigDecimal price = price(req.body.getString("price"), "商品价格");
        goods.put("price", PayApi.yuan(price).toPlainString());
        int bargain = req.body.getIntValue("isBargain");
        goods.put("isBargain", bargain == 1 ? 1 : 0);
        if (bargain == 1) {
            BigDecimal max = price(req.body.getString("bargainPriceMax"), "小刀优惠");
            if (max.compareTo(price) >= 0) throw new ApiException(ApiException.BAD_REQUEST, "小刀优惠须低于商品价格");
            goods.put("bargainPriceMax", PayApi.yuan(max).toPlainString());
        } else {
            goods.put("bargainPriceMax", null);
        }

        JSONArray properties = req.body.getJSONArray("properties");
        if (properties == null) throw new ApiException(ApiException.BAD_REQUEST, "请设置商品规格");
        if (properties.size() > rules.getIntValue("maxProperties")) {
            throw new ApiException(ApiException.BAD_REQUEST, "最多只能添加" + rules.getIntValue("maxProperties") + "个规格");
        }
        JSONArray checked = new JSONArray();
        for (int i = 0; i < properties.size(); i++) {
            JSONObject p = properties.getJSONObject(i);
            String name = p == null ? null : p.getString("propertyName");
            String value = p == null ? null : p.getString("valueName");
            if (name == null || name.trim().isEmpty() || value == null || value.trim().isEmpty()
                    || name.trim().length() > rules.getIntValue("propertyNameMaxLength")
                    || value.trim().length() > rules.getIntValue("propertyValueMaxLength")) {
                throw new ApiException(ApiException.BAD_REQUEST, "商品规格" + (i + 1) + "填写不正确");
            }
            JSONObject property = new JSONObject();
            property.put("propertyName", name.trim());
            property.put("valueName", value.trim());
            checked.add(property);
        }
        goods.put("properties", checked);
        return goods;
    }

    private static BigDecimal price(String text, String label) {
        BigDecimal price;
        try {
            price = text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            price = null;
        }
        if (price == null || price.signum() <= 0 || price.scale() > 2) {
            throw new ApiException(ApiException.BAD_REQUEST, label + "须是大于0的金额");
        }
        return price;
    }

    /** Body CreateGoodsDio: goods of the open shop, on sale. Data: the goods id. */
    private static Object createGoods(Req req) {
        JSONObject user = req.user();
        JSONObject shop = openShopOf(req.store, user);
        return addGoods(req.store, shop, goodsOfBody(req, null)).getIntValue("id");
    }

    /** Query pageNo, pageSize, status: a page of the shop's goods of that status (MyGoodsBean). */
    private static Object myGoods(Req req) {
        JSONObject shop = openShopOf(req.store, req.user());
        int status = req.requireIntQuery("status");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject goods : goodsOf(req.store, shop)) {
            if (goods.getIntValue("status") != status) continue;
            JSONObject row = new JSONObject();
            row.put("id", goods.getIntValue("id"));
            row.put("name", goods.getString("name"));
            row.put("picUrl", goods.getString("picUrl"));
            row.put("price", goods.getString("price"));
            row.put("status", goods.getIntValue("status"));
            list.add(row);
        }
        return req.page(list);
    }

    /** Query id: one goods of the shop with its pictures and properties (GoodsDetailBean). */
    private static Object goodsInfo(Req req) {
        JSONObject shop = openShopOf(req.store, req.user());
        return ownGoods(req, shop, req.requireIntQuery("id")).clone();
    }

    /** Body CreateGoodsDio with the id: replaces the goods' fields; its status stays. */
    private static Object updateGoods(Req req) {
        JSONObject user = req.user();
        JSONObject goods = ownGoods(req, openShopOf(req.store, user), req.requireInt("id"));
        JSONObject changed = goodsOfBody(req, goods);
        changed.put("categoryName", categoryName(changed.getIntValue("categoryId")));
        goods.putAll(changed);
        return true;
    }

    /** Body ChangeStatusDio {id, status}: puts the goods on sale (1) or takes them down (0). */
    private static Object goodsStatus(Req req) {
        JSONObject goods = ownGoods(req, openShopOf(req.store, req.user()), req.requireInt("id"));
        int status = req.requireInt("status");
        if (status != ON_SALE && status != OFF_SALE) throw new ApiException(ApiException.BAD_REQUEST, "商品状态不正确");
        goods.put("status", status);
        return true;
    }

    /** Query id: deletes goods that were taken down. */
    private static Object deleteGoods(Req req) {
        JSONObject goods = ownGoods(req, openShopOf(req.store, req.user()), req.requireIntQuery("id"));
        if (goods.getIntValue("status") != OFF_SALE) throw new ApiException(1030003001, "请先下架商品再删除");
        state(req.store).goods.remove(goods);
        return true;
    }

    // ---- orders ----

    private static List<JSONObject> ordersOf(Store store, JSONObject shop) {
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> all = state(store).orders;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getIntValue("shopId") == shop.getIntValue("shopId")) list.add(all.get(i));
        }
        return list;
    }

    private static JSONObject ownOrder(Req req, JSONObject shop, int id) {
        for (JSONObject order : ordersOf(req.store, shop)) if (order.getIntValue("id") == id) return order;
        throw new ApiException(1030004000, "订单不存在");
    }

    /** An order as the seller sees it: without the buyer's pick-up code or the payment's id. */
    private static JSONObject sellerView(JSONObject order) {
        JSONObject view = JSON.parseObject(order.toJSONString());
        view.remove("pickUpVerifyCode");
        view.remove("payOrderId");
        return view;
    }

    /**
     * Query pageNo, pageSize and status (none: all): a page of the shop's orders, newest first
     * (MyOrderBean: id, status, settlementStatus, payPrice, user, orderItem).
     */
    private static Object orders(Req req) {
        JSONObject shop = openShopOf(req.store, req.user());
        Integer status = req.query("status") == null ? null : req.intQuery("status", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject order : ordersOf(req.store, shop)) {
            if (status == null || order.getIntValue("status") == status) list.add(sellerView(order));
        }
        return req.page(list);
    }

    /** Query id: one order of the shop (GoodsOrderInfoBean). */
    private static Object orderInfo(Req req) {
        JSONObject shop = openShopOf(req.store, req.user());
        return sellerView(ownOrder(req, shop, req.requireIntQuery("id")));
    }

    /** Query orderId, pickUpVerifyCode: the buyer's code ends the hand-over of a paid order. */
    private static Object pickUp(Req req) {
        JSONObject shop = openShopOf(req.store, req.user());
        JSONObject order = ownOrder(req, shop, req.requireIntQuery("orderId"));
        String code = req.requireQuery("pickUpVerifyCode");
        if (order.getIntValue("status") != UNDELIVERED) throw new ApiException(1030004001, "订单不是待交货状态");
        if (order.getJSONObject("orderItem").getIntValue("afterSaleStatus") != NO_AFTER_SALE) {
            throw new ApiException(1030004002, "订单售后处理中，无法交货");
        }
        if (!code.equals(order.getString("pickUpVerifyCode"))) throw new ApiException(1030004003, "交易码不正确");
        order.put("status", DONE);
        order.put("finishTime", System.currentTimeMillis());
        return true;
    }

    /** Path id: the seller confirms the settlement of a finished trade; its price goes to the wallet. */
    private static Object confirmSettle(Req req) {
        JSONObject user = req.user();
        JSONObject shop = openShopOf(req.store, user);
        int id;
        try {
            id = Integer.parseInt(req.pathId);
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求参数类型错误:id");
        }
        JSONObject order = ownOrder(req, shop, id);
        if (order.getIntValue("status") != DONE || order.getIntValue("settlementStatus") != UNSETTLED) {
            throw new ApiException(1030004004, "订单暂不能结算");
        }
        order.put("settlementStatus", SETTLED);
        order.put("settleTime", System.currentTimeMillis());
        PayApi.credit(req.store, user, order.getBigDecimal("payPrice"), "二手小店订单结算");
        return true;
    }
}
