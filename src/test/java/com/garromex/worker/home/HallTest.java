package com.garromex.worker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.base.dialog.UpdateDialog;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.dialog.NoVipDialog;
import com.garromex.worker.mine.activity.QuestionActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Jobs 7 (Home: hall and my orders, counts, wallet, user card, version, position, drawer) and 8 (online/offline). */
public class HallTest extends HomeTestBase {

    @Test
    public void homeShowsTheHallAroundTheWorkerWithCountsWalletAndUserCard() {
        worker();
        earn("12.50");
        int paper = publish("recycle-paper");
        int service = publish("service-dismantle");
        JSONObject release = release("9.0.0");
        HomeActivity home;
        try {
            home = home();
        } finally {
            synchronized (server.store()) {
                server.store().seed.getJSONArray("versions").remove(release);
            }
        }
        // A newer release is offered.
        UpdateDialog update = shown(home, UpdateDialog.class);
        screenshot(home, "job7-update");
        update.dismiss();
        settle();

        // The phone's fix went to the server, and the hall around it holds the two new orders.
        assertEquals(user.getString("latitude"), serverUser("positionLat"));
        assertEquals(2, rows(home).size());
        assertEquals(service, rows(home).get(0).getOrderId());
        assertEquals(paper, rows(home).get(1).getOrderId());
        assertTrue(text(inRow(home, paper, R.id.tv_distance)).endsWith("米"));
        TabLayout tabs = home.findViewById(R.id.order_tab);
        assertEquals(2, tabs.getTabAt(0).getBadge().getNumber());
        assertFalse(tabs.getTabAt(1).getBadge().isVisible());
        assertEquals("接单", text(inRow(home, paper, R.id.tv_operate)));
        assertEquals("去报价", text(inRow(home, service, R.id.tv_operate)));
        assertEquals("下线", text(home, R.id.tv_status));
        assertEquals("剩余次数:3", text(home, R.id.tv_grab_count));
        screenshot(home, "job7-home");

        // My orders: nothing taken yet.
        tab(home, 1);
        assertTrue(rows(home).isEmpty());
        tab(home, 0);
        assertEquals(2, rows(home).size());

        // The drawer: user card, wallet, today's orders, dispatch count, and its entries.
        drawer(home);
        assertEquals(user.getString("name"), text(home, R.id.tv_name));
        assertEquals("12.5", text(home, R.id.tv_balance));
        assertEquals("0", text(home, R.id.tv_count));
        assertEquals("0", text(home, R.id.tv_order_count));
        screenshot(home, "job7-drawer");
        tap(home, R.id.tv_question);
        screenshot(follow(home, QuestionActivity.class), "job7-questions");
    }

    @Test
    public void aNonVipStaysOfflineWithoutAnAdAndAVipGoesOnlineAndOffline() {
        worker();
        HomeActivity home = home();
        assertEquals("下线", text(home, R.id.tv_status));
        assertEquals("上线接单", text(home, R.id.tv_online_refresh));

        // Not a VIP: the dialog offers VIP or an ad, and the ad stand-in has none to show.
        tap(home, R.id.ll_bottom);
        NoVipDialog noVip = shown(home, NoVipDialog.class);
        screenshot(home, "job8-no-vip");
        tap(noVip.requireView().findViewById(R.id.tv_watch));
        assertEquals("广告获取失败，请重试", toast());
        assertEquals(0, serverUser("isAcceptOrder"));
        assertEquals("下线", text(home, R.id.tv_status));

        // The status menu asks the same.
        tap(home, R.id.ll_status);
        tap(dialogView(home, R.id.ll_online));
        assertTrue(isShown(home, NoVipDialog.class));
        assertEquals(0, serverUser("isAcceptOrder"));

        // Made a VIP on the server; a push makes Home read the user again.
        makeVip();
        userChangedPush();
        assertEquals("年费版", text(home, R.id.tv_type));
        tap(home, R.id.ll_status);
        screenshot(home, "job8-status-menu");
        tap(dialogView(home, R.id.ll_online));
        assertEquals(1, serverUser("isAcceptOrder"));
        assertEquals("上线", text(home, R.id.tv_status));
        assertEquals("刷新列表", text(home, R.id.tv_online_refresh));
        screenshot(home, "job8-online");

        tap(home, R.id.ll_status);
        tap(dialogView(home, R.id.ll_offline));
        assertEquals(0, serverUser("isAcceptOrder"));
        assertEquals("下线", text(home, R.id.tv_status));
    }

    /** A newer release published for the worker app (Android). */
    private static JSONObject release(String version) {
        JSONObject v = new JSONObject();
        v.put("clientType", 2);
        v.put("platform", 5);
        v.put("version", version);
        v.put("content", "1. 订单大厅改版");
        v.put("forceUpdate", 0);
        v.put("downloadUrl", "https://download.garromex.example/worker-" + version + ".apk");
        synchronized (server.store()) {
            JSONArray versions = server.store().seed.getJSONArray("versions");
            versions.add(v);
        }
        return v;
    }
}
