package com.garromex.worker.materiel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.materiel.activity.MaterielMallActivity;
import com.garromex.worker.stubserver.MallApi;
import com.garromex.worker.stubserver.PayApi;
import com.garromex.worker.stubserver.Store;
import com.garromex.worker.util.MMKVUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Helpers of the material mall tests: a signed-in user on Home who opens the mall as Home does,
 * taps, lists, results handed back, what the user did earlier through the server's own endpoints,
 * and the server's state.
 */
abstract class MaterielTestBase extends AppTest {
    /** The signed-in user's record on the server. */
    JSONObject user;

    /** Starts the app with a new signed-in user, lands on Home and opens the mall from it. */
    MaterielMallActivity mall() {
        user = signedInUser(newPhone());
        return openMall();
    }

    /** Starts the app for the signed-in user, lands on Home and opens the mall as Home does. */
    static MaterielMallActivity openMall() {
        HomeActivity home = next(startApp().get(), HomeActivity.class);
        tap(home, R.id.tv_mall);
        return next(home, MaterielMallActivity.class);
    }

    /**
     * Runs the main looper until the app's requests are answered and their callbacks have run
     * (what settle does, without waiting out its full time when nothing is pending).
     */
    static void quiet() {
        Dispatcher requests = MyApplication.mOkHttpClient.dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (requests.runningCallsCount() + requests.queuedCallsCount() == 0) {
                // A finished call has posted its callback already; run it, and what it starts.
                shadowOf(Looper.getMainLooper()).idle();
                if (requests.runningCallsCount() + requests.queuedCallsCount() == 0) return;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("requests still running");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one started, created and shown (AppTest.follow, waiting by quiet). */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return open(from, expected).get();
    }

    /** Like next, but hands back the controller, for screens a test leaves and comes back to. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        quiet();
        return controller;
    }

    /** As the user comes back to the screen from another app or screen. */
    static void comeBack(ActivityController<?> controller) {
        controller.pause().stop().restart().start().resume();
        quiet();
    }

    /** Hands what a finished screen set as its result to the screen that opened it for one. */
    static void returnResult(Activity opener, Activity finished) {
        assertTrue(finished.getClass().getSimpleName() + " did not finish", finished.isFinishing());
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        quiet();
    }

    static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        quiet();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog fragment of that class the screen shows. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Saves what a dialog fragment's window shows as target/screenshots/NAME.png. */
    static void screenshot(DialogFragment dialog, String name) {
        View root = dialog.requireDialog().getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The row of a list at position, laying the list out first when it has not been drawn yet. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            row = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, row);
        return row.itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps the view that shows this text under root (DialogX dialogs live in the screen's views). */
    static void tapText(View root, String label) {
        View found = find(root, label);
        assertNotNull("nothing reads " + label, found);
        tap(found);
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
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

    /** Money the user earned elsewhere, as the server books it. */
    void earn(String amount) {
        Store store = server.store();
        synchronized (store) {
            PayApi.credit(store, user, new BigDecimal(amount), "订单收入");
        }
    }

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
