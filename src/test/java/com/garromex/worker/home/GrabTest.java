/*
 * Robolectric tests of grabbing orders from Home and from the order detail page. They rely on
 * HomeTestBase helpers such as publish(), serverSets() and userChangedPush() to set up the stub
 * server and the worker before tapping. Each test then checks both the screen and the stored
 * order: orderStatus stays 1 when a grab is refused and becomes 2 when it goes through. Timed
 * grabs on Home need later(2000) before their result dialog shows, while taps on the detail page
 * act at once. detail() builds the detail page from an intent, and pointsOnServer() reads the
 * point balance through the API.
 */
package com.garromex.worker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.home.activity.ChargePointActivity;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.activity.PointRecordActivity;
import com.garromex.worker.home.dialog.BuyPointOrderDialog;
import com.garromex.worker.home.dialog.GrabCountDialog;
import com.garromex.worker.home.dialog.GrabDialog;
import com.garromex.worker.home.dialog.GrabNoVipDialog;
import com.garromex.worker.home.dialog.GrabSuccessDialog;
import com.garromex.worker.home.dialog.GrabVSDialog;
import com.garromex.worker.home.dialog.InviteDialog;
import com.garromex.worker.mine.activity.OpenVipActivity;
import com.garromex.worker.order.activity.OrderDetailActivity;
import com.garromex.worker.stubserver.TrainingApi;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Grabbing an order (gates, VIP or free grab, the grab dialogs, the detail page), free grabs,
 * opportunity orders bought with points, and buying points.
 */
public class GrabTest extends HomeTestBase {

    @Test
    public void grabbingNeedsBeingOnlineThenSpendsAFreeGrab() {
        // A signed-in worker who is still resting; the first tap is refused with a toast and no
        // grab dialog opens.
        worker();
        int paper = publish("recycle-paper");
        HomeActivity home = home();

        tapInRow(home, paper, R.id.tv_operate);
        assertEquals("您还在休息中,请修改状态为接单中", toast());
        assertFalse(isShown(home, GrabDialog.class));

        // Online from an earlier day (an ad watched then).
        serverSets("isAcceptOrder", 1);
        // The server flag is followed by userChangedPush() so the online state reaches the app
        // before the next tap.
        userChangedPush();
        // Closed before its two seconds are up, the grab dialog grabs nothing.
        tapInRow(home, paper, R.id.tv_operate);
        shown(home, GrabDialog.class).requireDialog().cancel();
        // later(2000) runs past the two seconds; the cancelled dialog has grabbed nothing, so the
        // order is still at status 1.
        later(2000);
        assertEquals(1, order(paper).getIntValue("orderStatus"));
        tapInRow(home, paper, R.id.tv_operate);
        assertTrue(isShown(home, GrabDialog.class));
        screenshot(home, "grab");
        // Left open, the dialog completes the grab after two seconds and the success dialog
        // follows.
        later(2000);
        GrabSuccessDialog success = shown(home, GrabSuccessDialog.class);
        screenshot(home, "grab-success");

        JSONObject order = order(paper);
        // Status 2, together with a worker field equal to this worker's recycleUserId, confirms
        // the grab on the server.
        assertEquals(2, order.getIntValue("orderStatus"));
        assertEquals(user.getIntValue("recycleUserId"), order.getIntValue("worker"));
        assertTrue(rows(home).isEmpty());
        // The free grab counter drops from 3 to 2. The first tab's badge is hidden and the second
        // tab's badge counts the one taken order.
        assertEquals("剩余次数:2", text(home, R.id.tv_grab_count));
        TabLayout tabs = home.findViewById(R.id.order_tab);
        assertFalse(tabs.getTabAt(0).getBadge().isVisible());
        assertEquals(1, tabs.getTabAt(1).getBadge().getNumber());
        assertEquals(1, serverUser("todayReceiveCount"));

        // The success dialog's deal button opens the grabbed order's detail page, which now shows
        // the slider.
        tap(success.requireView().findViewById(R.id.tv_deal));
        OrderDetailActivity detail = follow(home, OrderDetailActivity.class);
        assertEquals("已接单", text(detail, R.id.tv_order_status));
        assertTrue(detail.findViewById(R.id.st_slide).isShown());
        screenshot(detail, "detail");
    }

    @Test
    public void withoutFreeGrabsANonVipGetsTheVipDialogsAndLosesRacesAsVip() {
        worker();
        serverSets("isAcceptOrder", 1);
        int mine = publish("recycle-paper");
        int raced = publish("recycle-free");
        HomeActivity home = home();
        assertEquals("剩余次数:3", text(home, R.id.tv_grab_count));

        // The free grabs are spent on another phone meanwhile; the server answers "non-VIP".
        for (int i = 0; i < 3; i++) {
            int elsewhere = publish("recycle-paper");
            assertEquals(0, callAs(user, "POST", "/app-ru-api/fpb/recycle-user/order/accept/" + elsewhere, null).getIntValue("code"));
        }
        JSONObject refused = callAs(user, "POST", "/app-ru-api/fpb/recycle-user/order/accept/" + publish("recycle-paper"), null);
        assertEquals(1021000001, refused.getIntValue("code"));
        homeController.pause().resume();
        settle();
        tapInRow(home, mine, R.id.tv_operate);
        later(2000);
        // Home had not yet shown the spent grabs, so the timed grab still ran and ended in
        // GrabNoVipDialog with the order left at status 1.
        GrabNoVipDialog noVip = shown(home, GrabNoVipDialog.class);
        screenshot(home, "grab-no-vip");
        assertEquals(1, order(mine).getIntValue("orderStatus"));
        // Dismissing the no-VIP dialog leads on to the invite dialog, and afterwards the counter
        // reads 0.
        tap(noVip.requireView().findViewById(R.id.ib_dismiss));
        assertTrue(isShown(home, InviteDialog.class));
        shown(home, InviteDialog.class).dismiss();
        assertEquals("剩余次数:0", text(home, R.id.tv_grab_count));

        // No free grab left, the app offers ways to get one; the ad stand-in has no ad.
        tapInRow(home, mine, R.id.tv_operate);
        GrabCountDialog count = shown(home, GrabCountDialog.class);
        screenshot(home, "grab-count");
        tap(count.requireView().findViewById(R.id.tv_watch));
        assertEquals("广告获取失败，请重试", toast());
        // Resuming after the failed ad leaves the counter at 0, since no grab was earned.
        homeController.pause().resume();
        settle();
        assertEquals("剩余次数:0", text(home, R.id.tv_grab_count));
        tap(home, R.id.ll_grab_count);
        // The same dialog, opened from the counter, leads to the VIP page through its open button.
        tap(shown(home, GrabCountDialog.class).requireView().findViewById(R.id.tv_open));
        follow(home, OpenVipActivity.class);

        // As a VIP the grab goes ahead without free grabs, but another worker was quicker.
        makeVip();
        userChangedPush();
        // Another worker accepts the raced order first, so this worker's timed grab ends in
        // GrabVSDialog and the order leaves the list.
        assertEquals(0, callAs(otherWorker(), "POST", "/app-ru-api/fpb/recycle-user/order/accept/" + raced, null).getIntValue("code"));
        tapInRow(home, raced, R.id.tv_operate);
        later(2000);
        assertTrue(isShown(home, GrabVSDialog.class));
        screenshot(home, "grab-vs");
        assertFalse(listed(home, raced));
        shown(home, GrabVSDialog.class).dismiss();
        settle();
        // The other order still goes through for the VIP worker, reaching status 2.
        tapInRow(home, mine, R.id.tv_operate);
        later(2000);
        assertTrue(isShown(home, GrabSuccessDialog.class));
        assertEquals(2, order(mine).getIntValue("orderStatus"));
    }

    @Test
    public void theDetailPageGrabsWithinTheServersGatesAndTheDepositCap() {
        worker(2, 10);
        serverSets("isAcceptOrder", 1);
        int appliance = publish("recycle-appliance");
        int paper = publish("recycle-paper");
        home();

        // The server keeps the training gate too.
        tap(detail(paper), R.id.tv_operate);
        assertEquals("需要学习考试后可以接单", toast());
        assertEquals(1, order(paper).getIntValue("orderStatus"));
        serverSets("trainingStatus", TrainingApi.TRAINED);

        // 800 yuan is over the cap of a worker without deposit (500).
        OrderDetailActivity detail = detail(appliance);
        assertEquals("待接单", text(detail, R.id.tv_order_status));
        // Three fields split by full-width commas; the middle field must be 3 digits, 4 asterisks
        // and 4 digits, an 11-character phone with its middle hidden.
        assertTrue(text(detail, R.id.tv_address).matches("[^，]+，\\d{3}\\*{4}\\d{4}，[^，]+")); // phone masked until taken
        screenshot(detail, "detail-waiting");
        tap(detail, R.id.tv_operate);
        // The toast names the 500 limit, and the 800-yuan order stays at status 1.
        assertEquals("未缴保证金仅可接金额≤¥500订单，请缴纳保证金", toast());
        assertEquals(1, order(appliance).getIntValue("orderStatus"));

        // From the detail page the paper grab completes at once, with no timed dialog.
        tap(detail(paper), R.id.tv_operate);
        assertEquals(2, order(paper).getIntValue("orderStatus"));

        // No free grab left: the detail page reads the code as a restriction.
        for (int i = 0; i < 2; i++) {
            callAs(user, "POST", "/app-ru-api/fpb/recycle-user/order/accept/" + publish("recycle-paper"), null);
        }
        int last = publish("recycle-paper");
        OrderDetailActivity lastDetail = detail(last);
        tap(lastDetail, R.id.tv_operate);
        // The detail page shows the restriction as a CommonDialog rather than a toast, and the
        // order is untouched.
        CommonDialog restricted = shown(lastDetail, CommonDialog.class);
        screenshot(lastDetail, "detail-restricted");
        assertEquals(1, order(last).getIntValue("orderStatus"));
        restricted.dismiss();
        settle();

        // From the detail page, a quote over the cap asks for the deposit.
        int service = publish("service-dismantle");
        OrderDetailActivity quote = detail(service);
        // A service order is quoted rather than grabbed, so its button offers a quote.
        assertEquals("去报价", text(quote, R.id.tv_operate));
        tap(quote, R.id.tv_operate);
        ((android.widget.EditText) dialogView(quote, R.id.et_price)).setText("600");
        tap(dialogView(quote, R.id.tv_submit));
        assertTrue(isShown(quote, CommonDialog.class));
        screenshot(quote, "detail-deposit");
        assertTrue(order(service).getJSONObject("quotes").isEmpty());
    }

    @Test
    public void anOpportunityOrderIsBoughtWithPointsThatComeOnlyWithAPaidRecharge() {
        worker();
        int lead = publish("point-recycle");
        HomeActivity home = home();
        assertEquals("购买商机", text(inRow(home, lead, R.id.tv_operate)));

        // Too few points.
        tapInRow(home, lead, R.id.tv_operate);
        BuyPointOrderDialog buy = shown(home, BuyPointOrderDialog.class);
        // The dialog states a cost of 10.0 points; with a balance of 0 the buy fails and the order
        // stays at status 1.
        assertEquals("购买该商机订单需要消耗10.0点，是否购买？", text(buy.requireView().findViewById(R.id.tv_content)));
        screenshot(home, "buy-point-order");
        tap(buy.requireView().findViewById(R.id.tv_buy));
        assertEquals("购买失败，您的商机点数不足", toast());
        assertEquals(1, order(lead).getIntValue("orderStatus"));

        // Buying points through WeChat leaves the recharge unpaid.
        tap(buy.requireView().findViewById(R.id.tv_buy_point));
        // open() returns the controller so the page can be brought back with comeBack() after the
        // payment step.
        ActivityController<ChargePointActivity> charge = open(home, ChargePointActivity.class);
        ChargePointActivity points = charge.get();
        assertEquals("0", text(points, R.id.tv_point));
        RecyclerView packages = points.findViewById(R.id.rv_point);
        assertEquals(3, packages.getAdapter().getItemCount());
        screenshot(points, "charge-point");
        // Row 0 is the package whose payment price is 10.00; paying by WeChat creates a payment
        // left at status 0, unpaid.
        tap(row(packages, 0));
        pay(points, "wx");
        JSONObject payment = lastPayment();
        assertEquals(0, payment.getIntValue("status"));
        assertEquals("10.00", payment.getBigDecimal("price").toPlainString());
        // Coming back from the payment leaves the balance at 0 on screen and on the server,
        // because nothing has marked the payment paid.
        comeBack(charge);
        assertEquals("0", text(points, R.id.tv_point));
        assertEquals(0, pointsOnServer());

        // The channel's notice pays it; the points are there the next time the page loads.
        server.markPaid(payment.getString("orderNo"));
        assertEquals(10, pointsOnServer());
        tap(points, R.id.ib_back);
        tap(buy.requireView().findViewById(R.id.tv_buy_point));
        ChargePointActivity again = follow(home, ChargePointActivity.class);
        assertEquals("10", text(again, R.id.tv_point));
        tap(again, R.id.ib_back);
        // Returning from the second charge page updates the buy dialog's point field to 10.
        returnResult(home, again);
        assertEquals("10", text(buy.requireView().findViewById(R.id.tv_point)));
        comeBack(homeController);
        assertEquals("10", text(home, R.id.tv_point)); // Home shows the server's balance

        // Buying now spends 10 of the 10 points: the balance is 0, the order reaches status 2 and
        // the lead leaves the Home list.
        tap(buy.requireView().findViewById(R.id.tv_buy));
        assertEquals("购买成功", toast());
        assertEquals(2, order(lead).getIntValue("orderStatus"));
        assertEquals(0, pointsOnServer());
        assertFalse(listed(home, lead));
        assertEquals("0", text(home, R.id.tv_point));

        openDrawer(home);
        tap(home, R.id.ll_point);
        ChargePointActivity third = follow(home, ChargePointActivity.class);
        tap(third, R.id.tv_record);
        PointRecordActivity records = follow(third, PointRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_record);
        // Two records: the -10 purchase in row 0 above the +10 recharge in row 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("-10点", text(row(list, 0).findViewById(R.id.tv_value)));
        assertEquals("+10点", text(row(list, 1).findViewById(R.id.tv_value)));
        screenshot(records, "point-record");
    }

    private int pointsOnServer() {
        // Reads data.balance from the points endpoint as the current user, so it does not depend
        // on any screen.
        return callAs(user, "GET", "/app-ru-api/fpb/opp-points/get", null).getJSONObject("data").getIntValue("balance");
    }

    /** The detail page of an order, as a link to it opens it. */
    private static OrderDetailActivity detail(int orderId) {
        // The intent carries orderId and a distance string; setup() runs the page to resumed and
        // settle() lets its posted work finish.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("distance", "1.0km");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }
}
