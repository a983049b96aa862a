// Stand-in for the app's REST server (UrlUtil.BASE): withdrawals from the wallet and the settlement
// accounts they go to (WALLET_WITHDRAW, WITHDRAW_RECORD, SETTLEMENT_LIST, ACCOUNT_INFO, ADD_ACCOUNT,
// UPDATE_ACCOUNT, DEL_ACCOUNT, BIND_SOCIAL). A user has at most one account of each type: 1 an
// Alipay account (account and holder name), 2 the WeChat account bound through BIND_SOCIAL (its
// openid). A withdrawal takes the amount from the balance (PayApi.debit), so it can't take more
// than the balance holds, and waits for the platform's audit (status 0); its fee is the setting
// fpb.withdraw.fee-rate (a percentage) and its minimum fpb.withdraw.mini-amount, as CONFIG_VALUE
// serves them; the maximum comes from money.json.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class WithdrawApi {
    /** Account types, as the app sends them. */
    private static final int ALIPAY = 1, WECHAT = 2;
    /** Social type of WeChat (BindSocialDio). */
    private static final int SOCIAL_WECHAT = 32;
    private static final Map<Store, Accounts> ACCOUNTS = new WeakHashMap<>();

    /** The settlement accounts and withdrawals of one store. */
    private static final class Accounts {
        final List<JSONObject> accounts = new ArrayList<>();
        final List<JSONObject> withdrawals = new ArrayList<>();
        int nextAccountId = 1;
        int nextWithdrawId = 1;
    }

    static void register(StubServer server) {
        server.route("POST", "/app-ru-api/pay/wallet-withdraw/create", WithdrawApi::withdraw);          // WALLET_WITHDRAW
        server.route("GET", "/app-ru-api/pay/wallet-withdraw/page", WithdrawApi::withdrawals);          // WITHDRAW_RECORD
        server.route("GET", "/app-ru-api/fpb/settlement-account/list", WithdrawApi::list);              // SETTLEMENT_LIST
        server.route("GET", "/app-ru-api/fpb/settlement-account/get", WithdrawApi::info);               // ACCOUNT_INFO
        server.route("POST", "/app-ru-api/fpb/settlement-account/create", WithdrawApi::add);            // ADD_ACCOUNT
        server.route("PUT", "/app-ru-api/fpb/settlement-account/update", WithdrawApi::update);          // UPDATE_ACCOUNT
        server.route("DELETE", "/app-ru-api/fpb/settlement-account/delete", WithdrawApi::delete);       // DEL_ACCOUNT
        server.route("POST", "/app-ru-api/member/social-user/bind", WithdrawApi::bindSocial);           // BIND_SOCIAL
    }

    private static Accounts accounts(Store store) {
        synchronized (ACCOUNTS) {
            return ACCOUNTS.computeIfAbsent(store, s -> new Accounts());
        }
    }

    /** The user's accounts, oldest first. */
    public static List<JSONObject> accounts(Store store, long userId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : accounts(store).accounts) if (a.getLongValue("userId") == userId) list.add(a);
        return list;
    }

    /** The user's withdrawals, oldest first. */
    public static List<JSONObject> withdrawals(Store store, long userId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject w : accounts(store).withdrawals) if (w.getLongValue("userId") == userId) list.add(w);
        return list;
    }

    private static JSONObject out(JSONObject record) {
        JSONObject out = record.clone();
        out.remove("userId");
        return out;
    }

    // ---- accounts ----

    /** The signed-in user's accounts (SettleListBean: [{id, type, account, alipayName, defaultStatus}]). */
    private static Object list(Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : accounts(req.store, req.user().getLongValue("userId"))) list.add(out(a));
        return list;
    }

    private static JSONObject own(Req req, int id) {
        for (JSONObject a : accounts(req.store, req.user().getLongValue("userId"))) {
            if (a.getIntValue("id") == id) return a;
        }
        throw new ApiException(1023001000, "结算账户不存在");
    }

    /** Query id: one of the signed-in user's accounts (SettleInfoBean). */
    private static Object info(Req req) {
        return out(own(req, req.requireIntQuery("id")));
    }

    /**
     * Body {type, account, alipayName, defaultStatus} (CreateAccountDio): adds the user's account of
     * that type; an Alipay one needs the holder's name, a WeChat one the openid bound by
     * BIND_SOCIAL. The first account, or one marked default, becomes the default. Data: its id.
     */
    private static Object add(Req req) {
        JSONObject user = req.user();
        int type = req.requireInt("type");
        String account = req.requireString("account");
        check(user, type, account, req);
        List<JSONObject> mine = accounts(req.store, user.getLongValue("userId"));
        for (JSONObject a : mine) {
            if (a.getIntValue("type") == type) throw new ApiException(1023001001, "该类型的结算账户已存在");
        }
        JSONObject a = new JSONObject();
        a.put("id", accounts(req.store).nextAccountId++);
        a.put("userId", user.getLongValue("userId"));
        a.put("type", type);
        a.put("account", account);
        a.put("alipayName", type == ALIPAY ? req.requireString("alipayName") : "");
        a.put("defaultStatus", false);
        accounts(req.store).accounts.add(a);
        if (mine.isEmpty() || req.body.getBooleanValue("defaultStatus")) makeDefault(mine, a);
        return a.getIntValue("id");
    }

    /**
     * Body {id, type, account, alipayName, defaultStatus} (CreateAccountDio): changes the account
     * and holder name of one of the user's accounts (its type stays); defaultStatus true makes it
     * the default. Data true.
     */
    private static Object update(Req req) {
        JSONObject user = req.user();
        JSONObject a = own(req, req.requireInt("id"));
        if (req.requireInt("type") != a.getIntValue("type")) throw new ApiException(1023001002, "结算账户类型不可修改");
        String account = req.requireString("account");
        check(user, a.getIntValue("type"), account, req);
        a.put("account", account);
        if (a.getIntValue("type") == ALIPAY) a.put("alipayName", req.requireString("alipayName"));
        if (req.body.getBooleanValue("defaultStatus")) makeDefault(accounts(req.store, user.getLongValue("userId")), a);
        return true;
    }

    private static void check(JSONObject user, int type, String account, Req req) {
        if (type == ALIPAY) {
            req.requireString("alipayName");
        } else if (type == WECHAT) {
            if (!account.equals(user.getString("openid"))) throw new ApiException(1023001003, "请先绑定微信");
        } else {
            throw new ApiException(ApiException.BAD_REQUEST, "结算账户类型不正确");
        }
    }

    private static void makeDefault(List<JSONObject> mine, JSONObject chosen) {
        for (JSONObject a : mine) a.put("defaultStatus", false);
        chosen.put("defaultStatus", true);
    }

    /** Query id: deletes one of the user's accounts. Data true. */
    private static Object delete(Req req) {
        accounts(req.store).accounts.remove(own(req, req.requireIntQuery("id")));
        return true;
    }

    /**
     * Body {type, code, state} (BindSocialDio): exchanges a WeChat auth code for its openid and
     * binds it to the signed-in user (refused when another user holds it). Data: the openid, the
     * account of the WeChat settlement account.
     */
    private static Object bindSocial(Req req) {
        JSONObject user = req.user();
        if (req.requireInt("type") != SOCIAL_WECHAT) throw new ApiException(1004004000, "不支持的社交平台");
        String openid = req.store.useWxCode(req.requireString("code"));
        if (openid == null) throw new ApiException(1004004001, "微信授权失败，请重试");
        JSONObject holder = req.store.userByOpenid(openid);
        if (holder != null && holder != user) throw new ApiException(1004004002, "该微信已绑定其他账号");
        user.put("openid", openid);
        return openid;
    }

    // ---- withdrawals ----

    /**
     * Body {type, price, accountNo, name} (WithdrawDio): takes price from the balance for a payout
     * to the user's account of that type, less the fee; refused below the minimum, above the
     * maximum, to an account the user hasn't got, or beyond the balance. Data: the withdrawal id.
     */
    private static Object withdraw(Req req) {
        JSONObject user = req.user();
        int type = req.requireInt("type");
        if (req.body.get("price") == null) throw Req.missing("price");
        BigDecimal price = req.body.getBigDecimal("price");
        JSONObject config = req.store.seed.getJSONObject("configValues");
        BigDecimal min = new BigDecimal(config.getString("fpb.withdraw.mini-amount"));
        BigDecimal max = new BigDecimal(PayApi.money().getString("maxWithdraw"));
        if (price.compareTo(min) < 0) throw new ApiException(1024001000, "提现金额最低" + min.toPlainString() + "元");
        if (price.compareTo(max) > 0) throw new ApiException(1024001001, "提现金额最高" + max.toPlainString() + "元");
        if (price.stripTrailingZeros().scale() > 2) throw new ApiException(1024001002, "提现金额最多两位小数");
        String accountNo = req.requireString("accountNo");
        JSONObject account = null;
        for (JSONObject a : accounts(req.store, user.getLongValue("userId"))) {
            if (a.getIntValue("type") == type && a.getString("account").equals(accountNo)) account = a;
        }
        if (account == null) throw new ApiException(1024001003, "提现账户不存在，请先添加提现账户");
        PayApi.debit(req.store, user, price, "提现");
        BigDecimal fee = PayApi.yuan(price.multiply(new BigDecimal(config.getString("fpb.withdraw.fee-rate"))).movePointLeft(2));
        JSONObject w = new JSONObject();
        w.put("id", accounts(req.store).nextWithdrawId++);
        w.put("userId", user.getLongValue("userId"));
        w.put("type", type);
        w.put("name", account.getString("alipayName"));
        w.put("accountNo", accountNo);
        w.put("price", PayApi.yuan(price).doubleValue());
        w.put("feePrice", fee.doubleValue());
        w.put("status", 0);
        w.put("auditReason", null);
        w.put("createTime", System.currentTimeMillis());
        accounts(req.store).withdrawals.add(w);
        return w.getIntValue("id");
    }

    /**
     * Query pageNo, pageSize, createTime (a time in the month wanted): the signed-in user's
     * withdrawals of that month, newest first (WithdrawRecordBean).
     */
    private static Object withdrawals(Req req) {
        long[] month = PayApi.month(req.query("createTime"));
        List<JSONObject> mine = withdrawals(req.store, req.user().getLongValue("userId"));
        List<JSONObject> list = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            long time = mine.get(i).getLongValue("createTime");
            if (month == null || (time >= month[0] && time < month[1])) list.add(out(mine.get(i)));
        }
        return req.page(list);
    }
}
