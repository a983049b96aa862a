package com.garromex.worker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.base.activity.SplashActivity;
import com.garromex.worker.stubserver.Store;
import com.garromex.worker.stubserver.StubServer;
import com.garromex.worker.util.MMKVUtil;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the job tests: the app runs as Android starts it (MyApplication from the manifest, then
 * SplashActivity) against the API stand-in on 127.0.0.1. Helpers wait for the HTTP callbacks,
 * follow the started screens and save a PNG of each screen a test shows (target/screenshots).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public abstract class AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.shared();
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
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        if (!expected.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + expected.getName());
        T activity = (T) Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return activity;
    }

    /** Saves what the activity shows as target/screenshots/NAME.png. */
    protected static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
