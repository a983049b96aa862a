package com.garromex.worker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.base.activity.SplashActivity;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.mine.adapter.PayChannelAdapter;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.stubserver.PayApi;
import com.garromex.worker.stubserver.Store;
import com.garromex.worker.stubserver.StubServer;
import com.garromex.worker.util.MMKVUtil;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the screen tests: the app runs as Android starts it (MyApplication from the manifest, then
 * SplashActivity) against the API stand-in on 127.0.0.1. Helpers wait for the HTTP callbacks,
 * follow the started screens and save a PNG of each screen a test shows (target/screenshots). The
 * helpers below are the ones several test areas share: taps, texts, lists, dialogs, DialogX menus,
 * the gallery's part of PictureSelector, and the signed-in user's record on the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public abstract class AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));
    protected static StubServer server;
    /** The signed-in user's record on the server (the bases that sign one in keep it here). */
    protected JSONObject user;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.shared();
    }

    /**
     * PictureSelector ignores a second open within 600 ms of the device clock by a static of its
     * own; Robolectric starts the clock afresh for each test, so the last test's open is forgotten.
     */
    @Before
    public void forgetLastGalleryOpen() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** A phone number no other test has used in this run. */
    protected static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet() % 100000000);
    }

    /**
     * Lets the main looper and the HTTP callbacks run until no request is running or queued and
     * the main looper is idle a few checks in a row (10 s at most).
     */
    protected static void settle() {
        okhttp3.Dispatcher http = com.garromex.worker.base.application.MyApplication.mOkHttpClient.dispatcher();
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

    protected static boolean waitFor(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * A signed-in user as the app leaves one after sign-in: policy agreed, tokens and userId
     * stored. The server's user record is returned for the test to shape.
     */
    protected static JSONObject signedInUser(String mobile) {
        Store store = server.store();
        JSONObject user;
        Store.Session session;
        synchronized (store) {
            user = store.userForMobile(mobile, null);
            session = store.newSession(user.getLongValue("userId"), null);
        }
        MMKVUtil.saveBool("AGREE_POLICY", true);
        MMKVUtil.saveString("token", session.accessToken);
        MMKVUtil.saveString("REFRESH_TOKEN", session.refreshToken);
        MMKVUtil.saveInt("userId", user.getIntValue("recycleUserId"));
        return user;
    }

    /** Starts the app as the launcher does. */
    protected static ActivityController<SplashActivity> startApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        return splash;
    }

    /** The next activity the given one started, created and shown. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return open(from, expected).get();
    }

    /** Like follow, but hands back the controller, for screens a test leaves and comes back to. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent next = startedFrom(from);
        if (next.getComponent() == null || !expected.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("started " + next + ", not " + expected.getName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        settle();
        return controller;
    }

    /** The next intent the given activity (or the app) started. */
    protected static Intent startedFrom(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        return next;
    }

    /** As the user comes back to the screen from another app or screen. */
    protected static void comeBack(ActivityController<?> controller) {
        controller.pause().stop().restart().start().resume();
        settle();
    }

    /** Hands what a finished screen set as its result to the screen that opened it for one. */
    protected static void returnResult(Activity opener, Activity finished) {
        assertTrue(finished.getClass().getSimpleName() + " did not finish", finished.isFinishing());
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    /** Runs what the main looper has now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass on the main looper (delayed posts, timers), then settles. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    protected static void tap(View view) {
        assertNotNull(view);
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        settle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Clicks the view even where the user couldn't see it (the entries of Home's closed side menu). */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        settle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    /** The text of the last toast shown. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The fragment of that class the fragment manager holds, shown. */
    protected static <T extends Fragment> T shown(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The dialog fragment of that class the screen shows. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    /** The activity's views laid out at the screen size (after data arrived). */
    protected static void layout(View any) {
        View root = any.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** The row of the list at position, laid out. */
    protected static View row(RecyclerView list, int position) {
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** Selects the tab of a TabLayout. */
    protected static void tab(Activity activity, int tabsId, int index) {
        ((TabLayout) activity.findViewById(tabsId)).getTabAt(index).select();
        settle();
    }

    /** The shown TextView under view that reads exactly this text, or null. */
    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the screen's shown TextViews that get no width when laid out at the screen size. */
    protected static List<String> squeezed(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layout(root);
        List<String> out = new ArrayList<>();
        squeezed(root, out);
        return out;
    }

    private static void squeezed(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0 && view.getWidth() == 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) squeezed(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Whether a shown TextView of the screen reads this text (data-bound views have no id). */
    protected static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the view of the activity's window (DialogX dialogs included) that shows this text. */
    protected static void tapText(Activity activity, String label) {
        View view = findText(activity.getWindow().getDecorView(), label);
        assertNotNull("nothing shows " + label, view);
        tap(view);
    }

    /** A view of the DialogX dialog shown last over the screen (DialogX puts its dialogs in the screen's views). */
    protected static View dialogView(Activity activity, int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View found = decor.getChildAt(i).findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        throw new AssertionError("no dialog view " + id);
    }

    /** Picks the item of the DialogX bottom menu shown over the activity. */
    protected static void pickMenu(Activity activity, String item) {
        // The menu takes taps once its slide-in has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView menu = findMenu(activity.getWindow().getDecorView(), item);
        assertNotNull("no menu with " + item, menu);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                // The finger goes down on the row first (the menu ignores taps while it is dragged).
                View row = menu.getChildAt(i - menu.getFirstVisiblePosition());
                float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_CANCEL, x, y, 0));
                menu.performItemClick(row, i, menu.getItemIdAtPosition(i));
                settle();
                return;
            }
        }
    }

    private static ListView findMenu(View view, String item) {
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) return list;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findMenu(((ViewGroup) view).getChildAt(i), item);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The user takes 相册 in the photo menu the screen shows, with the gallery permission granted,
     * and picks these photos: the gallery opens, and PictureSelector hands the picks to the
     * screen's result listener as the library does when the user confirms.
     */
    protected static void pickFromGallery(Activity activity, LocalMedia... photos) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        pickMenu(activity, "相册");
        Intent gallery = startedFrom(activity);
        assertTrue(gallery.getComponent().getClassName(), gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(photos)));
        settle();
    }

    /** A photo on the phone, as the gallery lists it. */
    protected static LocalMedia photo(Activity activity, String name, int color) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        media.setRealPath(file.getAbsolutePath());
        media.setWidth(160);
        media.setHeight(120);
        return media;
    }

    protected static LocalMedia photo(Activity activity, String name) throws Exception {
        return photo(activity, name, Color.rgb(46, 160, 90));
    }

    /**
     * Opens Home's side menu with its menu button. The drawer slides in as it is drawn, which
     * Robolectric doesn't do, so the slide is then finished at once.
     */
    protected static void openDrawer(HomeActivity home) {
        tap(home, R.id.iv_menu);
        DrawerLayout drawer = home.findViewById(R.id.dl_draw);
        drawer.openDrawer(GravityCompat.START, false);
        layout(drawer);
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** The phone gets a network fix at the place. */
    protected static void locate(double lat, double lng) {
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

    /** In the open pay channel sheet, picks the channel and taps pay. */
    protected static void pay(FragmentActivity activity, String channel) {
        PayChannelDialog sheet = shown(activity, PayChannelDialog.class);
        RecyclerView channels = sheet.requireView().findViewById(R.id.rv_pay_way);
        List<String> codes = ((PayChannelAdapter) channels.getAdapter()).getData();
        assertTrue(channel + " not in " + codes, codes.contains(channel));
        tap(row(channels, codes.indexOf(channel)));
        tap(sheet.requireView().findViewById(R.id.tv_pay));
    }

    // ---- the signed-in user's record on the server ----

    /** A field of the user's record as the server holds it. */
    protected Object serverUser(String field) {
        synchronized (server.store()) {
            return user.get(field);
        }
    }

    /** Sets a field of the user's record as the server's other endpoints would (VIP, online...). */
    protected void serverSets(String field, Object value) {
        synchronized (server.store()) {
            user.put(field, value);
        }
    }

    /** Makes the user a VIP for a year, as a paid VIP order would. */
    protected void makeVip() {
        serverSets("vipLevel", 3);
        serverSets("vipEndTime", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
    }

    /** Money the user earned elsewhere (an order's income), as the server books it. */
    protected void earn(String amount) {
        synchronized (server.store()) {
            PayApi.credit(server.store(), user, new BigDecimal(amount), "订单收入");
        }
    }

    /** The user's latest pay order on the server. */
    protected JSONObject lastPayment() {
        synchronized (server.store()) {
            JSONObject last = null;
            for (JSONObject p : server.store().payments.values()) {
                if (p.getLongValue("userId") == user.getLongValue("userId")) last = p;
            }
            assertNotNull("no pay order", last);
            return last.clone();
        }
    }

    /** Saves what the activity shows as target/screenshots/NAME.png. */
    protected static void screenshot(Activity activity, String name) {
        save(activity.getWindow().getDecorView(), name);
    }

    /** Saves what a dialog window shows as target/screenshots/NAME.png. */
    protected static void screenshot(Dialog dialog, String name) {
        save(dialog.getWindow().getDecorView(), name);
    }

    private static void save(View root, String name) {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        save(bmp, name);
    }

    /** Saves the picture as target/screenshots/NAME.png. */
    protected static void save(Bitmap bmp, String name) {
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
