// Stand-in for the app's REST server (UrlUtil.BASE, paths under /app-ru-api/), which can't be had.
// A JDK HttpServer on 127.0.0.1 that answers the app's JSON envelope {"code", "msg", "data"}:
// code 0 with the data on success, a non-zero code with a msg on a business error (HTTP 200 either
// way); HTTP 404 for a path it does not serve. Every answer is computed from the request and the
// in-memory Store; seed data comes from stub-server-seed.json.
//
// Endpoints are added per area as a class with a static register(StubServer) that calls
// route(method, path, handler) once per endpoint, listed in the constructor below. A path ending
// in "/" is a prefix route for path-id URLs (GRAB_ORDER + orderId): the handler reads req.pathId.
//
// Tests: StubServer.shared() starts one server (ephemeral port) and points the app at it through
// the system property garromex.api that UrlUtil.BASE reads. By hand: run main([port]) and start the
// app with -Dgarromex.api=<the printed address>.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONWriter;
import com.garromex.worker.util.UrlUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {
    /** The system property that UrlUtil.BASE is read from. */
    public static final String API_PROPERTY = "garromex.api";

    /** Answers one endpoint: returns the envelope's data, or throws ApiException. */
    public interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final String path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }

        boolean isPrefix() {
            return path.endsWith("/");
        }
    }

    private static StubServer shared;

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, HttpHandler> contexts = new LinkedHashMap<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        AuthApi.register(this);
        ConfigApi.register(this);
        OnboardingApi.register(this);
        CosApi.register(this);
        ProfileApi.register(this);
        PromotionApi.register(this);
        RecordApi.register(this);
        PayApi.register(this);
        ChatApi.register(this);
        VipApi.register(this);
        EarnestApi.register(this);
        WithdrawApi.register(this);
        OrderApi.register(this);
        WorkerApi.register(this);
        PointApi.register(this);
        GoodsApi.register(this);
        AddressApi.register(this);
        MallApi.register(this);
        ShopApi.register(this);
        DepotApi.register(this);
        VerifyApi.register(this);
        TrainingApi.register(this);
        LegacyApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        contexts.forEach(http::createContext);
        http.start();
    }

    /** Starts a server on the given port (0: any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /**
     * The one server of this class loader, started on first use on a free port, with the
     * garromex.api property set to it. The app must read UrlUtil for the first time after this
     * call (UrlUtil builds its URLs once); if it already did with another address, this throws.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty(API_PROPERTY, shared.baseUrl());
        }
        if (!shared.baseUrl().equals(UrlUtil.BASE)) {
            throw new IllegalStateException("UrlUtil.BASE is " + UrlUtil.BASE + ", not the stub server "
                    + shared.baseUrl() + ": start the server before the app first reads UrlUtil");
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] serving " + server.baseUrl() + " (run the app with -D"
                + API_PROPERTY + "=" + server.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves method + path with the handler; a path ending in "/" serves every path below it. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /**
     * Serves every request below path (e.g. "/cos/") with a plain HTTP handler, outside the JSON
     * envelope (file storage). The handler locks the store while it reads or changes it.
     */
    public void context(String path, HttpHandler handler) {
        contexts.put(path, handler);
    }

    // ---- what tests may do that the outside world would ----

    /** The last SMS code sent to the phone, or null. */
    public String smsCode(String mobile) {
        return store.lastSmsCode(mobile);
    }

    /** A one-key login token of the carrier for this phone (see Store.issueOneKeyToken). */
    public String issueOneKeyToken(String mobile) {
        return store.issueOneKeyToken(mobile);
    }

    /** A WeChat auth code for this openid (see Store.issueWxCode). */
    public String issueWxCode(String openid) {
        return store.issueWxCode(openid);
    }

    /** Marks a payment paid; only tests do this, the server never does. */
    public void markPaid(String orderNo) {
        store.markPaid(orderNo);
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        JSONObject envelope = new JSONObject();
        int status;
        byte[] bytes;
        synchronized (store) {
            status = answer(exchange, method, path, envelope);
            // Written while the store is locked, since data may be a live part of it.
            bytes = JSON.toJSONString(envelope, JSONWriter.Feature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[stub-server] " + method + " " + path + " -> " + status + " code " + envelope.get("code"));
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Fills the envelope and returns the HTTP status. */
    private int answer(HttpExchange exchange, String method, String path, JSONObject envelope) throws IOException {
        int status = 200;
        try {
            Route route = find(method, path);
            if (route == null) {
                status = 404;
                envelope.put("code", ApiException.NOT_FOUND);
                envelope.put("msg", "请求地址不存在: " + method + " " + path);
            } else {
                Req req = new Req(method, path, route.isPrefix() ? path.substring(route.path.length()) : "",
                        parseQuery(exchange.getRequestURI().getRawQuery()), parseBody(exchange),
                        bearer(exchange.getRequestHeaders().getFirst("Authorization")), store);
                Object data = route.handler.handle(req);
                envelope.put("code", 0);
                envelope.put("msg", "");
                envelope.put("data", data);
            }
        } catch (ApiException e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope.put("code", 500);
            envelope.put("msg", "系统异常: " + e);
        }
        if (!envelope.containsKey("data")) envelope.put("data", null);
        return status;
    }

    private Route find(String method, String path) {
        Route best = null;
        for (Route route : routes) {
            if (!route.method.equals(method)) continue;
            if (route.path.equals(path)) return route;
            if (route.isPrefix() && path.startsWith(route.path) && path.length() > route.path.length()
                    && (best == null || route.path.length() > best.path.length())) {
                best = route;
            }
        }
        return best;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    private static JSONObject parseBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JSONObject();
        try {
            JSONObject body = JSON.parseObject(text);
            return body == null ? new JSONObject() : body;
        } catch (JSONException | ClassCastException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求体不是JSON对象");
        }
    }

    private static String bearer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String token = authorization.substring("Bearer ".length()).trim();
        return token.isEmpty() ? null : token;
    }
}
