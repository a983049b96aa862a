package com.garromex.worker.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.mine.adapter.PayChannelAdapter;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.order.adapter.OrderAdapter;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.stubserver.OrderApi;
import com.garromex.worker.stubserver.PayApi;
import com.garromex.worker.util.MMKVUtil;
import com.ncorti.slidetoact.SlideToActView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers of the order hall tests: a signed-in worker whose work address is a place of its own (so
 * the hall around it holds only the orders the test has customers place), Home with the location
 * permission granted, taps on rows and their buttons, slides, and the server's state.
 */
abstract class HomeTestBase extends AppTest {
    private static final AtomicInteger PLACES = new AtomicInteger();

    /** The signed-in worker's record on the server. */
    JSONObject user;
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

    /** Sets fields of the worker's record as the server's other jobs would (VIP, online...). */
    void serverSets(String field, Object value) {
        synchronized (server.store()) {
            user.put(field, value);
        }
    }

    Object serverUser(String field) {
        synchronized (server.store()) {
            return user.get(field);
        }
    }

    /** Money the worker earned elsewhere, as the server books it. */
    void earn(String amount) {
        synchronized (server.store()) {
            PayApi.credit(server.store(), user, new java.math.BigDecimal(amount), "订单收入");
        }
    }

    /** Makes the worker a VIP for a year, as a paid VIP order would. */
    void makeVip() {
        serverSets("vipLevel", 3);
        serverSets("vipEndTime", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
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
        Activity splash = startApp().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started from the splash", next);
        assertTrue(next.getComponent().getClassName(), HomeActivity.class.getName().equals(next.getComponent().getClassName()));
        homeController = Robolectric.buildActivity(HomeActivity.class, next).setup();
        settle();
        locate(user.getDoubleValue("latitude"), user.getDoubleValue("longitude"));
        return homeController.get();
    }

    /** The phone finds itself at the place (a network fix). */
    static void locate(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        settle();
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
            other.put("authStatus", 2);
            other.put("trainingStatus", 20);
            other.put("isAcceptOrder", 1);
            other.put("vipLevel", 3);
            other.put("vipEndTime", System.currentTimeMillis() + 3600_000L);
        }
        return other;
    }

    /** Lets the given time pass on the phone (delayed work runs). */
    static void pass(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        settle();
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

    /** Like follow, but hands back the controller, for screens a test pauses and resumes. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertTrue(next.getComponent().getClassName(), expected.getName().equals(next.getComponent().getClassName()));
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        settle();
        return controller;
    }

    /** The finished screen's result reaches the screen that started it for one. */
    static void returnTo(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** In the open pay channel sheet, picks the channel and taps pay. */
    static void pay(FragmentActivity activity, String channel) {
        PayChannelDialog sheet = shown(activity, PayChannelDialog.class);
        RecyclerView channels = sheet.requireView().findViewById(R.id.rv_pay_way);
        List<String> codes = ((PayChannelAdapter) channels.getAdapter()).getData();
        assertTrue(channel + " not in " + codes, codes.contains(channel));
        tap(row(channels, codes.indexOf(channel)));
        tap(sheet.requireView().findViewById(R.id.tv_pay));
    }

    /** The worker's latest pay order on the server. */
    JSONObject lastPayment() {
        synchronized (server.store()) {
            JSONObject last = null;
            for (JSONObject p : server.store().payments.values()) {
                if (p.getLongValue("userId") == user.getLongValue("userId")) last = p;
            }
            assertNotNull("no pay order", last);
            return last.clone();
        }
    }

    /** As the user comes back to the screen. */
    static void comeBack(ActivityController<?> controller) {
        controller.pause().stop().restart().start().resume();
        settle();
    }

    static void tap(View view) {
        assertNotNull(view);
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        settle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A view of a DialogX dialog shown over the activity. */
    static View dialogView(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /**
     * A view of the DialogX dialog that holds the anchor view (an id only that dialog has), for ids
     * the screen itself has too.
     */
    static View inDialog(Activity activity, int anchorId, int id) {
        View anchor = dialogView(activity, anchorId);
        assertNotNull("no dialog with the anchor", anchor);
        for (android.view.ViewParent p = anchor.getParent(); p instanceof View; p = p.getParent()) {
            View found = ((View) p).findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no such view in the dialog");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog fragment of that class the screen shows. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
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

    /** The row of the list at position, laid out. */
    static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        list.scrollToPosition(position);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " in " + list + " shown " + list.isShown() + " children " + list.getChildCount()
                + " items " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    /** Taps a button of the order's row in the Home list. */
    static void tapInRow(HomeActivity home, int orderId, int viewId) {
        View row = row(home.findViewById(R.id.rv_order), rowOf(home, orderId));
        tap(row.findViewById(viewId));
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

    /** Opens Home's side drawer. */
    static void drawer(HomeActivity home) {
        androidx.drawerlayout.widget.DrawerLayout drawer = home.findViewById(R.id.dl_draw);
        drawer.openDrawer(android.view.Gravity.START, false);
        settle();
        assertTrue(drawer.isDrawerOpen(android.view.Gravity.START));
    }

    /** Selects the Home tab (0 hall, 1 taken, 2 in progress). */
    static void tab(HomeActivity home, int index) {
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(R.id.order_tab);
        tabs.getTabAt(index).select();
        settle();
    }
}
