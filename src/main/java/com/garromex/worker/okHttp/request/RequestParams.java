package com.garromex.worker.okHttp.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key-value parameters of a request. MRequest sends them as the query string, in the order they
 * were put; a key put twice keeps its last value.
 */
public class RequestParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public RequestParams() {
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    Map<String, Object> getParams() {
        return params;
    }
}
