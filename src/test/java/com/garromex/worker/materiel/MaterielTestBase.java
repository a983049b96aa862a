package com.garromex.worker.materiel;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.materiel.activity.MaterielMallActivity;
import com.garromex.worker.stubserver.MallApi;
import com.garromex.worker.stubserver.PayApi;
import com.garromex.worker.util.MMKVUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Helpers of the material mall tests: a signed-in user on Home who opens the mall as Home does,
 * what the user did earlier through the server's own endpoints,
 * and the server's state.
 */
abstract class MaterielTestBase extends AppTest {
    /** Starts the app with a new signed-in user, lands on Home and opens the mall from it. */
    MaterielMallActivity mall() {
        user = signedInUser(newPhone());
        return openMall();
    }

    /** Starts the app for the signed-in user, lands on Home and opens the mall as Home does. */
    static MaterielMallActivity openMall() {
        HomeActivity home = follow(startApp().get(), HomeActivity.class);
        click(home, R.id.tv_mall);
        return follow(home, MaterielMallActivity.class);
    }

    // ---- what the user did earlier, through the server's own endpoints ----

    /** Calls the server as the app does, with the user's token; returns the envelope's data. */
    static Object api(String method, String path, Object body) {
        RequestBody requestBody = body == null ? null
                : RequestBody.create(JSON.toJSONString(body), MediaType.get("application/json"));
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + MMKVUtil.getString("token"))
                .method(method, requestBody).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject envelope = JSON.parseObject(response.body().string());
            assertEquals(envelope.getString("msg"), 0, envelope.getIntValue("code"));
            return envelope.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** An address the user saved earlier; returns its id. */
    static int savedAddress(String name, String mobile, boolean isDefault) {
        JSONObject address = new JSONObject();
        address.put("name", name);
        address.put("mobile", mobile);
        address.put("areaId", "110105");
        address.put("detailAddress", "朝阳公园");
        address.put("houseNumber", "南门1号");
        address.put("defaultStatus", isDefault);
        return (Integer) api("POST", "/app-ru-api/member/address/create", address);
    }

    /** An order the user placed earlier: count of the SKU, to the address; returns {id, payOrderId}. */
    static JSONObject placedOrder(int skuId, int count, int addressId) {
        JSONObject item = new JSONObject();
        item.put("skuId", skuId);
        item.put("count", count);
        JSONObject order = new JSONObject();
        order.put("items", List.of(item));
        order.put("addressId", addressId);
        return (JSONObject) api("POST", "/app-ru-api/material/order/create", order);
    }

    // ---- the server's state ----

    BigDecimal balance() {
        synchronized (server.store()) {
            return PayApi.balance(user);
        }
    }

    /** The user's orders on the server, oldest first. */
    List<JSONObject> orders() {
        return MallApi.orders(server.store(), user.getLongValue("userId"));
    }

    static JSONObject payment(int payOrderId) {
        synchronized (server.store()) {
            JSONObject payment = PayApi.payment(server.store(), payOrderId);
            return payment == null ? null : payment.clone();
        }
    }
}
