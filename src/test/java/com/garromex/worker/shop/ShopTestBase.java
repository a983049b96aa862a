package com.garromex.worker.shop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.AppTest;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.stubserver.VerifyApi;

import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the second-hand shop tests: a signed-in worker made VIP on the server, the shop entry
 * of Home's drawer, the app's dialogs and the pages of tabbed screens.
 */
abstract class ShopTestBase extends AppTest {
    String phone;

    /**
     * A signed-in, real-name verified worker (Home shows the shop entry only then); a VIP for a
     * year when vip, as a paid VIP order leaves one.
     */
    JSONObject worker(boolean vip) {
        phone = newPhone();
        user = signedInUser(phone);
        synchronized (server.store()) {
            user.put("authStatus", VerifyApi.VERIFIED);
        }
        if (vip) makeVip();
        return user;
    }

    static HomeActivity home() {
        return follow(startApp().get(), HomeActivity.class);
    }

    /** Opens Home's drawer and taps its shop entry (二手小店). */
    static void tapShopEntry(HomeActivity home) {
        openDrawer(home);
        tap(home, R.id.tv_store);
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

    /** The list of the ViewPager2 page at position (its fragments are tagged "f" + position). */
    static RecyclerView page(FragmentActivity activity, int position, int listId) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull("no page " + position, page);
        return page.requireView().findViewById(listId);
    }
}
