// Stand-in for the app's REST server (UrlUtil.BASE): the user's delivery addresses (ADDRESS_LIST,
// ADDRESS_DETAIL, CREATE_ADDRESS, EDIT_ADDRESS, DEL_ADDRESS), where material goods and VIP gifts are
// sent. Each user sees and changes only their own; at most one is the default, and marking one
// default clears the others. The area must be one of the seed's areas.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AddressApi {
    private static final Map<Store, Book> BOOKS = new WeakHashMap<>();

    /** The addresses of one store, in the order they were made. */
    private static final class Book {
        final List<JSONObject> addresses = new ArrayList<>();
        int nextId = 1;
    }

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/member/address/list", AddressApi::list);        // ADDRESS_LIST
        server.route("GET", "/app-ru-api/member/address/get", AddressApi::detail);       // ADDRESS_DETAIL
        server.route("POST", "/app-ru-api/member/address/create", AddressApi::create);   // CREATE_ADDRESS
        server.route("PUT", "/app-ru-api/member/address/update", AddressApi::update);    // EDIT_ADDRESS
        server.route("DELETE", "/app-ru-api/member/address/delete", AddressApi::delete); // DEL_ADDRESS
    }

    private static Book book(Store store) {
        synchronized (BOOKS) {
            return BOOKS.computeIfAbsent(store, s -> new Book());
        }
    }

    /** The user's address of this id; code 1004004000 when there is none. */
    static JSONObject address(Store store, long userId, int id) {
        for (JSONObject a : book(store).addresses) {
            if (a.getIntValue("id") == id && a.getLongValue("userId") == userId) return a;
        }
        throw new ApiException(1004004000, "收件地址不存在");
    }

    /** The user's addresses, the default first (AddressListBean: the whole list, no page). */
    private static Object list(Req req) {
        long userId = req.user().getLongValue("userId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : book(req.store).addresses) {
            if (a.getLongValue("userId") != userId) continue;
            JSONObject out = a.clone();
            out.remove("userId");
            if (a.getBooleanValue("defaultStatus")) list.add(0, out);
            else list.add(out);
        }
        return list;
    }

    /** Query id: one of the user's addresses (AddressDetailBean). */
    private static Object detail(Req req) {
        JSONObject out = address(req.store, req.user().getLongValue("userId"), req.requireIntQuery("id")).clone();
        out.remove("userId");
        return out;
    }

    /**
     * Body CreateAddressDio {name, mobile, areaId, detailAddress, houseNumber, defaultStatus, lng,
     * lat}: a new address of the user. Data: its id.
     */
    private static Object create(Req req) {
        long userId = req.user().getLongValue("userId");
        Book book = book(req.store);
        JSONObject address = new JSONObject();
        address.put("id", book.nextId++);
        address.put("userId", userId);
        fill(req, address);
        book.addresses.add(address);
        return address.getIntValue("id");
    }

    /** Body CreateAddressDio with the id of one of the user's addresses: changes it. */
    private static Object update(Req req) {
        JSONObject address = address(req.store, req.user().getLongValue("userId"), req.requireInt("id"));
        fill(req, address);
        return true;
    }

    /** Query id: removes one of the user's addresses. */
    private static Object delete(Req req) {
        JSONObject address = address(req.store, req.user().getLongValue("userId"), req.requireIntQuery("id"));
        book(req.store).addresses.remove(address);
        return true;
    }

    /** Checks the body's fields and writes them into the address. */
    private static void fill(Req req, JSONObject address) {
        String name = req.requireString("name");
        String mobile = req.requireString("mobile");
        String areaId = req.requireString("areaId");
        String detailAddress = req.requireString("detailAddress");
        if (!mobile.matches("1[3-9]\\d{9}")) throw new ApiException(ApiException.BAD_REQUEST, "请求参数不正确:手机号格式不正确");
        if (!areaExists(req.store.seed.getJSONArray("areas"), areaId)) {
            throw new ApiException(ApiException.BAD_REQUEST, "请求参数不正确:地区编号不正确");
        }
        boolean isDefault = req.body.getBooleanValue("defaultStatus");
        if (isDefault) {
            for (JSONObject a : book(req.store).addresses) {
                if (a.getLongValue("userId") == address.getLongValue("userId")) a.put("defaultStatus", false);
            }
        }
        address.put("name", name);
        address.put("mobile", mobile);
        address.put("areaId", areaId);
        address.put("detailAddress", detailAddress);
        String houseNumber = req.body.getString("houseNumber");
        address.put("houseNumber", houseNumber == null ? "" : houseNumber.trim());
        address.put("lng", req.body.getString("lng"));
        address.put("lat", req.body.getString("lat"));
        address.put("defaultStatus", isDefault);
    }

    private static boolean areaExists(JSONArray areas, String id) {
        for (int i = 0; areas != null && i < areas.size(); i++) {
            JSONObject area = areas.getJSONObject(i);
            if (id.equals(area.getString("id")) || areaExists(area.getJSONArray("children"), id)) return true;
        }
        return false;
    }

    /** A copy of the user's addresses as the server holds them (tests). */
    public static List<JSONObject> addresses(Store store, long userId) {
        synchronized (store) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : book(store).addresses) if (a.getLongValue("userId") == userId) list.add(a.clone());
            return list;
        }
    }
}
