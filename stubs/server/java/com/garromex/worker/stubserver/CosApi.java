// Stand-in for the app's REST server (UrlUtil.BASE) and for the Tencent COS bucket it hands out keys
// to: CON_SIGN issues temporary keys to the signed-in user, and the server itself keeps the
// bucket's files under <BASE>/cos/<bucket>/<cosPath> (where the COS SDK stand-in puts them).
//
// PUT stores the request body as the file when the request carries a COS signature (sha1, no
// signed headers or parameters) made with a live temporary key and its session token; otherwise
// it answers 403 with the COS error code. GET serves a stored file to anyone (public-read bucket),
// 404 when there is none. The bucket, region and key lifetime come from mine.json ("cos").
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CosApi {
    /** Where the files of a bucket are served: PREFIX + bucket + "/" + cosPath. */
    public static final String PREFIX = "/cos/";

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** A temporary key as CON_SIGN issued it. */
    private static final class Key {
        final String secretKey;
        final String sessionToken;
        final long startTime;
        final long expiredTime;

        Key(String secretKey, String sessionToken, long startTime, long expiredTime) {
            this.secretKey = secretKey;
            this.sessionToken = sessionToken;
            this.startTime = startTime;
            this.expiredTime = expiredTime;
        }
    }

    /** A stored file. */
    private static final class StoredFile {
        final byte[] bytes;
        final String contentType;
        final String eTag;

        StoredFile(byte[] bytes, String contentType, String eTag) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.eTag = eTag;
        }
    }

    /** The keys (by secret id) and files (by bucket + "/" + cosPath) of one store. */
    private static final class State {
        final Map<String, Key> keys = new HashMap<>();
        final Map<String, StoredFile> files = new HashMap<>();
    }

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/infra/file/get-cos-sign", CosApi::sign); // CON_SIGN
        server.context(PREFIX, exchange -> serve(server.store(), exchange));
    }

    private static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new State());
        }
    }

    private static JSONObject cos() {
        return ProfileApi.mine().getJSONObject("cos");
    }

    /**
     * True when the URL names a file stored in the bucket (any host: the path decides), as the
     * endpoints that take uploaded pictures check them.
     */
    public static boolean holds(Store store, String url) {
        String path;
        try {
            URI uri = URI.create(url);
            if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) return false;
            path = uri.getPath();
        } catch (IllegalArgumentException e) {
            return false;
        }
        return path != null && path.startsWith(PREFIX)
                && state(store).files.containsKey(path.substring(PREFIX.length()));
    }

    /**
     * Temporary keys for the signed-in user (CosSignBean): {bucket, region, domain, startTime,
     * expiredTime, credentials: {tmpSecretId, tmpSecretKey, sessionToken}}, times in epoch seconds.
     * domain is empty: files are read where they were put.
     */
    private static Object sign(Req req) {
        req.user();
        JSONObject cos = cos();
        long now = System.currentTimeMillis() / 1000;
        long expired = now + cos.getLongValue("keySeconds");
        String secretId = "AKID" + req.store.randomHex(16);
        Key key = new Key(req.store.randomHex(20), req.store.randomHex(24), now, expired);
        state(req.store).keys.put(secretId, key);

        JSONObject credentials = new JSONObject();
        credentials.put("tmpSecretId", secretId);
        credentials.put("tmpSecretKey", key.secretKey);
        credentials.put("sessionToken", key.sessionToken);
        JSONObject data = new JSONObject();
        data.put("bucket", cos.getString("bucket"));
        data.put("region", cos.getString("region"));
        data.put("domain", "");
        data.put("startTime", now);
        data.put("expiredTime", expired);
        data.put("credentials", credentials);
        return data;
    }

    // ---- the bucket ----

    private static void serve(Store store, HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        String key = exchange.getRequestURI().getPath().substring(PREFIX.length());
        int slash = key.indexOf('/');
        String bucket = slash < 0 ? key : key.substring(0, slash);
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status;
        byte[] answer;
        String contentType = "application/xml";
        synchronized (store) {
            State state = state(store);
            if (!bucket.equals(cos().getString("bucket"))) {
                status = 404;
                answer = error("NoSuchBucket", "The specified bucket does not exist.");
            } else if (slash < 0 || slash == key.length() - 1) {
                status = 400;
                answer = error("InvalidURI", "No object key.");
            } else if ("PUT".equals(method)) {
                String refusal = refusal(state, exchange, rawPath);
                if (refusal != null) {
                    status = 403;
                    answer = error(refusal, "Access denied.");
                } else {
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    String eTag = "\"" + hex(digest("MD5", body)) + "\"";
                    state.files.put(key, new StoredFile(body, type == null ? "application/octet-stream" : type, eTag));
                    exchange.getResponseHeaders().set("ETag", eTag);
                    status = 200;
                    answer = new byte[0];
                }
            } else if ("GET".equals(method)) {
                StoredFile file = state.files.get(key);
                if (file == null) {
                    status = 404;
                    answer = error("NoSuchKey", "The specified key does not exist.");
                } else {
                    status = 200;
                    answer = file.bytes;
                    contentType = file.contentType;
                    exchange.getResponseHeaders().set("ETag", file.eTag);
                }
            } else {
                status = 405;
                answer = error("MethodNotAllowed", "The specified method is not allowed.");
            }
        }
        System.out.println("[stub-server] " + method + " " + rawPath + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Why the PUT is refused, as a COS error code; null when its signature and key hold. */
    private static String refusal(State state, HttpExchange exchange, String rawPath) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null) return "AccessDenied";
        Map<String, String> sign = new HashMap<>();
        for (String pair : authorization.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) sign.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Key key = sign.get("q-ak") == null ? null : state.keys.get(sign.get("q-ak"));
        if (key == null) return "InvalidAccessKeyId";
        if (!key.sessionToken.equals(exchange.getRequestHeaders().getFirst("x-cos-security-token"))) {
            return "InvalidToken";
        }
        String keyTime = sign.get("q-key-time");
        long now = System.currentTimeMillis() / 1000;
        String[] times = keyTime == null ? new String[0] : keyTime.split(";");
        try {
            if (times.length != 2 || Long.parseLong(times[0]) < key.startTime || Long.parseLong(times[1]) > key.expiredTime
                    || now < Long.parseLong(times[0]) || now > Long.parseLong(times[1])) {
                return "RequestTimeTooSkewed";
            }
        } catch (NumberFormatException e) {
            return "AccessDenied";
        }
        String httpString = "put\n" + rawPath + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n"
                + hex(digest("SHA-1", httpString.getBytes(StandardCharsets.UTF_8))) + "\n";
        String expected = hmacSha1Hex(hmacSha1Hex(key.secretKey, keyTime), stringToSign);
        return expected.equals(sign.get("q-signature")) ? null : "SignatureDoesNotMatch";
    }

    private static byte[] error(String code, String message) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
                + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmacSha1Hex(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
