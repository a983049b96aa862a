// Stand-in for the app's REST server (UrlUtil.BASE): payments and the wallet (PAY_CHANNEL, PAY_ORDER,
// MY_WALLET, WALLET_RECORD), for every feature that sells something.
//
// A feature's own endpoint makes a payable order with createOrder (an amount, a subject and what to do
// once it is paid) and hands the app its id as payOrderId; the app then submits it with a channel
// through PAY_ORDER. WeChat ("wx") and Alipay ("alipay") answer the parameters their SDK needs and
// leave the order unpaid: only the channel's notice would pay it, and only test code gives that
// (StubServer.markPaid with the order number, which is String.valueOf(id)). "wallet" pays at once
// from the user's balance when it holds enough; "mock" (cash handed over in person) pays at once,
// and only orders made with cash allowed take it. The balance is the user record's "balance", so
// USERINFO shows it; every change goes through credit/debit, which list it for WALLET_RECORD.
// Channels, merchant keys and signing come from money.json.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class PayApi {
    /** The seed of the money endpoints: pay channels, merchant keys, plans, terms, withdrawal rules. */
    public static final String SEED = "/money.json";
    /** Payment status as Store.payments holds it. */
    public static final int UNPAID = 0, PAID = 10;
    /** Wallet record types, as MyAccountActivity's filter sends them. */
    public static final int INCOME = 1, EXPENSE = 2;

    private static final JSONObject MONEY = Store.load(SEED);
    private static final Map<Store, Ledger> LEDGERS = new WeakHashMap<>();

    /** The wallet records and id counters of one store. */
    private static final class Ledger {
        final List<JSONObject> records = new ArrayList<>();
        int nextPayId = 1001;
        int nextRecordId = 1;
    }

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/pay/channel/get-enable-code-list", PayApi::channels);     // PAY_CHANNEL
        server.route("POST", "/app-ru-api/pay/order/submit", PayApi::submit);                      // PAY_ORDER
        server.route("GET", "/app-ru-api/pay/wallet/get", PayApi::wallet);                         // MY_WALLET
        server.route("GET", "/app-ru-api/pay/wallet-transaction/page", PayApi::walletRecords);     // WALLET_RECORD
    }

    static JSONObject money() {
        return MONEY;
    }

    private static Ledger ledger(Store store) {
        synchronized (LEDGERS) {
            return LEDGERS.computeIfAbsent(store, s -> new Ledger());
        }
    }

    // ---- for the endpoints of other features ----

    /**
     * Makes an unpaid order of the user for price yuan and returns its id (the app's payOrderId).
     * onPaid runs once, with the payment record, when the order gets paid; cash lets the "mock"
     * channel pay it.
     */
    public static int createOrder(Store store, long userId, BigDecimal price, String subject, boolean cash,
                                  Consumer<JSONObject> onPaid) {
        if (price.signum() <= 0) throw new ApiException(1007002002, "支付金额必须大于0");
        int id = ledger(store).nextPayId++;
        JSONObject payment = new JSONObject();
        payment.put("id", id);
        payment.put("orderNo", String.valueOf(id));
        payment.put("userId", userId);
        payment.put("subject", subject);
        payment.put("price", yuan(price));
        payment.put("cash", cash);
        payment.put("status", UNPAID);
        payment.put("channelCode", null);
        payment.put("createTime", System.currentTimeMillis());
        store.payments.put(String.valueOf(id), payment);
        if (onPaid != null) store.onPaid.put(String.valueOf(id), () -> onPaid.accept(payment));
        return id;
    }

    /** The payment record of a pay order id, or null. */
    public static JSONObject payment(Store store, int id) {
        return store.payments.get(String.valueOf(id));
    }

    /** The user's balance. */
    public static BigDecimal balance(JSONObject user) {
        return yuan(user.getBigDecimal("balance") == null ? BigDecimal.ZERO : user.getBigDecimal("balance"));
    }

    /** Adds amount to the user's balance and lists it as income with this title. */
    public static void credit(Store store, JSONObject user, BigDecimal amount, String title) {
        change(store, user, yuan(amount), title);
    }

    /** Takes amount from the user's balance, listed as an expense; refused when it holds less. */
    public static void debit(Store store, JSONObject user, BigDecimal amount, String title) {
        if (balance(user).compareTo(yuan(amount)) < 0) throw new ApiException(1007003000, "账户余额不足");
        change(store, user, yuan(amount).negate(), title);
    }

    private static void change(Store store, JSONObject user, BigDecimal signed, String title) {
        user.put("balance", balance(user).add(signed).doubleValue());
        Ledger ledger = ledger(store);
        JSONObject record = new JSONObject();
        record.put("id", ledger.nextRecordId++);
        record.put("userId", user.getLongValue("userId"));
        record.put("title", title);
        record.put("type", signed.signum() < 0 ? EXPENSE : INCOME);
        record.put("price", (signed.signum() < 0 ? "" : "+") + signed.toPlainString());
        record.put("balance", user.getDoubleValue("balance"));
        record.put("createTime", System.currentTimeMillis());
        ledger.records.add(record);
    }

    /** An amount in yuan, to the fen. */
    public static BigDecimal yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    // ---- endpoints ----

    /** Query appId: the channel codes open for the app's pay app (PayChannelBean: a list of codes). */
    private static Object channels(Req req) {
        if (req.requireIntQuery("appId") != MONEY.getIntValue("payAppId")) {
            throw new ApiException(1007001000, "支付应用不存在");
        }
        return new JSONArray(MONEY.getJSONArray("channels"));
    }

    /**
     * Body {id, channelCode} (PayOrderDio): submits the user's unpaid order to a channel. Data
     * {status, displayContent} (PayOrderInfoBean): the WeChat PayReq fields as JSON, the Alipay
     * order string, or "" for wallet and cash, which pay it at once.
     */
    private static Object submit(Req req) {
        JSONObject user = req.user();
        JSONObject payment = payment(req.store, req.requireInt("id"));
        String channel = req.requireString("channelCode");
        if (payment == null || payment.getLongValue("userId") != user.getLongValue("userId")) {
            throw new ApiException(1007002000, "支付订单不存在");
        }
        if (payment.getIntValue("status") == PAID) throw new ApiException(1007002001, "支付订单已支付，请勿重复支付");
        boolean cash = "mock".equals(channel);
        if (cash ? !payment.getBooleanValue("cash") : !MONEY.getJSONArray("channels").contains(channel)) {
            throw new ApiException(1007001001, "支付渠道不可用: " + channel);
        }
        BigDecimal price = payment.getBigDecimal("price");
        String content = "";
        if (channel.equals("wx")) {
            content = wxContent(req.store, payment);
        } else if (channel.equals("alipay")) {
            content = alipayContent(payment);
        } else if (channel.equals("wallet")) {
            debit(req.store, user, price, payment.getString("subject"));
        }
        payment.put("channelCode", channel);
        if (channel.equals("wallet") || cash) {
            payment.put("status", PAID);
            payment.put("successTime", System.currentTimeMillis());
            Runnable paid = req.store.onPaid.remove(payment.getString("orderNo"));
            if (paid != null) paid.run();
        }
        JSONObject data = new JSONObject();
        data.put("status", payment.getIntValue("status"));
        data.put("displayContent", content);
        return data;
    }

    /** WeChat's app-pay parameters (WxOrderBean), signed with the merchant key as WeChat Pay v2 does. */
    private static String wxContent(Store store, JSONObject payment) {
        JSONObject wx = MONEY.getJSONObject("wx");
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("appid", wx.getString("appid"));
        fields.put("partnerid", wx.getString("partnerId"));
        fields.put("prepayid", "wx" + store.randomHex(14));
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", store.randomHex(16));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JSONObject content = new JSONObject();
        content.put("appid", fields.get("appid"));
        content.put("partnerId", fields.get("partnerid"));
        content.put("prepayId", fields.get("prepayid"));
        content.put("noncestr", fields.get("noncestr"));
        content.put("timestamp", fields.get("timestamp"));
        content.put("sign", sign(fields, wx.getString("key")));
        payment.put("prepayId", fields.get("prepayid"));
        return content.toJSONString();
    }

    /** Alipay's app-pay order string: the sorted, URL-encoded request fields and their signature. */
    private static String alipayContent(JSONObject payment) {
        JSONObject alipay = MONEY.getJSONObject("alipay");
        JSONObject biz = new JSONObject();
        biz.put("out_trade_no", payment.getString("orderNo"));
        biz.put("total_amount", payment.getBigDecimal("price").toPlainString());
        biz.put("subject", payment.getString("subject"));
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("app_id", alipay.getString("appId"));
        fields.put("method", "alipay.trade.app.pay");
        fields.put("charset", "utf-8");
        fields.put("sign_type", "HMAC-SHA256");
        fields.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
        fields.put("version", "1.0");
        fields.put("biz_content", biz.toJSONString());
        StringBuilder order = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            order.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        return order.append("sign=").append(URLEncoder.encode(sign(fields, alipay.getString("key")), StandardCharsets.UTF_8)).toString();
    }

    /** HMAC-SHA256 of "k1=v1&k2=v2...&key=KEY" over the sorted fields, in upper-case hex. */
    private static String sign(TreeMap<String, String> fields, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        text.append("key=").append(key);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in user's wallet (MyWalletBean): {balance}. */
    private static Object wallet(Req req) {
        JSONObject data = new JSONObject();
        data.put("balance", balance(req.user()).doubleValue());
        return data;
    }

    /**
     * Query pageNo, pageSize, createTime (a "yyyy-MM-dd HH:mm:ss" time in the month wanted) and
     * type (1 income, 2 expense; none: both): a page of the user's wallet records of that month,
     * newest first (WalletRecordBean: title, price with its sign, createTime).
     */
    private static Object walletRecords(Req req) {
        long userId = req.user().getLongValue("userId");
        long[] month = month(req.query("createTime"));
        int type = req.intQuery("type", 0);
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> records = ledger(req.store).records;
        for (int i = records.size() - 1; i >= 0; i--) {
            JSONObject r = records.get(i);
            long time = r.getLongValue("createTime");
            if (r.getLongValue("userId") != userId || (type != 0 && r.getIntValue("type") != type)) continue;
            if (month != null && (time < month[0] || time >= month[1])) continue;
            JSONObject out = r.clone();
            out.remove("userId");
            list.add(out);
        }
        return req.page(list);
    }

    /** The start and end (exclusive) of the month of a "yyyy-MM-dd HH:mm:ss" time; null for none. */
    static long[] month(String time) {
        if (time == null) return null;
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
        } catch (ParseException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求参数类型错误:createTime");
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long start = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        return new long[]{start, c.getTimeInMillis()};
    }
}
