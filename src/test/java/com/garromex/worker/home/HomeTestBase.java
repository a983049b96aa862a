package com.garromex.worker.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.order.adapter.OrderAdapter;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.stubserver.OrderApi;
import com.garromex.worker.stubserver.TrainingApi;
import com.garromex.worker.stubserver.VerifyApi;
import com.garromex.worker.util.MMKVUtil;
import com.ncorti.slidetoact.SlideToActView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers of the order hall tests: a signed-in worker whose work address is a place of its own (so
 * the hall around it holds only the orders the test has customers place), Home with the location
 * permission granted, taps on rows and their buttons, slides, and the server's state.
 */
abstract class HomeTestBase extends AppTest {
    private static final AtomicInteger PLACES = new AtomicInteger();

    ActivityController<HomeActivity> homeController;

    /**
     * A signed-in worker as onboarding and verification leave one: work address and categories
     * set, real-name verified (authStatus 2) and training passed (trainingStatus 20) as given.
     */
    JSONObject worker(int authStatus, int trainingStatus) {
        user = signedInUser(newPhone());
        int n = PLACES.getAndIncrement() % 60;
        synchronized (server.store()) {
            user.put("authStatus", authStatus);
            user.put("trainingStatus", trainingStatus);
            user.put("name", "测试师傅" + n);
            user.put("workAddr", "测试区" + n + "号");
            user.put("latitude", String.valueOf(20.0 + n * 0.5));
            user.put("longitude", "100.0");
            JSONArray categories = new JSONArray();
            categories.add(1);
            categories.add(2);
            categories.add(4);
            user.put("categoryIds", categories);
            user.put("hasWorkAddr", true);
            user.put("hasMainCategory", true);
        }
        return user;
    }

    /** A verified, trained worker. */
    JSONObject worker() {
        return worker(2, 20);
    }

    /**
     * Starts the app for the worker, with the location permission granted (and the notice about
     * notifications answered before), lands on Home, and lets the phone find itself at the work
     * address.
     */
    HomeActivity home() {
        MMKVUtil.saveBool("HAS_REQUEST", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        homeController = open(startApp().get(), HomeActivity.class);
        locate(user.getDoubleValue("latitude"), user.getDoubleValue("longitude"));
        return homeController.get();
    }

    /**
     * A request from another phone signed in as that user (its own session): the reply's envelope.
     */
    static JSONObject callAs(JSONObject who, String method, String path, String body) {
        String token;
        synchronized (server.store()) {
            token = server.store().newSession(who.getLongValue("userId"), null).accessToken;
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return com.alibaba.fastjson2.JSON.parseObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Another worker near the same place, verified, trained, online and VIP. */
    JSONObject otherWorker() {
        JSONObject other;
        synchronized (server.store()) {
            other = server.store().userForMobile(newPhone(), null);
            for (String k : new String[]{"latitude", "longitude", "workAddr"}) other.put(k, user.get(k));
            other.put("authStatus", VerifyApi.VERIFIED);
            other.put("trainingStatus", TrainingApi.TRAINED);
            other.put("isAcceptOrder", 1);
            other.put("vipLevel", 3);
            other.put("vipEndTime", System.currentTimeMillis() + 3600_000L);
        }
        return other;
    }

    /** A push notification with these extras reaches the phone. */
    static void push(String extras) {
        assertTrue(cn.jpush.android.api.JPushStandInServer.pushNotification(RuntimeEnvironment.getApplication(), null,
                "通知", "您的资料已更新", extras));
        settle();
    }

    /** The server changed the worker's record; the verification-result push makes Home read it again. */
    static void userChangedPush() {
        push("{\"action\":\"user_auth_notice\"}");
    }

    /** A customer near the worker places an order from a template of orders.json. */
    int publish(String template) {
        return OrderApi.publish(server, template, user);
    }

    static JSONObject order(int orderId) {
        return OrderApi.order(server, orderId);
    }

    /**
     * A view of the DialogX dialog that holds the anchor view (an id only that dialog has), for ids
     * the screen itself has too.
     */
    static View inDialog(Activity activity, int anchorId, int id) {
        View anchor = dialogView(activity, anchorId);
        for (android.view.ViewParent p = anchor.getParent(); p instanceof View; p = p.getParent()) {
            View found = ((View) p).findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no such view in the dialog");
    }

    static boolean isShown(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return true;
        }
        return false;
    }

    /** The orders the Home list shows. */
    static List<OrderDetailBean> rows(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.rv_order);
        return ((OrderAdapter) list.getAdapter()).getData();
    }

    static boolean listed(HomeActivity home, int orderId) {
        for (OrderDetailBean row : rows(home)) {
            if (row.getOrderId() == orderId) return true;
        }
        return false;
    }

    /** The position of the order in the Home list; fails when it is not there. */
    static int rowOf(HomeActivity home, int orderId) {
        List<OrderDetailBean> rows = rows(home);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getOrderId() == orderId) return i;
        }
        throw new AssertionError("order " + orderId + " not in the list");
    }

    /** Taps a button of the order's row in the Home list. */
    static void tapInRow(HomeActivity home, int orderId, int viewId) {
        tap(inRow(home, orderId, viewId));
    }

    static View inRow(HomeActivity home, int orderId, int viewId) {
        return row(home.findViewById(R.id.rv_order), rowOf(home, orderId)).findViewById(viewId);
    }

    /** Drags the slider's knob from its left end to its right end, as the user does. */
    static void slide(SlideToActView slider) {
        assertTrue("slider not shown", slider.isShown());
        float y = slider.getHeight() / 2f;
        float start = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, start, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.getWidth() / 2f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, slider.getWidth() + 50f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, slider.getWidth() + 50f, y, 0));
        settle();
    }

    /** Slides the slider of the order's row in the Home list. */
    static void slideRow(HomeActivity home, int orderId) {
        slide((SlideToActView) inRow(home, orderId, R.id.st_slide));
    }
}
