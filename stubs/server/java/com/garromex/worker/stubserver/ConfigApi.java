// Stand-in for the app's REST server (UrlUtil.BASE): public configuration endpoints (CONFIG,
// CONFIG_VALUE, CONFIG_VALUES, VERSION_INFO), answered from the seed data.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

final class ConfigApi {

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/fpb/config-pub/get", ConfigApi::config);                 // CONFIG
        server.route("GET", "/app-ru-api/infra/config/get-value-by-key", ConfigApi::value);      // CONFIG_VALUE
        server.route("GET", "/app-ru-api/infra/config/get-value-by-keys", ConfigApi::values);    // CONFIG_VALUES
        server.route("GET", "/app-ru-api/fpb/config-pub/version", ConfigApi::version);           // VERSION_INFO
    }

    /** The public settings (ConfigBean): serviceTel, serviceEmail... */
    private static Object config(Req req) {
        return req.store.seed.getJSONObject("configPub").clone();
    }

    /** Query key: the value of one setting, as a String. */
    private static Object value(Req req) {
        String key = req.requireQuery("key");
        String value = req.store.seed.getJSONObject("configValues").getString(key);
        if (value == null) throw new ApiException(1001000000, "参数配置不存在: " + key);
        return value;
    }

    /** Query keys (comma separated): {key: value} of the settings that exist. */
    private static Object values(Req req) {
        JSONObject all = req.store.seed.getJSONObject("configValues");
        JSONObject data = new JSONObject();
        for (String key : req.requireQuery("keys").split(",")) {
            String value = all.getString(key.trim());
            if (value != null) data.put(key.trim(), value);
        }
        return data;
    }

    /**
     * Query clientType and platform: the newest version published for them (VersionBean: version,
     * content, forceUpdate, downloadUrl), or null when none is.
     */
    private static Object version(Req req) {
        int clientType = req.requireIntQuery("clientType");
        int platform = req.requireIntQuery("platform");
        JSONObject newest = null;
        JSONArray versions = req.store.seed.getJSONArray("versions");
        for (int i = 0; i < versions.size(); i++) {
            JSONObject v = versions.getJSONObject(i);
            if (v.getIntValue("clientType") == clientType && v.getIntValue("platform") == platform
                    && (newest == null || compare(v.getString("version"), newest.getString("version")) > 0)) {
                newest = v;
            }
        }
        return newest == null ? null : newest.clone();
    }

    /** Compares dotted version numbers part by part: 2.10.0 is newer than 2.9.1. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
