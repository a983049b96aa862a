// Stand-in for the app's REST server (UrlUtil.BASE): checking the goods of a recycle order and paying
// for them (RECYCLER_CATEGORY, CATEGORY_PRICE, SELECT_GOODS, CHECK_ORDER, MY_COUPON, CASH_CHANNEL,
// ORDER_PAY_INFO, CHECK_AGAIN) and the worker's own buying prices (EDIT_PRICE, VIP only).
//
// In progress (status 3), the worker weighs the goods and settles: each goods at the worker's own
// price when set, else the platform's; the platform's service fee is a rate of the goods' total (the
// VIP rate for a VIP), less a coupon of the worker's. The worker pays the total through a payable
// order of PayApi, cash in hand ("mock") allowed; once it is paid the order is done. The order is
// checked (checkedStatus 1) once that pay order is made; checking again keeps the unpaid pay order,
// and every settlement sets its amount (the coupon is the one of the last settlement when it is paid).
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class GoodsApi {

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/fpb/recycle-user-category/list", GoodsApi::categories);             // RECYCLER_CATEGORY
        server.route("GET", "/app-ru-api/fpb/recycle-user-goods/page", GoodsApi::goodsPage);                 // CATEGORY_PRICE
        server.route("POST", "/app-ru-api/fpb/recycle-user-goods/edit-price", GoodsApi::editPrice);          // EDIT_PRICE
        server.route("GET", "/app-ru-api/fpb/recycle-user/order/goods-list", GoodsApi::customerGoods);       // SELECT_GOODS
        server.route("POST", "/app-ru-api/fpb/recycle-user/order/settlement", GoodsApi::settle);             // CHECK_ORDER
        server.route("POST", "/app-ru-api/fpb/recycle-user/order/create-pay", GoodsApi::createPay);          // ORDER_PAY_INFO
        server.route("POST", "/app-ru-api/fpb/recycle-user/order/settlement-rollback/", GoodsApi::rollback); // CHECK_AGAIN + orderId
        server.route("GET", "/app-ru-api/fpb/promotion/coupon/page", GoodsApi::coupons);                      // MY_COUPON
        server.route("GET", "/app-ru-api/pay/channel/get-order-enable-code-list", GoodsApi::orderChannels);  // CASH_CHANNEL
    }

    /**
     * Query type: the user's main categories of that type (all of that type when they chose none):
     * [{id, title}] (AllCategoryBean).
     */
    private static Object categories(Req req) {
        JSONObject user = req.user();
        int type = req.intQuery("type", 1);
        JSONArray chosen = user.getJSONArray("categoryIds");
        JSONArray all = req.store.seed.getJSONArray("categories");
        JSONArray result = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject c = all.getJSONObject(i);
            if (c.getIntValue("type") != type) continue;
            if (chosen != null && !chosen.isEmpty() && !containsId(chosen, c.getIntValue("id"))) continue;
            JSONObject out = new JSONObject();
            out.put("id", c.getIntValue("id"));
            out.put("title", c.getString("title"));
            result.add(out);
        }
        return result;
    }

    private static boolean containsId(JSONArray ids, int id) {
        for (int i = 0; i < ids.size(); i++) {
            if (ids.getIntValue(i) == id) return true;
        }
        return false;
    }

    /** A catalog goods with the user's own price (SecondCategoryBean.Data.Category). */
    static JSONObject priced(OrderBook.Worker w, JSONObject goods) {
        JSONObject out = new JSONObject();
        out.put("goodsId", goods.getIntValue("goodsId"));
        out.put("goodsName", goods.getString("goodsName"));
        out.put("goodsUnit", goods.getString("goodsUnit"));
        out.put("imageUrl", goods.getString("imageUrl"));
        out.put("goodsPrice", new BigDecimal(goods.getString("goodsPrice")));
        out.put("goodsPriceCustom", w.prices.get(goods.getIntValue("goodsId")));
        out.put("warehousePriceCustom", null);
        return out;
    }

    /** Query pageNo, pageSize, categoryId (optional): the goods with their prices. */
    private static Object goodsPage(Req req) {
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Worker w = book.worker(req.user());
        int categoryId = req.intQuery("categoryId", 0);
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = book.seed.getJSONArray("goods");
        for (int i = 0; i < all.size(); i++) {
            JSONObject g = all.getJSONObject(i);
            if (categoryId == 0 || g.getIntValue("categoryId") == categoryId) list.add(priced(w, g));
        }
        return req.page(list);
    }

    /**
     * Body {goodsData: [{goodsId, goodsPriceCustom}]} (EditPriceDio): the user's own buying prices
     * (none or 0 clears one). Only a VIP may set them (code 1021000050).
     */
    private static Object editPrice(Req req) {
        JSONObject user = req.user();
        if (!OrderBook.isVip(user)) throw new ApiException(1021000050, "设置报价属于服务年卡功能，请先开通服务年卡");
        OrderBook book = OrderBook.of(req.store);
        JSONArray items = req.requireArray("goodsData");
        List<Object[]> changes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject goods = book.goods(item.getIntValue("goodsId"));
            if (goods == null) throw new ApiException(1021000051, "回收商品不存在: " + item.get("goodsId"));
            BigDecimal price = item.getBigDecimal("goodsPriceCustom");
            if (price != null && price.signum() < 0) throw new ApiException(1021000052, goods.getString("goodsName") + "的回收价格不能小于0");
            changes.add(new Object[]{goods.getIntValue("goodsId"), price});
        }
        OrderBook.Worker w = book.worker(user);
        for (Object[] change : changes) {
            BigDecimal price = (BigDecimal) change[1];
            if (price == null || price.signum() == 0) w.prices.remove((Integer) change[0]);
            else w.prices.put((Integer) change[0], price.setScale(2, RoundingMode.HALF_UP));
        }
        return true;
    }

    /** Query orderId: the goods the customer listed on the user's order, with amounts. */
    private static Object customerGoods(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Order order = book.mine(user, req.requireIntQuery("orderId"));
        OrderBook.Worker w = book.worker(user);
        JSONArray result = new JSONArray();
        for (int i = 0; i < order.customerGoods.size(); i++) {
            JSONObject listed = order.customerGoods.getJSONObject(i);
            JSONObject goods = priced(w, book.goods(listed.getIntValue("goodsId")));
            goods.put("totalNum", listed.getString("totalNum"));
            result.add(goods);
        }
        return result;
    }

    /** The user's settlement of their recycle order in progress; an unpaid pay order of it takes the new total. */
    private static JSONObject settlement(Req req, JSONObject user, OrderBook book, OrderBook.Order order) {
        if (order.data.getIntValue("type") != OrderBook.RECYCLE || order.data.getIntValue("publishType") != OrderBook.NORMAL) {
            throw new ApiException(1021000053, "该订单无需核单");
        }
        if (order.status() != OrderBook.SERVING) throw new ApiException(1021000010, "订单状态已变更，请刷新后重试");
        if (order.data.getIntValue("payStatus") == 1) throw new ApiException(1021000054, "订单已支付");
        JSONArray items = req.requireArray("goodsData");
        OrderBook.Worker w = book.worker(user);
        BigDecimal total = BigDecimal.ZERO;
        JSONArray rows = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject goods = book.goods(item.getIntValue("goodsId"));
            if (goods == null) throw new ApiException(1021000051, "回收商品不存在: " + item.get("goodsId"));
            BigDecimal num = OrderApi.amount(item.getString("totalNum"));
            if (num == null || num.compareTo(new BigDecimal("0.01")) < 0) {
                throw new ApiException(1021000055, goods.getString("goodsName") + "的重量/数量不能低于0.01");
            }
            BigDecimal price = w.prices.getOrDefault(goods.getIntValue("goodsId"), new BigDecimal(goods.getString("goodsPrice")));
            BigDecimal sum = price.multiply(num).setScale(2, RoundingMode.HALF_UP);
            total = total.add(sum);
            JSONObject row = new JSONObject();
            row.put("goodsName", goods.getString("goodsName"));
            row.put("totalNum", num.toPlainString());
            row.put("goodsUnit", goods.getString("goodsUnit"));
            row.put("goodsPrice", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.put("totalPrice", sum.toPlainString());
            row.put("discountRatio", 100);
            rows.add(row);
        }
        BigDecimal rate = book.config(OrderBook.isVip(user) ? "fpb.service-order.vip.service-fee-rate" : "fpb.service-order.service-fee-rate");
        BigDecimal fee = total.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        int couponId = req.body.getIntValue("couponId");
        BigDecimal couponPrice = BigDecimal.ZERO;
        if (couponId != 0) {
            JSONObject coupon = coupon(w, couponId);
            if (coupon == null) throw new ApiException(1021000056, "优惠券不存在或已使用");
            couponPrice = new BigDecimal(coupon.getString("discountPrice")).min(fee);
        }
        BigDecimal pay = total.add(fee).subtract(couponPrice);
        JSONObject payment = unpaid(req.store, order);
        if (payment != null) payment.put("price", PayApi.yuan(pay));
        order.data.put("goodsList", rows);
        order.data.put("totalPrice", total.doubleValue());
        order.data.put("serviceFee", fee.doubleValue());
        order.data.put("totalPayPrice", pay.doubleValue());
        order.couponId = couponId;
        JSONObject price = new JSONObject();
        price.put("totalPrice", total.toPlainString());
        price.put("serviceFee", fee.toPlainString());
        price.put("payPrice", pay.toPlainString());
        price.put("serviceFeeDiscountPrice", 0);
        price.put("serviceCouponPrice", couponPrice.signum() == 0 ? "0" : couponPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JSONObject data = new JSONObject();
        data.put("price", price);
        data.put("goodsData", rows);
        return data;
    }

    private static JSONObject coupon(OrderBook.Worker w, int id) {
        for (JSONObject c : w.coupons) {
            if (c.getIntValue("id") == id) return c;
        }
        return null;
    }

    /**
     * Body {orderId, goodsData: [{goodsId, totalNum}], couponId} (CheckOrderDio): checks the goods
     * of the user's recycle order in progress; data {price, goodsData} (CheckInfoBean).
     */
    private static Object settle(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        return settlement(req, user, book, book.mine(user, req.requireInt("orderId")));
    }

    /**
     * Body as CHECK_ORDER: settles again and makes the order to pay the total (reusing an unpaid
     * one), which checks it; data {id: orderId, payOrderId} (CreatePayOrderBean). Paid, the order is done.
     */
    private static Object createPay(Req req) {
        JSONObject user = req.user();
        OrderBook book = OrderBook.of(req.store);
        OrderBook.Order order = book.mine(user, req.requireInt("orderId"));
        settlement(req, user, book, order);
        OrderBook.Worker w = book.worker(user);
        int payOrderId = unpaid(req.store, order) != null ? order.data.getIntValue("payOrderId")
                : PayApi.createOrder(req.store, user.getLongValue("userId"),
                BigDecimal.valueOf(order.data.getDoubleValue("totalPayPrice")), "回收订单" + order.data.getString("orderNo"), true,
                payment -> {
                    order.data.put("payStatus", 1);
                    order.data.put("payChannelCode", payment.getString("channelCode"));
                    w.coupons.removeIf(c -> c.getIntValue("id") == order.couponId);
                    book.complete(order);
                });
        order.data.put("payOrderId", payOrderId);
        order.data.put("checkedStatus", 1);
        JSONObject data = new JSONObject();
        data.put("id", order.id());
        data.put("payOrderId", payOrderId);
        return data;
    }

    /** The unpaid payment of the order, or null. */
    private static JSONObject unpaid(Store store, OrderBook.Order order) {
        JSONObject payment = PayApi.payment(store, order.data.getIntValue("payOrderId"));
        return payment != null && payment.getIntValue("status") != PayApi.PAID ? payment : null;
    }

    /** Path orderId: undoes the unpaid check of the user's recycle order, to check it again (its pay order stays). */
    private static Object rollback(Req req) {
        JSONObject user = req.user();
        OrderBook.Order order = OrderBook.of(req.store).mine(user, OrderApi.pathId(req));
        if (order.status() != OrderBook.SERVING || order.data.getIntValue("checkedStatus") != 1) {
            throw new ApiException(1021000057, "订单尚未核单");
        }
        if (order.data.getIntValue("payStatus") == 1) throw new ApiException(1021000054, "订单已支付");
        order.data.put("checkedStatus", 0);
        return true;
    }

    /** Query pageNo, pageSize: the user's unused coupons (CouponListBean: id, name, discountPrice). */
    private static Object coupons(Req req) {
        return req.page(new ArrayList<>(OrderBook.of(req.store).worker(req.user()).coupons));
    }

    /** Query appId (optional): the channels an order payment takes, cash in hand ("mock") among them. */
    private static Object orderChannels(Req req) {
        String appId = req.query("appId");
        if (appId != null && req.intQuery("appId", 0) != PayApi.money().getIntValue("payAppId")) {
            throw new ApiException(1007001000, "支付应用不存在");
        }
        JSONArray channels = new JSONArray(PayApi.money().getJSONArray("channels"));
        channels.add("mock");
        return channels;
    }
}
