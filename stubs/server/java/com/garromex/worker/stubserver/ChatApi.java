// Stand-in for the app's REST server (UrlUtil.BASE): the chat endpoints (CHAT_INFO, SERVICE_ID,
// DEPOT_CATEGORY). A chat peer is named by its IM user id "<userType>_<id>" (1 customer, 4 depot, and the
// customer-service accounts' type); CHAT_INFO answers its profile for ChatActivity's header (and keeps it in the IM
// stand-in, where the conversation list reads it) and, for a depot, the phone, VIP and position of the depot block.
// SERVICE_ID gives the signed-in user the customer-service account that serves them: on first ask the account serving
// the fewest users, kept from then on. DEPOT_CATEGORY lists a depot's recycling categories. Peers and accounts come
// from chat.json, the categories from the seed's categories.
package com.garromex.worker.stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.tencent.imsdk.v2.V2TIMStandInServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ChatApi {
    /** The seed of the chat endpoints: customer-service accounts, customers and depots. */
    public static final String SEED = "/chat.json";
    /** IM user types of chat peers, the prefix of their IM user id. */
    public static final int CUSTOMER = 1, DEPOT = 4;

    private static final JSONObject CHAT = Store.load(SEED);
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** What one store adds for chat: who serves whom, and when the server started (depots' VIP runs from it). */
    private static final class State {
        final Map<Long, Integer> serviceOf = new HashMap<>();
        final long startedAt = System.currentTimeMillis();
    }

    static void register(StubServer server) {
        server.route("GET", "/app-ru-api/fpb/im-user/get-base", ChatApi::chatInfo);                  // CHAT_INFO
        server.route("GET", "/app-ru-api/fpb/cs-account/get", ChatApi::serviceAccount);              // SERVICE_ID
        server.route("GET", "/app-ru-api/fpb/recycle-bin-category/list", ChatApi::depotCategories);  // DEPOT_CATEGORY
    }

    static JSONObject chat() {
        return CHAT;
    }

    private static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, s -> new State());
        }
    }

    /** The entry of the seed list whose key field is id, or null. */
    private static JSONObject find(String list, String key, long id) {
        JSONArray entries = CHAT.getJSONArray(list);
        for (int i = 0; i < entries.size(); i++) {
            if (entries.getJSONObject(i).getLongValue(key) == id) return entries.getJSONObject(i);
        }
        return null;
    }

    /** A depot's VIP end time (ms; 0 when not VIP), as CHAT_INFO gives it. */
    static long depotVipEndTime(Store store, JSONObject depot) {
        int vipDays = depot.getIntValue("vipDays");
        return vipDays == 0 ? 0 : state(store).startedAt + vipDays * 86_400_000L;
    }

    /** The IM user id of a customer-service account. */
    public static String serviceImUserId(int accountId) {
        return CHAT.getIntValue("serviceUserType") + "_" + accountId;
    }

    /**
     * Query userId, userType: {nickname, avatar, imOnlineStatus (1 online), imOnlineLast (ms)} of the peer (ChatInfoBean);
     * a depot adds {mobile, vipLevel, vipEndTime, lat, lng}.
     */
    private static Object chatInfo(Req req) {
        req.session();
        int type = req.requireIntQuery("userType");
        int id = req.requireIntQuery("userId");
        JSONObject peer;
        if (type == CHAT.getIntValue("serviceUserType")) peer = find("serviceAccounts", "id", id);
        else if (type == CUSTOMER) peer = find("customers", "id", id);
        else if (type == DEPOT) peer = find("depots", "recycleBinId", id);
        else peer = null;
        if (peer == null) throw new ApiException(1030001000, "聊天对象不存在");

        JSONObject data = new JSONObject();
        data.put("nickname", type == DEPOT ? peer.getString("binName") : peer.getString("nickname"));
        data.put("avatar", type == DEPOT ? peer.getString("logo") : peer.getString("avatar"));
        V2TIMStandInServer.setUserProfile(type + "_" + id, data.getString("nickname"), data.getString("avatar"));
        long minutes = peer.getLongValue("lastOnlineMinutes");
        data.put("imOnlineStatus", minutes == 0 ? 1 : 0);
        data.put("imOnlineLast", System.currentTimeMillis() - minutes * 60_000);
        if (type == DEPOT) {
            data.put("mobile", peer.getString("mobile"));
            data.put("vipLevel", peer.getIntValue("vipLevel"));
            data.put("vipEndTime", depotVipEndTime(req.store, peer));
            data.put("lat", peer.getDoubleValue("lat"));
            data.put("lng", peer.getDoubleValue("lng"));
        }
        return data;
    }

    /** {imUserId} of the customer-service account serving the signed-in user (ServiceBean). */
    private static Object serviceAccount(Req req) {
        long userId = req.user().getLongValue("userId");
        Map<Long, Integer> serviceOf = state(req.store).serviceOf;
        Integer accountId = serviceOf.get(userId);
        if (accountId == null) {
            JSONArray accounts = CHAT.getJSONArray("serviceAccounts");
            int fewest = Integer.MAX_VALUE;
            for (int i = 0; i < accounts.size(); i++) {
                int id = accounts.getJSONObject(i).getIntValue("id");
                int served = Collections.frequency(serviceOf.values(), id);
                if (served < fewest) {
                    fewest = served;
                    accountId = id;
                }
            }
            serviceOf.put(userId, accountId);
        }
        JSONObject data = new JSONObject();
        data.put("imUserId", serviceImUserId(accountId));
        return data;
    }

    /** Query recycleBinId: the depot's recycling categories [{id, title}] (DepotCategoryBean). */
    private static Object depotCategories(Req req) {
        JSONObject depot = find("depots", "recycleBinId", req.requireIntQuery("recycleBinId"));
        if (depot == null) throw new ApiException(1030002000, "回收站不存在");
        JSONArray ids = depot.getJSONArray("categoryIds");
        JSONArray all = req.store.seed.getJSONArray("categories");
        JSONArray list = new JSONArray();
        for (int i = 0; i < ids.size(); i++) {
            for (int j = 0; j < all.size(); j++) {
                JSONObject category = all.getJSONObject(j);
                if (category.getIntValue("id") == ids.getIntValue(i)) {
                    JSONObject item = new JSONObject();
                    item.put("id", category.getIntValue("id"));
                    item.put("title", category.getString("title"));
                    list.add(item);
                }
            }
        }
        return list;
    }
}
