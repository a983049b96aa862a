package com.garromex.worker.money;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.mine.adapter.PayChannelAdapter;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.stubserver.PayApi;
import com.garromex.worker.stubserver.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/** Helpers of the money job tests: a signed-in user on Home, taps, the pay channel sheet, server state. */
abstract class MoneyTest extends AppTest {
    /** The signed-in user's record on the server. */
    JSONObject user;

    /** Starts the app with a new signed-in user and lands on Home. */
    HomeActivity home() {
        user = signedInUser(newPhone());
        return go(startApp().get(), HomeActivity.class);
    }

    /** Like follow, but hands back the controller, for screens a test pauses and resumes. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertTrue(next.getComponent().getClassName(), expected.getName().equals(next.getComponent().getClassName()));
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        quiet();
        return controller;
    }

    /** The next screen the given one started, shown. */
    static <T extends Activity> T go(Activity from, Class<T> expected) {
        return open(from, expected).get();
    }

    /**
     * Lets the main looper run until the app has no request under way and nothing left to do at
     * once (a response's callback may send the next request).
     */
    static void quiet() {
        Dispatcher http = MyApplication.mOkHttpClient.dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        int calm = 0;
        while (calm < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean idle = http.runningCallsCount() == 0 && http.queuedCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle();
            calm = idle ? calm + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As the user comes back to the screen from another app or screen. */
    static void comeBack(ActivityController<?> controller) {
        controller.pause().stop().restart().start().resume();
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

    /** Taps the list's row at position, as the user would. */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 2280, View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getLeft() + root.getMeasuredWidth(), root.getTop() + root.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        tap(row.itemView);
    }

    /** Saves the screen with the dialog's window over it, dimmed, where it sits (bottom or middle). */
    static void screenshot(FragmentActivity activity, DialogFragment dialog, String name) {
        View screen = activity.getWindow().getDecorView();
        View sheet = dialog.requireDialog().getWindow().getDecorView();
        if (sheet.getWidth() == 0) {
            sheet.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
            sheet.layout(0, 0, sheet.getMeasuredWidth(), sheet.getMeasuredHeight());
        }
        Bitmap bmp = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        screen.draw(canvas);
        canvas.drawColor(0x80000000);
        boolean bottom = (dialog.requireDialog().getWindow().getAttributes().gravity & Gravity.BOTTOM) == Gravity.BOTTOM;
        canvas.translate((screen.getWidth() - sheet.getWidth()) / 2f,
                bottom ? screen.getHeight() - sheet.getHeight() : (screen.getHeight() - sheet.getHeight()) / 2f);
        sheet.draw(canvas);
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** In the open pay channel sheet, picks the channel and taps pay. */
    static void pay(FragmentActivity activity, String channel) {
        PayChannelDialog sheet = shown(activity, PayChannelDialog.class);
        RecyclerView channels = sheet.requireView().findViewById(R.id.rv_pay_way);
        List<String> codes = ((PayChannelAdapter) channels.getAdapter()).getData();
        assertTrue(channel + " not in " + codes, codes.contains(channel));
        tapRow(channels, codes.indexOf(channel));
        tap(sheet.requireView().findViewById(R.id.tv_pay));
    }

    /** The user's latest pay order on the server. */
    JSONObject lastPayment() {
        Store store = server.store();
        synchronized (store) {
            JSONObject last = null;
            for (JSONObject p : store.payments.values()) {
                if (p.getLongValue("userId") == user.getLongValue("userId")) last = p;
            }
            assertNotNull("no pay order", last);
            return last.clone();
        }
    }

    /** Money the user earned elsewhere (an order's income), as the server books it. */
    void earn(String amount) {
        Store store = server.store();
        synchronized (store) {
            PayApi.credit(store, user, new BigDecimal(amount), "订单收入");
        }
    }

    /** A field of the user's record on the server. */
    Object serverUser(String field) {
        synchronized (server.store()) {
            return user.get(field);
        }
    }
}
