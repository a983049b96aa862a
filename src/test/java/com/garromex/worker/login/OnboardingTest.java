/*
 * Drives a signed-in worker who has no work area from the home screen through the setup screen,
 * the area and address pickers and the category picker, then checks what the stub server stored.
 * Each child screen is reached with follow, and its answer only reaches the setup screen or home
 * once returnResult passes it back, so the order of those calls matters. The server's user object
 * is read while holding the store's lock, the same lock the tests take for every store access.
 */
package com.garromex.worker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson2.JSONObject;
import com.contrarywind.view.WheelView;
import com.garromex.worker.databinding.ActivityHomeBinding;
import com.garromex.worker.databinding.ActivitySelectAddressBinding;
import com.garromex.worker.databinding.ActivitySelectRecyclerBinding;
import com.garromex.worker.databinding.ActivitySetRecyclerBinding;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.login.activity.SelectAddressActivity;
import com.garromex.worker.login.activity.SelectRecyclerActivity;
import com.garromex.worker.login.activity.SetRecyclerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A signed-in worker without a work area sets it and the recycling categories. */
public class OnboardingTest extends SignInTestBase {

    @Test
    public void workAreaAndCategoriesAreSavedAndHomeMovesOn() {
        // The returned object is the one the store holds, so the final assertions see the app's
        // saved work area and categories without reloading the user.
        JSONObject user = signedInUser(newPhone());
        HomeActivity home = follow(startApp().get(), HomeActivity.class);
        ActivityHomeBinding h = views(home, ActivityHomeBinding.class);
        assertEquals("您还未选择服务城市", h.tvTitle.getText().toString());
        h.tvOperate.performClick();
        settle();

        SetRecyclerActivity set = follow(home, SetRecyclerActivity.class);
        ActivitySetRecyclerBinding s = views(set, ActivitySetRecyclerBinding.class);
        assertEquals(6, s.rvQuestion.getAdapter().getItemCount());
        screenshot(set, "set-recycler");
        // Joining before an address is chosen is refused with a toast; the categories are checked
        // only after the address is set.
        s.tvJoin.performClick();
        assertEquals("请选择意向工作地址", toast());

        s.tvAddress.performClick();
        SelectAddressActivity address = follow(set, SelectAddressActivity.class);
        ActivitySelectAddressBinding a = views(address, ActivitySelectAddressBinding.class);
        a.etSearch.setText("朝阳");
        // Searching before a city is chosen is refused, and the area picker then opens after a
        // short delay, which is why the test waits 100 ms before taking the latest dialog.
        a.tvSearch.performClick();
        assertEquals("请先选择城市，再搜索地址", toast());
        later(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheels = picker.getWindow().getDecorView();
        ((WheelView) wheels.findViewWithTag("options3")).setCurrentItem(1);
        screenshot(picker, "area-picker");
        wheels.findViewWithTag("btnSubmit").performClick();
        assertEquals("北京市北京市朝阳区", a.tvArea.getText().toString());
        a.tvSearch.performClick();
        settle();
        assertEquals(3, a.rvAddress.getAdapter().getItemCount());
        screenshot(address, "work-select-address");
        // The first of the three search results is the address expected on the setup screen once
        // the result is returned.
        tap(row(a.rvAddress, 0));
        returnResult(set, address);
        assertEquals("朝阳公园", s.tvAddress.getText().toString());
        s.tvJoin.performClick();
        assertEquals("请选择回收类目", toast());

        s.tvCategory.performClick();
        SelectRecyclerActivity categories = follow(set, SelectRecyclerActivity.class);
        ActivitySelectRecyclerBinding c = views(categories, ActivitySelectRecyclerBinding.class);
        assertEquals(6, c.rvRecycler.getAdapter().getItemCount());
        assertEquals(2, c.rvServe.getAdapter().getItemCount());
        // Taps toggle rows: recycler rows 0 and 2 on, serve row 1 on, recycler row 2 off and on
        // again, leaving three selected, which tvCount shows.
        tap(row(c.rvRecycler, 0));
        tap(row(c.rvRecycler, 2));
        tap(row(c.rvServe, 1));
        tap(row(c.rvRecycler, 2));
        tap(row(c.rvRecycler, 2));
        assertEquals("3", c.tvCount.getText().toString());
        screenshot(categories, "select-recycler");
        c.tvSave.performClick();
        returnResult(set, categories);
        // The selected names are joined with commas; the matching category ids are checked in the
        // store below.
        assertEquals("废纸,塑料,搬运清运", s.tvCategory.getText().toString());

        s.tvJoin.performClick();
        settle();
        assertTrue(set.isFinishing());
        synchronized (server.store()) {
            // The saved district id, address and coordinates come from the picked area and the
            // first search result.
            assertEquals("110105", user.getString("areaId"));
            assertEquals("朝阳公园", user.getString("workAddr"));
            assertEquals("116.478", user.getString("longitude"));
            assertEquals("39.942", user.getString("latitude"));
            assertEquals(Arrays.asList(1, 3, 8), user.getJSONArray("categoryIds").toJavaList(Integer.class));
        }
        // Only after the setup screen's result reaches home does its tip move on to the location
        // step.
        returnResult(home, set);
        assertEquals("您还未开启定位", h.tvTitle.getText().toString());
        // Laying out the tip first makes the height check measure real space rather than an
        // unmeasured zero.
        layout(h.llTip);
        assertTrue("立即开启 has no room", h.tvOperate.getHeight() > 0);
        screenshot(home, "onboarded-home");
    }
}
