// Stand-in for the app's REST server (UrlUtil.BASE): endpoints of onboarding, setting the
// work area and recycling categories (SET_RECYCLER, AREA_LIST, ADDRESS_SEARCH, ALL_CATEGORY,
// QUESTION_LIST). Areas, places, categories and questions come from the seed data.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class OnboardingApi {

    static void register(StubServer server) {
        server.route("POST", "/app-ru-api/fpb/recycle-user/set-user-addr-category", OnboardingApi::setRecycler); // SET_RECYCLER
        server.route("GET", "/app-ru-api/system/area/tree", OnboardingApi::areaTree);                  // AREA_LIST
        server.route("POST", "/app-ru-api/fpb/tianditu/search", OnboardingApi::searchAddress);        // ADDRESS_SEARCH
        server.route("GET", "/app-ru-api/fpb/category/list", OnboardingApi::categories);              // ALL_CATEGORY
        server.route("GET", "/app-ru-api/fpb/help/page", OnboardingApi::questions);                   // QUESTION_LIST
    }

    /**
     * Body {areaId, address, longitude, latitude, categoryIds} (SetCategoryDio): sets the signed-in
     * user's work address and main categories. The area and every category must exist.
     */
    private static Object setRecycler(Req req) {
        JSONObject user = req.user();
        String areaId = req.requireString("areaId");
        String address = req.requireString("address");
        if (findArea(req.store.seed.getJSONArray("areas"), areaId) == null) {
            throw new ApiException(1004002000, "所选区域不存在");
        }
        JSONArray categoryIds = req.requireArray("categoryIds");
        for (int i = 0; i < categoryIds.size(); i++) {
            if (category(req, categoryIds.getIntValue(i)) == null) {
                throw new ApiException(1004002001, "回收类目不存在: " + categoryIds.get(i));
            }
        }
        user.put("areaId", areaId);
        user.put("workAddr", address);
        user.put("longitude", req.body.getString("longitude"));
        user.put("latitude", req.body.getString("latitude"));
        user.put("categoryIds", categoryIds);
        user.put("hasWorkAddr", true);
        user.put("hasMainCategory", true);
        return true;
    }

    /** Provinces, each with its cities, each with its districts: [{id, name, children}]. */
    private static Object areaTree(Req req) {
        return req.store.seed.getJSONArray("areas");
    }

    private static JSONObject findArea(JSONArray areas, String id) {
        if (areas == null) return null;
        for (int i = 0; i < areas.size(); i++) {
            JSONObject area = areas.getJSONObject(i);
            if (id.equals(area.getString("id"))) return area;
            JSONObject found = findArea(area.getJSONArray("children"), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Body {postStr: {keyWord, start, count, specify}}, as the Tianditu place search takes it:
     * the places of the city "156" + cityId whose name or address holds the keyword, from offset
     * start (count per page, 10 by default). Data {count: total, pois: [...]}.
     */
    private static Object searchAddress(Req req) {
        JSONObject postStr = req.body.getJSONObject("postStr");
        if (postStr == null) throw Req.missing("postStr");
        String keyWord = postStr.getString("keyWord");
        String specify = postStr.getString("specify");
        if (keyWord == null || keyWord.trim().isEmpty()) throw Req.missing("keyWord");
        if (specify == null || specify.isEmpty()) throw Req.missing("specify");
        int start = Math.max(0, postStr.getIntValue("start"));
        int count = postStr.getIntValue("count") > 0 ? postStr.getIntValue("count") : 10;
        List<Object> hits = new ArrayList<>();
        JSONArray pois = req.store.seed.getJSONArray("pois");
        for (int i = 0; i < pois.size(); i++) {
            JSONObject poi = pois.getJSONObject(i);
            if (specify.equals(poi.getString("cityCode"))
                    && (poi.getString("name").contains(keyWord.trim()) || poi.getString("address").contains(keyWord.trim()))) {
                hits.add(poi);
            }
        }
        JSONObject data = new JSONObject();
        data.put("count", hits.size());
        data.put("pois", new JSONArray(hits.subList(Math.min(start, hits.size()), Math.min(start + count, hits.size()))));
        return data;
    }

    private static JSONObject category(Req req, int id) {
        JSONArray all = req.store.seed.getJSONArray("categories");
        for (int i = 0; i < all.size(); i++) {
            if (all.getJSONObject(i).getIntValue("id") == id) return all.getJSONObject(i);
        }
        return null;
    }

    /** Query type (optional): the categories of that type, 1 recycling or 2 service. */
    private static Object categories(Req req) {
        int type = req.intQuery("type", 0);
        JSONArray result = new JSONArray();
        JSONArray all = req.store.seed.getJSONArray("categories");
        for (int i = 0; i < all.size(); i++) {
            if (type == 0 || all.getJSONObject(i).getIntValue("type") == type) result.add(all.getJSONObject(i));
        }
        return result;
    }

    /** Query pageNo, pageSize, type: one page of the help questions of that type. */
    private static Object questions(Req req) {
        int type = req.intQuery("type", 0);
        List<Object> result = new ArrayList<>();
        JSONArray all = req.store.seed.getJSONArray("questions");
        for (int i = 0; i < all.size(); i++) {
            if (type == 0 || all.getJSONObject(i).getIntValue("type") == type) result.add(all.getJSONObject(i));
        }
        return req.page(result);
    }
}
