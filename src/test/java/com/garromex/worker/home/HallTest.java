/*
 * Exercises Home and the screens reached from it against the in-process server, through the
 * helpers of HomeTestBase. Each test first calls worker(), then seeds server state (orders placed
 * by customers, earnings, a release, VIP), then opens Home with home(), which reads the worker's
 * latitude and longitude, so worker() must come first. The tests then tap views and check both the
 * text on screen and the server's records, read back through serverUser, order and callAs. After a
 * change to the worker's record on the server, userChangedPush makes Home read the record again.
 */
package com.garromex.worker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.base.dialog.UpdateDialog;
import com.garromex.worker.home.activity.DepotDetailActivity;
import com.garromex.worker.home.activity.OrderCountActivity;
import com.garromex.worker.home.dialog.GetSendCountDialog;
import com.garromex.worker.mine.activity.EditPriceActivity;
import com.garromex.worker.mine.activity.RecordActivity;
import com.garromex.worker.order.activity.AllOrderActivity;
import com.garromex.worker.order.activity.AllOrderInfoActivity;
import com.garromex.worker.order.fragment.AllOrderFragment;
import com.garromex.worker.stubserver.OrderApi;
import com.garromex.worker.stubserver.VerifyApi;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.dialog.NoVipDialog;
import com.garromex.worker.mine.activity.QuestionActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Home (hall and my orders, counts, wallet, user card, version, position, drawer), online/offline,
 * order history and stats, grab counts to dispatch counts, own prices (VIP only) and scanning a
 * depot code.
 */
public class HallTest extends HomeTestBase {

    @Test
    public void homeShowsTheHallAroundTheWorkerWithCountsWalletAndUserCard() {
        // Sets the shared user field that earn, publish, release and home all rely on, and gives
        // the worker a place of its own from a counter taken modulo 60 (latitude 20.0 + n * 0.5),
        // so the hall holds only the orders this test places.
        worker();
        earn("12.50");
        int paper = publish("recycle-paper");
        int service = publish("service-dismantle");
        // Added to the shared seed before home() so that the version check at start finds the
        // release.
        JSONObject release = release("9.0.0");
        HomeActivity home;
        // The finally block takes the release out of the shared seed even when home() throws, so
        // the seed no longer offers it afterwards.
        try {
            home = home();
        } finally {
            // Locks the store as the helpers do, since the seed is shared with the server.
            synchronized (server.store()) {
                server.store().seed.getJSONArray("versions").remove(release);
            }
        }
        // A newer release is offered.
        UpdateDialog update = shown(home, UpdateDialog.class);
        screenshot(home, "update");
        update.dismiss();
        // Lets the dismissal and any pending work run before the hall is checked.
        settle();

        // The phone's fix went to the server, and the hall around it holds the two new orders.
        assertEquals(user.getString("latitude"), serverUser("positionLat"));
        assertEquals(2, rows(home).size());
        // The service order, published after the paper one, is expected first.
        assertEquals(service, rows(home).get(0).getOrderId());
        assertEquals(paper, rows(home).get(1).getOrderId());
        assertTrue(text(inRow(home, paper, R.id.tv_distance)).endsWith("米"));
        TabLayout tabs = home.findViewById(R.id.order_tab);
        // The hall tab's badge counts its two rows, while the badge of my orders stays hidden.
        assertEquals(2, tabs.getTabAt(0).getBadge().getNumber());
        assertFalse(tabs.getTabAt(1).getBadge().isVisible());
        // The action label depends on the template: the recycling order can be taken directly,
        // while the service order asks for a quote first.
        assertEquals("接单", text(inRow(home, paper, R.id.tv_operate)));
        assertEquals("去报价", text(inRow(home, service, R.id.tv_operate)));
        assertEquals("下线", text(home, R.id.tv_status));
        assertEquals("剩余次数:3", text(home, R.id.tv_grab_count));
        // The counts row sits above the list, not over its first order.
        View counts = home.findViewById(R.id.ll_grab_count), first = row(home.findViewById(R.id.rv_order), 0);
        // Screen positions of both views: with counts at y=300 and a height of 80, the first row
        // must start at y=380 or lower.
        int[] countsAt = new int[2], firstAt = new int[2];
        counts.getLocationOnScreen(countsAt);
        first.getLocationOnScreen(firstAt);
        assertTrue("the first order lies under the counts", firstAt[1] >= countsAt[1] + counts.getHeight());
        screenshot(home, "home");

        // My orders: nothing taken yet.
        tab(home, R.id.order_tab, 1);
        assertTrue(rows(home).isEmpty());
        // Returning to the hall must bring back both rows.
        tab(home, R.id.order_tab, 0);
        assertEquals(2, rows(home).size());

        // Under review again: the panel that asks for verification shows below the hall, and the
        // hall keeps its room and rows, whose tap says what is missing.
        serverSets("authStatus", VerifyApi.REVIEWING);
        userChangedPush();
        assertTrue(home.findViewById(R.id.ll_necessary).isShown());
        RecyclerView hall = home.findViewById(R.id.rv_order);
        // Forces a measure and layout so that the height and child count reflect the room left
        // beside the new panel.
        layout(hall);
        assertTrue("the hall has no height", hall.getHeight() > 0);
        assertTrue("the hall shows no row", hall.getChildCount() > 0);
        // Under review, the row's action does not take the order; its toast names the missing
        // verification instead.
        tapInRow(home, paper, R.id.tv_operate);
        assertEquals("需要实名认证后可以接单", toast());
        screenshot(home, "home-under-review");
        // Restores the verified status and pushes it, so the drawer below shows an ordinary
        // worker.
        serverSets("authStatus", VerifyApi.VERIFIED);
        userChangedPush();

        // The drawer: user card, wallet, today's orders, dispatch count, and its entries.
        openDrawer(home);
        assertEquals(user.getString("name"), text(home, R.id.tv_name));
        // The balance seeded as "12.50" is shown without the trailing zero.
        assertEquals("12.5", text(home, R.id.tv_balance));
        // No order has been taken today and no dispatch count exists yet.
        assertEquals("0", text(home, R.id.tv_count));
        assertEquals("0", text(home, R.id.tv_order_count));
        screenshot(home, "drawer");
        tap(home, R.id.tv_question);
        screenshot(follow(home, QuestionActivity.class), "drawer-questions");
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
        screenshot(home, "no-vip");
        // No ad can be loaded, so the failure toast shows and the server's accept flag stays 0.
        tap(noVip.requireView().findViewById(R.id.tv_watch));
        assertEquals("广告获取失败，请重试", toast());
        assertEquals(0, serverUser("isAcceptOrder"));
        assertEquals("下线", text(home, R.id.tv_status));

        // The status menu asks the same.
        tap(home, R.id.ll_status);
        // The status menu is a DialogX dialog, so its entries are found through dialogView rather
        // than in the screen.
        tap(dialogView(home, R.id.ll_online));
        assertTrue(isShown(home, NoVipDialog.class));
        assertEquals(0, serverUser("isAcceptOrder"));

        // Made a VIP on the server; a push makes Home read the user again.
        makeVip();
        userChangedPush();
        // The plan label confirms that Home has read the VIP record before the online entry is
        // tried.
        assertEquals("年费版", text(home, R.id.tv_type));
        tap(home, R.id.ll_status);
        screenshot(home, "status-menu");
        tap(dialogView(home, R.id.ll_online));
        assertEquals(1, serverUser("isAcceptOrder"));
        assertEquals("上线", text(home, R.id.tv_status));
        // Once online, the bottom button turns from going online into refreshing the list.
        assertEquals("刷新列表", text(home, R.id.tv_online_refresh));
        screenshot(home, "online");

        tap(home, R.id.ll_status);
        tap(dialogView(home, R.id.ll_offline));
        assertEquals(0, serverUser("isAcceptOrder"));
        assertEquals("下线", text(home, R.id.tv_status));
    }

    @Test
    public void grabCountsBecomeADispatchAndTheHistoryAndStatsShowTheOrders() {
        worker();
        // Marks the worker online on the server before Home opens, so Home starts in the online
        // state.
        serverSets("isAcceptOrder", 1);
        HomeActivity home = home();

        // Three free grabs make one dispatch count.
        assertEquals("剩余次数:0", text(home, R.id.tv_send_count));
        tap(home, R.id.ll_send_count);
        GetSendCountDialog send = shown(home, GetSendCountDialog.class);
        // The worker starts with 3 free grabs; three make one dispatch count, so the dialog offers
        // 1.
        assertEquals("1", text(send.requireView().findViewById(R.id.tv_send_count)));
        screenshot(home, "send-count");
        tap(send.requireView().findViewById(R.id.tv_tran));
        assertEquals("合成成功", toast());
        assertEquals(1, serverUser("dispatchOrderCount"));
        assertEquals("剩余次数:1", text(home, R.id.tv_send_count));
        assertEquals("剩余次数:0", text(home, R.id.tv_grab_count));
        tap(home, R.id.ll_send_count);
        // With 0 grabs left, a second merge brings up a CommonDialog instead of the success toast.
        tap(shown(home, GetSendCountDialog.class).requireView().findViewById(R.id.tv_tran));
        assertTrue(isShown(home, CommonDialog.class));
        shown(home, CommonDialog.class).dismiss();

        // A customer's new order nearby is dispatched to the worker for that count; the worker
        // serves it and pays by WeChat (on another phone); a second order the customer cancels.
        int dispatched = publish("recycle-paper");
        assertEquals(2, order(dispatched).getIntValue("orderStatus"));
        assertEquals(0, serverUser("dispatchOrderCount"));
        serveAndPayByWeChat(dispatched);
        makeVip();
        int cancelled = publish("recycle-free");
        // The worker takes the second order by a direct call, and an envelope code of 0 means the
        // call succeeded.
        assertEquals(0, callAs(user, "POST", "/app-ru-api/fpb/recycle-user/order/accept/" + cancelled, null).getIntValue("code"));
        OrderApi.cancel(server, cancelled);

        // All orders, done and cancelled, with their details.
        openDrawer(home);
        tap(home, R.id.ll_order);
        // Keeps the controller so that the screen can be recreated further down.
        ActivityController<AllOrderActivity> allScreen = open(home, AllOrderActivity.class);
        AllOrderActivity all = allScreen.get();
        ViewPager2 pages = all.findViewById(R.id.vp_order);
        RecyclerView done = pageList(all, 0);
        assertEquals(1, done.getAdapter().getItemCount());
        // The payment channel sent as "wx" during payment shows up as WeChat on the row.
        assertEquals("支付方式：微信支付", text(row(done, 0), R.id.tv_pay_way));
        screenshot(all, "all-orders");
        tap(row(done, 0));
        AllOrderInfoActivity info = follow(all, AllOrderInfoActivity.class);
        assertEquals("已完成", text(info, R.id.tv_order_status));
        assertEquals("微信支付", text(info, R.id.tv_pay_way));
        assertTrue(shows(info, "实付金额"));
        assertEquals(List.of(), squeezed(info));
        screenshot(info, "order-info");
        // Switches the page without animation, and settle lets its fragment resume so that
        // pageList can find it.
        pages.setCurrentItem(1, false);
        settle();
        RecyclerView gone = pageList(all, 1);
        assertEquals(1, gone.getAdapter().getItemCount());
        // Recreated (turned, say), the page still lists its own orders.
        allScreen.recreate();
        settle();
        all = allScreen.get();
        gone = pageList(all, 1);
        assertEquals(1, gone.getAdapter().getItemCount());
        tap(row(gone, 0));
        assertEquals("已取消", text(follow(all, AllOrderInfoActivity.class), R.id.tv_order_status));

        // The record of goods taken in, and the dispatch stats.
        tap(home, R.id.tv_record);
        RecordActivity record = follow(home, RecordActivity.class);
        assertEquals("1", text(record, R.id.tv_today));
        assertEquals("1", text(record, R.id.tv_month));
        RecyclerView goods = record.findViewById(R.id.rv_record);
        // Two rows, one for each of the two goods recorded in serveAndPayByWeChat.
        assertEquals(2, goods.getAdapter().getItemCount());
        screenshot(record, "record");
        tap(home, R.id.ll_order_count);
        OrderCountActivity count = follow(home, OrderCountActivity.class);
        assertEquals("1", text(count, R.id.tv_total));
        assertEquals("1", text(count, R.id.tv_today));
        RecyclerView dispatches = count.findViewById(R.id.rv_record);
        assertEquals(1, dispatches.getAdapter().getItemCount());
        assertEquals("派单成功", text(row(dispatches, 0).findViewById(R.id.tv_status)));
        screenshot(count, "order-count");
    }

    @Test
    public void ownPricesAreForVipsAndAScannedDepotCodeOpensTheDepot() {
        worker();
        HomeActivity home = home();

        // Not a VIP, the app offers an ad (none to show) or VIP; the server refuses too.
        openDrawer(home);
        // Without VIP, the price entry brings up an offer dialog, and its cancel button is the one
        // that tries the ad.
        tap(home, R.id.tv_price);
        CommonDialog offer = shown(home, CommonDialog.class);
        screenshot(home, "price-no-vip");
        tap(offer.requireView().findViewById(R.id.tv_cancel));
        assertEquals("广告获取失败，请重试", toast());
        // A direct edit by the non-VIP worker must come back with an error code rather than 0.
        assertEquals(1021000050, callAs(user, "POST", "/app-ru-api/fpb/recycle-user-goods/edit-price",
                "{\"goodsData\":[{\"goodsId\":101,\"goodsPriceCustom\":1.5}]}").getIntValue("code"));

        makeVip();
        userChangedPush();
        openDrawer(home);
        tap(home, R.id.tv_price);
        EditPriceActivity prices = follow(home, EditPriceActivity.class);
        RecyclerView goods = prices.findViewById(R.id.rv_price);
        assertEquals(9, goods.getAdapter().getItemCount());
        tap(row(goods, 0));
        ((EditText) dialogView(prices, R.id.et_price)).setText("1.5");
        tap(dialogView(prices, R.id.btn_confirm));
        // The row shows the new price before saving; the server only learns of it through tv_save.
        assertEquals("1.5", text(row(goods, 0).findViewById(R.id.tv_new_price)));
        screenshot(prices, "edit-price");
        tap(prices, R.id.tv_save);
        assertEquals("修改成功", toast());
        JSONObject first = callAs(user, "GET", "/app-ru-api/fpb/recycle-user-goods/page?pageNo=1&pageSize=1", null)
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // Read back from the server as a BigDecimal, the saved 1.5 shows as "1.50".
        assertEquals("1.50", first.getBigDecimal("goodsPriceCustom").toPlainString());

        // The scanned depot code opens the depot.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(home, R.id.ib_scan);
        CaptureActivity scan = follow(home, CaptureActivity.class);
        ((EditText) scan.getWindow().getDecorView().findViewWithTag("et_content")).setText("depot_301");
        tap(scan.getWindow().getDecorView().findViewWithTag("tv_confirm"));
        // Hands the scan screen's result back to Home, which opens the depot for it.
        returnResult(home, scan);
        DepotDetailActivity depot = follow(home, DepotDetailActivity.class);
        // The code "depot_301" must arrive as the depot id 301 in the intent.
        assertEquals(301, depot.getIntent().getIntExtra("depotId", 0));
        assertFalse(text(depot, R.id.tv_title).isEmpty());
        screenshot(depot, "depot");
    }

    /** On another phone the worker arrives, checks the goods the customer listed and pays by WeChat. */
    private void serveAndPayByWeChat(int orderId) {
        // Each step must succeed with code 0 before the next one runs: operate, create-pay,
        // submit, then markPaid.
        assertEquals(0, callAs(user, "POST", "/app-ru-api/fpb/recycle-user/order/operate",
                "{\"orderId\":" + orderId + ",\"operateType\":4,\"verifyCode\":\"\"}").getIntValue("code"));
        // Lists 20 of goods 101 and 10 of goods 102; these are the two rows of the record screen.
        String goods = "{\"orderId\":" + orderId + ",\"couponId\":0,\"goodsData\":[{\"goodsId\":101,\"totalNum\":\"20\"},{\"goodsId\":102,\"totalNum\":\"10\"}]}";
        JSONObject pay = callAs(user, "POST", "/app-ru-api/fpb/recycle-user/order/create-pay", goods);
        // The pay order id from create-pay is the one submitted and then marked paid.
        int payOrderId = pay.getJSONObject("data").getIntValue("payOrderId");
        assertEquals(0, callAs(user, "POST", "/app-ru-api/pay/order/submit",
                "{\"id\":" + payOrderId + ",\"channelCode\":\"wx\"}").getIntValue("code"));
        server.markPaid(String.valueOf(payOrderId)); // WeChat's notice of the payment
        // The order must reach status 4 after the payment before the test goes on to the history
        // screens.
        assertEquals(4, order(orderId).getIntValue("orderStatus"));
    }

    /** The order list of the page of AllOrderActivity's pager. */
    private static RecyclerView pageList(AllOrderActivity all, int page) {
        // Returns a resumed AllOrderFragment that has a view, but only while the pager's current
        // item is the page asked for, so asking for any other page throws.
        for (Fragment f : all.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllOrderFragment && f.isResumed() && f.getView() != null
                    && all.<ViewPager2>findViewById(R.id.vp_order).getCurrentItem() == page) {
                return f.getView().findViewById(R.id.rv_order);
            }
        }
        throw new AssertionError("page " + page + " not shown");
    }

    /** A newer release published for the worker app (Android). */
    private static JSONObject release(String version) {
        // A release record placed in the shared seed's versions; the caller removes it again
        // through the returned object.
        JSONObject v = new JSONObject();
        v.put("clientType", 2);
        v.put("platform", 5);
        v.put("version", version);
        v.put("content", "1. 订单大厅改版");
        v.put("forceUpdate", 0);
        v.put("downloadUrl", "https://download.garromex.example/worker-" + version + ".apk");
        // Locks the store, because the server reads the same seed.
        synchronized (server.store()) {
            JSONArray versions = server.store().seed.getJSONArray("versions");
            versions.add(v);
        }
        return v;
    }
}
