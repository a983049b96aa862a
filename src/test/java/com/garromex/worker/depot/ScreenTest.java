package com.garromex.worker.depot;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garromex.worker.AppTest;
import com.garromex.worker.home.activity.HomeActivity;

import org.robolectric.RuntimeEnvironment;

/**
 * Helpers of the depot, verification and training tests: a signed-in worker landing on Home, the
 * phone's location and the rows of lists.
 */
public abstract class ScreenTest extends AppTest {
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

    /** Starts the app (the phone's network location on, the permission not yet given); lands on Home. */
    protected static HomeActivity home() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return follow(startApp().get(), HomeActivity.class);
    }

    /** The user allows the location permission (as in the system's dialog). */
    protected static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The rows of data the list holds (not counting an empty view). */
    protected static int count(RecyclerView list) {
        if (list.getAdapter() instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
