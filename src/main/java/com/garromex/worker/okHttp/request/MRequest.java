package com.garromex.worker.okHttp.request;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.util.MMKVUtil;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request to the server: the HTTP verb, the URL, query parameters and an optional JSON body.
 * The verb is fixed here, so HttpClient.get and HttpClient.post send any MRequest the same way.
 * Every request carries the stored access token (MMKV "token") as "Authorization: Bearer token"
 * when one is stored.
 */
public class MRequest {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private final RequestParams params;
    /**
     * The JSON body, or null for a GET or DELETE; an empty String for a POST or PUT with no body.
     */
    private final String body;

    private MRequest(String method, String url, RequestParams params, String body) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.body = body;
    }

    public static MRequest get(String url) {
        return new MRequest("GET", url, null, null);
    }

    /**
     * The params become the query string.
     */
    public static MRequest get(String url, RequestParams params) {
        return new MRequest("GET", url, params, null);
    }

    /**
     * A POST with an empty body, for path-id style URLs such as GRAB_ORDER + orderId.
     */
    public static MRequest post(String url) {
        return new MRequest("POST", url, null, "");
    }

    /**
     * The bean is sent as the JSON body.
     */
    public static MRequest post(String url, Object body) {
        return new MRequest("POST", url, null, JSON.toJSONString(body));
    }

    public static MRequest put(String url) {
        return new MRequest("PUT", url, null, "");
    }

    /**
     * The bean is sent as the JSON body.
     */
    public static MRequest put(String url, Object body) {
        return new MRequest("PUT", url, null, JSON.toJSONString(body));
    }

    /**
     * The params become the query string; the body is empty.
     */
    public static MRequest put(String url, RequestParams params) {
        return new MRequest("PUT", url, params, "");
    }

    /**
     * The params become the query string.
     */
    public static MRequest delete(String url, RequestParams params) {
        return new MRequest("DELETE", url, params, null);
    }

    /**
     * Builds the OkHttp request. Throws IllegalArgumentException when the URL is not an http or
     * https URL.
     */
    Request build() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        RequestBody requestBody = body == null ? null
                : body.isEmpty() ? RequestBody.create(new byte[0], null) : RequestBody.create(body, JSON_TYPE);
        Request.Builder builder = new Request.Builder()
                .url(urlBuilder.build())
                .method(method, requestBody);
        String token = MMKVUtil.getString("token");
        if (!token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        return builder.build();
    }
}
