package com.garromex.worker.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.home.activity.HomeActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Consumer;

/** What the tests of the drawer's profile, promotion, record and setting screens share. */
abstract class MineTestBase extends AppTest {

    /**
     * The picture selector ignores a second opening within 600 ms of the clock; its last opening
     * is kept in a static field, which outlives a test while the test clock starts afresh. Cleared
     * before and after each test.
     */
    @Before
    @After
    public void forgetLastPictureSelectorOpening() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** A verified user (real-name check passed, as the drawer's profile entry requires) on Home. */
    static HomeActivity verifiedHome(String phone) {
        return verifiedHome(phone, p -> {
        });
    }

    /** The same, with what others did about the user (given the phone) before the app starts. */
    static HomeActivity verifiedHome(String phone, Consumer<String> before) {
        JSONObject user = signedInUser(phone);
        synchronized (server.store()) {
            user.put("authStatus", 2);
        }
        before.accept(phone);
        return follow(startApp().get(), HomeActivity.class);
    }

    /** Like follow, keeping the controller, to pause and resume the screen around its children. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        settle();
        return controller;
    }

    /** Lets the main looper's clock run on, for what the screens post with a delay. */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs what the main looper has now. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        settle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the result of a finished screen to the one that launched it for a result. */
    static void returnResult(Activity opener, Activity finished) {
        assertTrue(finished.getClass().getSimpleName() + " did not finish", finished.isFinishing());
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    /** The row of a list at the position, laid out as on a 1080 x 2280 screen. */
    static View row(RecyclerView list, int position) {
        layout(list.getRootView());
        list.scrollToPosition(position);
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A screenshot after a layout pass, so that lists show their latest rows. */
    static void shot(Activity activity, String name) {
        layout(activity.getWindow().getDecorView());
        screenshot(activity, name);
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** Taps the item of the DialogX bottom menu shown over the activity. */
    static void chooseMenu(Activity activity, String item) {
        ListView menu = find(activity.getWindow().getDecorView(), ListView.class);
        assertNotNull("no menu shown", menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            TextView label = child.findViewById(com.kongzue.dialogx.R.id.txt_dialogx_menu_text);
            if (label != null && item.contentEquals(label.getText())) {
                // The menu takes a click only after a touch went down on it (it ignores clicks
                // while the sheet is being dragged), so a finger touches the item first.
                MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, child.getTop() + 1, 0);
                menu.dispatchTouchEvent(down);
                MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, child.getTop() + 1, 0);
                menu.dispatchTouchEvent(cancel);
                int position = menu.getPositionForView(child);
                menu.performItemClick(child, position, menu.getItemIdAtPosition(position));
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    /** The TextView showing exactly this text in the view's tree, or null. */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Saves what a dialog window shows as target/screenshots/NAME.png. */
    static void screenshot(Dialog dialog, String name) {
        View root = dialog.getWindow().getDecorView();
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

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Picks a photo in the gallery: the chooser's "相册" with the permission granted, then the
     * user's choice of a new PNG as the picture selector hands it back.
     */
    static void pickPhoto(Activity activity, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        chooseMenu(activity, "相册");
        assertNotNull("the gallery opened", shadowOf(activity).getNextStartedActivity());
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(197, 232, 97));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        idle();
    }

    /** GETs a URL as anyone on the net would: {HTTP status, content type, body length}. */
    static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            int length = 0;
            if (status == 200) {
                try (InputStream in = connection.getInputStream()) {
                    length = in.readAllBytes().length;
                }
            }
            return status + " " + connection.getContentType() + " " + (length > 0 ? "bytes" : "empty");
        } finally {
            connection.disconnect();
        }
    }
}
