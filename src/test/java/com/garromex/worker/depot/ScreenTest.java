package com.garromex.worker.depot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Helpers of the depot, verification and training tests: a signed-in worker landing on Home, the
 * phone's location, taps on views, rows of lists, DialogX menus and dialog fragments, and the
 * server's record of the worker.
 */
public abstract class ScreenTest extends AppTest {
    /** The signed-in worker's record on the server. */
    protected JSONObject user;

    /** A signed-in worker; with a work address and categories set when located is true. */
    protected JSONObject worker(boolean located) {
        user = signedInUser(newPhone());
        synchronized (server.store()) {
            user.put("hasWorkAddr", located);
            user.put("hasMainCategory", located);
        }
        return user;
    }

    protected long userId() {
        return user.getLongValue("userId");
    }

    /** The worker's record field as the server holds it. */
    protected Object serverUser(String field) {
        synchronized (server.store()) {
            return user.get(field);
        }
    }

    protected void serverSets(String field, Object value) {
        synchronized (server.store()) {
            user.put(field, value);
        }
    }

    /** Starts the app (the phone's network location on, the permission not yet given); lands on Home. */
    protected static HomeActivity home() {
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return follow(startApp().get(), HomeActivity.class);
    }

    /** The user allows the location permission (as in the system's dialog). */
    protected static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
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

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The phone gets a network fix at the place. */
    protected static void locate(double lat, double lng) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(fix);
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

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view of the activity's window (DialogX dialogs included) that shows this text. */
    protected static void tapText(Activity activity, String label) {
        View view = withText(activity.getWindow().getDecorView(), label);
        assertNotNull("nothing shows " + label, view);
        tap(view);
    }

    private static View withText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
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

    /** The rows of data the list holds (not counting an empty view). */
    protected static int count(RecyclerView list) {
        if (list.getAdapter() instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Picks the item of the DialogX bottom menu shown over the activity. */
    protected static void pickMenu(Activity activity, String item) {
        // The menu takes taps once its slide-in has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView menu = findMenu(activity.getWindow().getDecorView(), item);
        assertNotNull("no menu with " + item, menu);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                // A finger's tap on the row: the menu tells a tap from a drag by the touch-down.
                View row = menu.getChildAt(i - menu.getFirstVisiblePosition());
                float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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

    /** The fragment of that class the fragment manager holds, shown. */
    protected static <T extends Fragment> T shown(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }
}
