// Stand-in for the app's REST server (UrlUtil.BASE): one incoming request as a handler sees it, with
// helpers that answer the server's usual errors (missing parameter: code 400; not signed in: 401).
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.List;
import java.util.Map;

public final class Req {
    public final String method;
    public final String path;
    /**
     * For a prefix route (path ending in "/"), the rest of the path, e.g. the order id of
     * GRAB_ORDER + orderId; "" for an exact route.
     */
    public final String pathId;
    public final Map<String, String> query;
    /** The JSON body, or an empty object when the request has none. */
    public final JSONObject body;
    /** The bearer token of the Authorization header, or null. */
    public final String token;
    public final Store store;

    Req(String method, String path, String pathId, Map<String, String> query, JSONObject body,
        String token, Store store) {
        this.method = method;
        this.path = path;
        this.pathId = pathId;
        this.query = query;
        this.body = body;
        this.token = token;
        this.store = store;
    }

    /** A query parameter, or null. */
    public String query(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    public String requireQuery(String name) {
        String value = query(name);
        if (value == null) throw missing(name);
        return value;
    }

    public int requireIntQuery(String name) {
        requireQuery(name);
        return intQuery(name, 0);
    }

    public int intQuery(String name, int defaultValue) {
        String value = query(name);
        if (value == null) return defaultValue;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求参数类型错误:" + name);
        }
    }

    /** A non-empty string field of the body. */
    public String requireString(String name) {
        String value = body.getString(name);
        if (value == null || value.trim().isEmpty()) throw missing(name);
        return value.trim();
    }

    public int requireInt(String name) {
        if (body.get(name) == null) throw missing(name);
        try {
            return body.getIntValue(name);
        } catch (RuntimeException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求参数类型错误:" + name);
        }
    }

    public JSONArray requireArray(String name) {
        JSONArray value;
        try {
            value = body.getJSONArray(name);
        } catch (RuntimeException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求参数类型错误:" + name);
        }
        if (value == null || value.isEmpty()) throw missing(name);
        return value;
    }

    public static ApiException missing(String name) {
        return new ApiException(ApiException.BAD_REQUEST, "请求参数不正确:" + name + "不能为空");
    }

    /** The session of the bearer token; code 401 when there is none or it has expired. */
    public Store.Session session() {
        Store.Session session = store.sessionOf(token);
        if (session == null) throw new ApiException(ApiException.UNAUTHORIZED, "账号未登录");
        return session;
    }

    /** The signed-in user; a WeChat session not yet bound to a phone has none. */
    public JSONObject user() {
        Store.Session session = session();
        JSONObject user = store.users.get(session.userId);
        if (user == null) throw new ApiException(1004001000, "请先绑定手机号");
        return user;
    }

    /**
     * One page of a list as {"list": [...], "total": n}, from the query's pageNo (from 1) and
     * pageSize (default 10).
     */
    public JSONObject page(List<?> all) {
        int pageNo = Math.max(1, intQuery("pageNo", 1));
        int pageSize = Math.max(1, intQuery("pageSize", 10));
        int from = (int) Math.min(all.size(), (long) (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JSONObject page = new JSONObject();
        page.put("list", new JSONArray(all.subList(from, to)));
        page.put("total", all.size());
        return page;
    }
}
