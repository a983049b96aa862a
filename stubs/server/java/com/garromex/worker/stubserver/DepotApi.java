// Stand-in for the app's REST server (UrlUtil.BASE): the depot endpoints, finding and following depots
// (GEOCODER, NEAR_DEPOT, DEPOT_INFO, DEPOT_GOODS, ADD_FOLLOW, CANCEL_FOLLOW, MY_FOLLOW) and delivering
// goods to one (CREATE_DELIVER, DELIVER_ORDER, CANCEL_DELIVER, DELIVER_INFO, CONFIRM_SETTLE).
//
// A depot is its chat record in chat.json (ChatApi: name, logo, phone, VIP, position, categories)
// plus its entry in depots.json (district, address, hours, pictures, introduction, verification,
// goods). A delivery order starts awaiting the depot's check (status 0); the worker may cancel it
// then (20). The depot checks the goods in with its own app, which only test code stands in for
// (checkIn): the order gets the weighed goods at the depot's warehouse price and is done (10); the
// worker then confirms the settlement (settlementStatus 0 -> 10, settling). Only a depot whose VIP
// is running takes deliveries, as the app shows its deliver button.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class DepotApi {
    /** The seed of the depot endpoints: what depots show beyond chat.json, and their goods. */
    public static final String SEED = "/depots.json";
    /** Delivery order status: awaiting the depot's check, checked in, cancelled. */
    public static final int AWAITING = 0, DONE = 10, CANCELLED = 20;
    /** Settlement status of a checked-in order: not asked for, settling. */
    public static final int UNSETTLED = 0, SETTLING = 10;

    private static final JSONObject DEPOTS = Store.load(SEED);
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** The follows and delivery orders of one store. */
    private static final class State {
        /** By user id: followed depot id -> follow time, in following order. */
        final Map<Long, Map<Integer, Long>> follows = new LinkedHashMap<>();
        final List<JSONObject> orders = new ArrayList<>();
        int nextOrderId = 1;
    }

    static void register(StubServer server) {
        server.route("POST", "/app-ru-api/fpb/tianditu/geocoder", DepotApi::geocode);              // GEOCODER
        server.route("GET", "/app-ru-api/fpb/recycle-bin/nearby", DepotApi::nearby);               // NEAR_DEPOT
        server.route("GET", "/app-ru-api/fpb/recycle-bin/get-info", DepotApi::info);               // DEPOT_INFO
        server.route("GET", "/app-ru-api/fpb/recycle-bin-goods/page", DepotApi::goods);            // DEPOT_GOODS
        server.route("POST", "/app-ru-api/fpb/recycle-bin-follow/add", DepotApi::follow);          // ADD_FOLLOW
        server.route("DELETE", "/app-ru-api/fpb/recycle-bin-follow/delete", DepotApi::unfollow);   // CANCEL_FOLLOW
        server.route("GET", "/app-ru-api/fpb/recycle-bin-follow/my-follower", DepotApi::myFollows); // MY_FOLLOW
        server.route("POST", "/app-ru-api/fpb/recycle-bin-order/create", DepotApi::createOrder);   // CREATE_DELIVER
        server.route("GET", "/app-ru-api/fpb/recycle-bin-order/page", DepotApi::orders);           // DELIVER_ORDER
        server.route("POST", "/app-ru-api/fpb/recycle-bin-order/cancel", DepotApi::cancel);        // CANCEL_DELIVER
        server.route("GET", "/app-ru-api/fpb/recycle-bin-order/get", DepotApi::orderInfo);         // DELIVER_INFO
        server.route("POST", "/app-ru-api/fpb/recycle-bin-order/confirm/", DepotApi::settle);      // CONFIRM_SETTLE + id
    }

    private static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new State());
        }
    }

    // ---- depots ----

    /** The chat record of a depot, or null. */
    private static JSONObject chatRecord(int id) {
        JSONArray all = ChatApi.chat().getJSONArray("depots");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("recycleBinId") == id) return all.getJSONObject(i);
        }
        return null;
    }

    /** The depots.json entry of a depot, or null. */
    private static JSONObject entry(int id) {
        JSONArray all = DEPOTS.getJSONArray("depots");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("recycleBinId") == id) return all.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject requireDepot(int id) {
        if (chatRecord(id) == null || entry(id) == null) throw new ApiException(1030002000, "回收站不存在");
        return entry(id);
    }

    private static boolean vipRunning(Store store, JSONObject chat) {
        return chat.getIntValue("vipLevel") > 0 && ChatApi.depotVipEndTime(store, chat) > System.currentTimeMillis();
    }

    /** The depot's recycling categories [{id, title}], from the seed's categories. */
    private static JSONArray categories(Store store, JSONObject chat) {
        JSONArray ids = chat.getJSONArray("categoryIds");
        JSONArray all = store.seed.getJSONArray("categories");
        JSONArray list = new JSONArray();
        for (int i = 0; i < ids.size(); i++) {
            for (int j = 0; j < all.size(); j++) {
                if (all.getJSONObject(j).getIntValue("id") == ids.getIntValue(i)) {
                    JSONObject item = new JSONObject();
                    item.put("id", ids.getIntValue(i));
                    item.put("title", all.getJSONObject(j).getString("title"));
                    list.add(item);
                }
            }
        }
        return list;
    }

    /** {recycleBinName, avatar, address, mobile} of a depot, as orders and follows carry it. */
    private static JSONObject brief(int id) {
        JSONObject chat = chatRecord(id);
        JSONObject brief = new JSONObject();
        brief.put("recycleBinName", chat.getString("binName"));
        brief.put("avatar", chat.getString("logo"));
        brief.put("address", entry(id).getString("address"));
        brief.put("mobile", chat.getString("mobile"));
        return brief;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat1) - Math.toRadians(lat2);
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = Math.pow(Math.sin(a / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(b / 2), 2);
        return 2 * Math.asin(Math.sqrt(s)) * 6378137.0;
    }

    /** The area of the seed's area tree with this id, or null. */
    private static JSONObject area(JSONArray areas, String id) {
        if (areas == null) return null;
        for (int i = 0; i < areas.size(); i++) {
            JSONObject area = areas.getJSONObject(i);
            if (id.equals(area.getString("id"))) return area;
            JSONObject found = area(area.getJSONArray("children"), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Body {postStr: {lon, lat}} (GeocodeDio; postStr may also come as its JSON text), as the
     * Tianditu reverse geocoder takes it: {result: {formatted_address, location, addressComponent:
     * {county_code, county, city_code, city, province_code, province, poi, poi_distance, address}}}
     * from the nearest of the seed's places within geocodeKm; the codes are "156" + the area id.
     * No place that near: an addressComponent with empty codes.
     */
    private static Object geocode(Req req) {
        Object post = req.body.get("postStr");
        JSONObject postStr = post instanceof String ? JSON.parseObject((String) post) : req.body.getJSONObject("postStr");
        if (postStr == null || postStr.get("lon") == null || postStr.get("lat") == null) throw Req.missing("postStr");
        double lon = postStr.getDoubleValue("lon");
        double lat = postStr.getDoubleValue("lat");
        JSONObject nearest = null;
        double best = DEPOTS.getDoubleValue("geocodeKm") * 1000;
        JSONArray pois = req.store.seed.getJSONArray("pois");
        for (int i = 0; i < pois.size(); i++) {
            String[] lonlat = pois.getJSONObject(i).getString("lonlat").split(",");
            double d = metres(lat, lon, Double.parseDouble(lonlat[1]), Double.parseDouble(lonlat[0]));
            if (d <= best) {
                best = d;
                nearest = pois.getJSONObject(i);
            }
        }
        JSONObject component = new JSONObject();
        String formatted = "";
        if (nearest == null) {
            component.put("county_code", "");
            component.put("city_code", "");
            component.put("province_code", "");
        } else {
            JSONArray areas = req.store.seed.getJSONArray("areas");
            String county = nearest.getString("countyCode").substring(3);
            String city = nearest.getString("cityCode").substring(3);
            String province = city.substring(0, 2) + "0000";
            component.put("county_code", "156" + county);
            component.put("county", name(area(areas, county)));
            component.put("city_code", "156" + city);
            component.put("city", name(area(areas, city)));
            component.put("province_code", "156" + province);
            component.put("province", name(area(areas, province)));
            component.put("poi", nearest.getString("name"));
            component.put("poi_distance", Math.round(best));
            component.put("address", nearest.getString("address"));
            formatted = nearest.getString("address");
        }
        JSONObject location = new JSONObject();
        location.put("lon", lon);
        location.put("lat", lat);
        JSONObject result = new JSONObject();
        result.put("formatted_address", formatted);
        result.put("location", location);
        result.put("addressComponent", component);
        JSONObject data = new JSONObject();
        data.put("result", result);
        return data;
    }

    private static String name(JSONObject area) {
        return area == null ? "" : area.getString("name");
    }

    /**
     * Query lng, lat, areaId: the depots of that district (with no areaId, those within nearbyKm),
     * nearest first (NearDepotBean: recycleBinId, recycleBinName, avatar, distance in metres,
     * authStatus, categorys).
     */
    private static Object nearby(Req req) {
        req.user();
        double lng = parseCoordinate(req, "lng");
        double lat = parseCoordinate(req, "lat");
        String areaId = req.query("areaId");
        double radius = DEPOTS.getDoubleValue("nearbyKm") * 1000;
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = DEPOTS.getJSONArray("depots");
        for (int i = 0; i < all.size(); i++) {
            JSONObject entry = all.getJSONObject(i);
            JSONObject chat = chatRecord(entry.getIntValue("recycleBinId"));
            if (chat == null) continue;
            double distance = metres(lat, lng, chat.getDoubleValue("lat"), chat.getDoubleValue("lng"));
            if (areaId != null ? !areaId.equals(entry.getString("areaId")) : distance > radius) continue;
            JSONObject item = new JSONObject();
            item.put("recycleBinId", entry.getIntValue("recycleBinId"));
            item.put("recycleBinName", chat.getString("binName"));
            item.put("avatar", chat.getString("logo"));
            item.put("distance", Math.round(distance));
            item.put("authStatus", entry.getIntValue("authStatus"));
            item.put("categorys", categories(req.store, chat));
            list.add(item);
        }
        list.sort(Comparator.comparingDouble(o -> o.getDoubleValue("distance")));
        return list;
    }

    private static double parseCoordinate(Req req, String name) {
        try {
            return Double.parseDouble(req.requireQuery(name));
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求参数类型错误:" + name);
        }
    }

    /**
     * Query recycleBinId: the depot as DepotDetailActivity shows it (DepotInfoBean), with follow
     * telling whether the signed-in user follows it.
     */
    private static Object info(Req req) {
        long userId = req.user().getLongValue("userId");
        int id = req.requireIntQuery("recycleBinId");
        JSONObject entry = requireDepot(id);
        JSONObject chat = chatRecord(id);
        JSONObject data = new JSONObject();
        data.put("recycleBinId", id);
        data.put("recycleBinName", chat.getString("binName"));
        data.put("avatar", chat.getString("logo"));
        data.put("recycleBinHours", entry.getString("recycleBinHours"));
        data.put("imageUrlHeader", entry.getString("imageUrlHeader"));
        data.put("imageUrlIndoor", entry.getString("imageUrlIndoor"));
        data.put("summary", entry.getString("summary"));
        data.put("address", entry.getString("address"));
        data.put("follow", follows(req.store, userId).containsKey(id));
        data.put("lat", chat.getDoubleValue("lat"));
        data.put("lng", chat.getDoubleValue("lng"));
        data.put("vipLevel", chat.getIntValue("vipLevel"));
        data.put("vipEndTime", ChatApi.depotVipEndTime(req.store, chat));
        data.put("authStatus", entry.getIntValue("authStatus"));
        return data;
    }

    /**
     * Query recycleBinId, categoryId, pageNo, pageSize: a page of the goods the depot buys in that
     * category (SecondCategoryBean: goodsId, goodsName, goodsUnit, imageUrl, goodsPrice,
     * warehousePriceCustom).
     */
    private static Object goods(Req req) {
        req.user();
        JSONObject entry = requireDepot(req.requireIntQuery("recycleBinId"));
        int categoryId = req.intQuery("categoryId", 0);
        List<JSONObject> list = new ArrayList<>();
        JSONArray goods = entry.getJSONArray("goods");
        for (int i = 0; i < goods.size(); i++) {
            if (goods.getJSONObject(i).getIntValue("categoryId") == categoryId) list.add(goods.getJSONObject(i).clone());
        }
        return req.page(list);
    }

    // ---- follows ----

    private static Map<Integer, Long> follows(Store store, long userId) {
        return state(store).follows.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** Body {recycleBinId} (RecycleBinIdDio): the signed-in user follows the depot. */
    private static Object follow(Req req) {
        long userId = req.user().getLongValue("userId");
        int id = req.requireInt("recycleBinId");
        requireDepot(id);
        Map<Integer, Long> follows = follows(req.store, userId);
        if (follows.containsKey(id)) throw new ApiException(1030003000, "已订阅该回收站");
        follows.put(id, System.currentTimeMillis());
        return true;
    }

    /** Query recycleBinId: the signed-in user stops following the depot. */
    private static Object unfollow(Req req) {
        long userId = req.user().getLongValue("userId");
        int id = req.requireIntQuery("recycleBinId");
        if (follows(req.store, userId).remove(id) == null) throw new ApiException(1030003001, "未订阅该回收站");
        return true;
    }

    /**
     * Query pageNo, pageSize: a page of the depots the signed-in user follows, latest first
     * (MyFollowBean: recycleBinId, createTime, recycleBin {recycleBinName, avatar}).
     */
    private static Object myFollows(Req req) {
        long userId = req.user().getLongValue("userId");
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : follows(req.store, userId).entrySet()) {
            JSONObject item = new JSONObject();
            item.put("recycleBinId", e.getKey());
            item.put("createTime", e.getValue());
            item.put("recycleBin", brief(e.getKey()));
            list.add(0, item);
        }
        return req.page(list);
    }

    /** The ids of the depots the user follows (what MY_FOLLOW lists). */
    public static List<Integer> followed(StubServer server, long userId) {
        synchronized (server.store()) {
            return new ArrayList<>(follows(server.store(), userId).keySet());
        }
    }

    // ---- delivery orders ----

    /** The user's order of this id; code 1030004000 when there is none. */
    private static JSONObject ownOrder(Req req, long userId, int id) {
        for (JSONObject order : state(req.store).orders) {
            if (order.getIntValue("id") == id && order.getLongValue("userId") == userId) return order;
        }
        throw new ApiException(1030004000, "入库单不存在");
    }

    /**
     * Body {recycleBinId} (RecycleBinIdDio): a delivery order of the signed-in user to the depot,
     * awaiting its check. Refused when the depot's VIP isn't running or the user already has an
     * order awaiting its check there. Data: the order id.
     */
    private static Object createOrder(Req req) {
        long userId = req.user().getLongValue("userId");
        int depotId = req.requireInt("recycleBinId");
        requireDepot(depotId);
        if (!vipRunning(req.store, chatRecord(depotId))) throw new ApiException(1030004001, "该回收站暂未开通入库服务");
        State state = state(req.store);
        for (JSONObject order : state.orders) {
            if (order.getLongValue("userId") == userId && order.getIntValue("recycleBinId") == depotId
                    && order.getIntValue("status") == AWAITING) {
                throw new ApiException(1030004002, "您在该回收站已有待核单的入库单");
            }
        }
        JSONObject order = new JSONObject();
        order.put("id", state.nextOrderId++);
        order.put("userId", userId);
        order.put("recycleBinId", depotId);
        order.put("status", AWAITING);
        order.put("settlementStatus", UNSETTLED);
        order.put("createTime", System.currentTimeMillis());
        order.put("completeTime", 0);
        order.put("cancelTime", 0);
        order.put("totalPrice", 0.0);
        order.put("orderGoodsList", new JSONArray());
        state.orders.add(order);
        return order.getIntValue("id");
    }

    /** An order as the app reads it: without the user id, with its depot's brief. */
    private static JSONObject view(JSONObject order) {
        JSONObject out = order.clone();
        out.remove("userId");
        out.put("recycleBin", brief(order.getIntValue("recycleBinId")));
        return out;
    }

    /**
     * Query status (0 awaiting check, 10 done, 20 cancelled), pageNo, pageSize: a page of the
     * signed-in user's delivery orders in that status, latest first (DeliverListBean).
     */
    private static Object orders(Req req) {
        long userId = req.user().getLongValue("userId");
        int status = req.requireIntQuery("status");
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> all = state(req.store).orders;
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject order = all.get(i);
            if (order.getLongValue("userId") == userId && order.getIntValue("status") == status) list.add(view(order));
        }
        return req.page(list);
    }

    /** Body {id} (CancelDeliverDio): cancels the user's order while it awaits the depot's check. */
    private static Object cancel(Req req) {
        JSONObject order = ownOrder(req, req.user().getLongValue("userId"), req.requireInt("id"));
        if (order.getIntValue("status") != AWAITING) throw new ApiException(1030004003, "入库单已核单或已取消，无法取消");
        order.put("status", CANCELLED);
        order.put("cancelTime", System.currentTimeMillis());
        return true;
    }

    /** Query id: the user's order with its goods (DeliverInfoBean). */
    private static Object orderInfo(Req req) {
        return view(ownOrder(req, req.user().getLongValue("userId"), req.requireIntQuery("id")));
    }

    /** Path id: the user confirms the settlement of a checked-in order, which then settles. */
    private static Object settle(Req req) {
        int id;
        try {
            id = Integer.parseInt(req.pathId);
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求参数类型错误:id");
        }
        JSONObject order = ownOrder(req, req.user().getLongValue("userId"), id);
        if (order.getIntValue("status") != DONE) throw new ApiException(1030004004, "入库单未核单，无法结算");
        if (order.getIntValue("settlementStatus") != UNSETTLED) throw new ApiException(1030004005, "入库单已确认结算");
        order.put("settlementStatus", SETTLING);
        order.put("settleTime", System.currentTimeMillis());
        return true;
    }

    // ---- the depot's side (its own app), for tests ----

    /**
     * The depot checks in the goods of an order awaiting its check: goodsId -> weighed amount (in
     * the goods' unit), each priced at the depot's warehouse price (its custom price, else the
     * goods price). The order is then done and awaits the worker's settlement.
     */
    public static void checkIn(StubServer server, int orderId, Map<Integer, String> amounts) {
        synchronized (server.store()) {
            JSONObject order = null;
            for (JSONObject o : state(server.store()).orders) if (o.getIntValue("id") == orderId) order = o;
            if (order == null || order.getIntValue("status") != AWAITING) {
                throw new IllegalArgumentException("no order awaiting its check: " + orderId);
            }
            JSONArray goods = entry(order.getIntValue("recycleBinId")).getJSONArray("goods");
            JSONArray lines = new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<Integer, String> e : amounts.entrySet()) {
                JSONObject item = null;
                for (int i = 0; i < goods.size(); i++) if (goods.getJSONObject(i).getIntValue("goodsId") == e.getKey()) item = goods.getJSONObject(i);
                if (item == null) throw new IllegalArgumentException("the depot doesn't buy goods " + e.getKey());
                BigDecimal price = item.getBigDecimal("warehousePriceCustom") != null
                        && item.getBigDecimal("warehousePriceCustom").signum() != 0
                        ? item.getBigDecimal("warehousePriceCustom") : item.getBigDecimal("goodsPrice");
                BigDecimal amount = new BigDecimal(e.getValue());
                BigDecimal sum = price.multiply(amount).setScale(2, RoundingMode.HALF_UP);
                JSONObject line = new JSONObject();
                line.put("goodsName", item.getString("goodsName"));
                line.put("goodsUnit", item.getString("goodsUnit"));
                line.put("realTotalNum", amount.toPlainString());
                line.put("warehousePrice", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
                line.put("realTotalPrice", sum.toPlainString());
                lines.add(line);
                total = total.add(sum);
            }
            order.put("orderGoodsList", lines);
            order.put("totalPrice", total.doubleValue());
            order.put("status", DONE);
            order.put("completeTime", System.currentTimeMillis());
        }
    }

    /** The user's delivery orders as the server holds them, oldest first. */
    public static List<JSONObject> deliveries(StubServer server, long userId) {
        synchronized (server.store()) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : state(server.store()).orders) if (o.getLongValue("userId") == userId) list.add(o.clone());
            return list;
        }
    }
}
