package com.garromex.worker.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Helpers of the second-hand shop tests: a signed-in worker made VIP on the server, the shop entry
 * of Home's drawer, DialogX menus and dialogs, the gallery's part of PictureSelector, and screens a
 * test comes back to.
 */
abstract class ShopTestBase extends AppTest {
    String phone;
    JSONObject user;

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

    /**
     * A signed-in, real-name verified worker (Home shows the shop entry only then); a VIP for a
     * year when vip, as a paid VIP order leaves one.
     */
    JSONObject worker(boolean vip) {
        phone = newPhone();
        user = signedInUser(phone);
        synchronized (server.store()) {
            user.put("authStatus", 2);
        }
        if (vip) makeVip();
        return user;
    }

    void makeVip() {
        synchronized (server.store()) {
            user.put("vipLevel", 3);
            user.put("vipEndTime", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        }
    }

    Object serverUser(String field) {
        synchronized (server.store()) {
            return user.get(field);
        }
    }

    static HomeActivity home() {
        return follow(startApp().get(), HomeActivity.class);
    }

    /** Opens Home's drawer and taps its shop entry (二手小店). */
    static void tapShopEntry(HomeActivity home) {
        tap(home, R.id.iv_menu);
        ((DrawerLayout) home.findViewById(R.id.dl_draw)).openDrawer(android.view.Gravity.START, false);
        settle();
        tap(home, R.id.tv_store);
    }

    /** Like follow, but hands back the controller, for screens a test comes back to. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent next = startedFrom(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        settle();
        return controller;
    }

    static Intent startedFrom(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        return next;
    }

    /** As the user comes back to the screen from the one above it. */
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

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a shown TextView under the screen reads this text (data-bound views have no id). */
    static boolean shows(Activity activity, String label) {
        return find(activity.getWindow().getDecorView(), label) != null;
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

    /** A view of the DialogX dialog shown last over the screen (DialogX puts its dialogs in the screen's views). */
    static View dialogX(Activity activity, int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View found = decor.getChildAt(i).findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        throw new AssertionError("no dialog view " + id);
    }

    /** A view of the window dialog shown last (the app's DialogFragments). */
    static View dialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue("dialog closed", dialog.isShowing());
        View found = dialog.findViewById(id);
        assertNotNull("no view " + id + " in the dialog", found);
        return found;
    }

    /** Taps the entry of the DialogX bottom menu shown over the screen. */
    static void menu(Activity activity, String entry) {
        // The menu takes taps once it has slid in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        ListView list = findList(activity.getWindow().getDecorView());
        assertNotNull("no menu shown", list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(com.kongzue.dialogx.R.id.txt_dialogx_menu_text);
            if (label != null && entry.contentEquals(label.getText())) {
                // The finger goes down on the entry (the menu checks it has not been dragged since).
                View item = list.getChildAt(i);
                long t = SystemClock.uptimeMillis();
                float x = item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_CANCEL, x, y, 0));
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                settle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView && view.isShown()) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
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
    static void pickFromGallery(Activity activity, LocalMedia... photos) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        menu(activity, "相册");
        Intent gallery = startedFrom(activity);
        assertTrue(gallery.getComponent().getClassName(), gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (LocalMedia photo : photos) result.add(photo);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        settle();
    }

    /** A photo on the phone, as the gallery lists it. */
    static LocalMedia photo(Activity activity, String name, int color) throws Exception {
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

    static LocalMedia photo(Activity activity, String name) throws Exception {
        return photo(activity, name, Color.rgb(46, 160, 90));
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
        return text(row(list, position).findViewById(id));
    }

    /** The list of the ViewPager2 page at position (its fragments are tagged "f" + position). */
    static RecyclerView page(FragmentActivity activity, int position, int listId) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull("no page " + position, page);
        return page.requireView().findViewById(listId);
    }

    /** Selects the tab of a TabLayout. */
    static void tab(Activity activity, int tabsId, int index) {
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(tabsId);
        tabs.getTabAt(index).select();
        settle();
    }
}
