/*
 * Two Robolectric tests drive HomeActivity against the stub server. The first takes a service
 * order through quoting, the customer's acceptance, one added amount, the service code, the start
 * and the end, and then checks the wallet. The second takes a recycle order through grabbing, door
 * time, contact, navigation, arrival, a location report, the goods check, a coupon, an unpaid
 * WeChat attempt, a recheck and a mock payment. After each step in the UI, order(...) reads the
 * order back from the server, so the steps must run in the order written: each one relies on the
 * server state that the previous steps left behind.
 */
package com.garromex.worker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.dialog.ContactTypeDialog;
import com.garromex.worker.home.dialog.GrabSuccessDialog;
import com.garromex.worker.home.dialog.MyCouponDialog;
import com.garromex.worker.home.dialog.NoVipDialog;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.order.activity.ConfirmOrderActivity;
import com.garromex.worker.order.activity.OrderDetailActivity;
import com.garromex.worker.order.activity.PayRecyclerOrderActivity;
import com.garromex.worker.stubserver.OrderApi;
import com.github.gongw.VerifyCodeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/**
 * Quoting a service order and adding to its amount, serving an order (door time, contact,
 * navigation, arrival, service code, start and end), and checking the goods and paying for them.
 */
public class ServeTest extends HomeTestBase {

    @Test
    public void aServiceOrderIsQuotedServedWithTheCustomersCodeAndPaysTheWorker() {
        worker();
        // The server flag is set before the order is published and before home() builds the
        // screen, so the first load of Home already sees it.
        serverSets("isAcceptOrder", 1);
        int service = publish("service-dismantle");
        HomeActivity home = home();

        // The quote, not below the empty-run fee, with the platform's fee shown.
        tapInRow(home, service, R.id.tv_operate);
        EditText price = (EditText) dialogView(home, R.id.et_price);
        assertEquals("报价", text(inDialog(home, R.id.et_price, R.id.tv_title)));
        // 10 is below the 20 minimum named in the refusal toast, so submit stores nothing and the
        // dialog stays open for the next entries.
        price.setText("10");
        tap(dialogView(home, R.id.tv_submit));
        assertEquals("报价金额不能低于20元，请重新输入", toast());
        // A lone "." is not a number; the fee label falls back to ¥0 rather than failing, which is
        // what this line guards.
        price.setText(".");
        assertEquals("预估平台服务费 ¥0", text(dialogView(home, R.id.tv_fee)));
        // The fee is 10% of the entered price, shown with three decimals: 120 gives 12.000.
        price.setText("120");
        assertEquals("预估平台服务费 ¥12.000", text(dialogView(home, R.id.tv_fee)));
        screenshot(home, "quote");
        tap(dialogView(home, R.id.tv_submit));
        assertEquals("报价成功", toast());
        assertEquals("已报价", text(inRow(home, service, R.id.tv_operate)));
        // The stored quote is keyed by the worker's recycleUserId within the order's quotes object
        // and is formatted with two decimals, so 120 is stored as 120.00.
        assertEquals("120.00", order(service).getJSONObject("quotes").getString(user.getString("recycleUserId")));
        assertEquals("剩余次数:2", text(home, R.id.tv_grab_count));

        // The customer takes the quote: the order is the worker's, and the amount can grow once.
        OrderApi.acceptQuote(server, service, user);
        // Tab 1 of the order tabs lists taken orders that have not started; the slide control
        // shows there only once the customer has accepted the quote.
        tab(home, R.id.order_tab, 1);
        assertTrue(inRow(home, service, R.id.st_slide).isShown());
        tapInRow(home, service, R.id.tv_add_price);
        assertEquals("增加金额", text(inDialog(home, R.id.et_price, R.id.tv_title)));
        ((EditText) dialogView(home, R.id.et_price)).setText("30");
        tap(dialogView(home, R.id.tv_submit));
        assertEquals("增加金额成功", toast());
        assertEquals("30.00", order(service).getString("differencePrice"));
        // A second add is refused while the first difference is unpaid; payDifference then settles
        // it on the server so that the later detail page shows the customer as paid.
        tapInRow(home, service, R.id.tv_add_price);
        assertEquals("您已增加过金额了，等待客户支付，请手动刷新是否支付", toast());
        OrderApi.payDifference(server, service);

        // At the door the customer's service code is needed.
        String code = OrderApi.serviceCode(server, service);
        slideRow(home, service);
        VerifyCodeView codeView = (VerifyCodeView) dialogView(home, R.id.vc_code);
        // The wrong code is chosen to differ from whatever code the server issued, so this confirm
        // must fail whatever that code is.
        codeView.setText(code.equals("0000") ? "1111" : "0000");
        screenshot(home, "service-code");
        tap(dialogView(home, R.id.tv_confirm));
        assertEquals("上门服务码不正确", toast());
        // The failed code leaves isHomeService at 0, so the next slide opens the code dialog again
        // instead of starting the service.
        assertEquals(0, order(service).getIntValue("isHomeService"));
        slideRow(home, service);
        ((VerifyCodeView) dialogView(home, R.id.vc_code)).setText(code);
        tap(dialogView(home, R.id.tv_confirm));
        assertEquals("您已上门，请滑动'开始服务'按钮开始本次服务", toast());
        assertEquals(1, order(service).getIntValue("isHomeService"));
        // This third slide comes after arrival, so it starts the service: orderStatus becomes 3
        // and the row leaves tab 1.
        slideRow(home, service);
        assertEquals("您的服务单已开始服务，服务完成后请在'进行中'结束服务", toast());
        assertEquals(3, order(service).getIntValue("orderStatus"));
        assertFalse(listed(home, service));

        // In progress: the detail page, then the end of the service; the pay goes to the wallet.
        tab(home, R.id.order_tab, 2);
        // Tab 2 holds orders in progress; tapping the row's parent layout opens the detail page
        // instead of acting on the order.
        tapInRow(home, service, R.id.ll_parent);
        OrderDetailActivity detail = follow(home, OrderDetailActivity.class);
        assertEquals("进行中", text(detail, R.id.tv_order_status));
        assertEquals("(客户已支付)", text(detail, R.id.tv_increase_status));
        // 实际收入: what the customer paid (120 + 30) less the platform's fee of 12.
        assertEquals("138.0", text(((android.view.ViewGroup) findText(detail.getWindow().getDecorView(), "实际收入").getParent()).getChildAt(1)));
        screenshot(detail, "service-detail");
        slide((com.ncorti.slidetoact.SlideToActView) detail.findViewById(R.id.st_slide));
        // Sliding on the detail page ends the service, moving orderStatus from 3 to 4, and the
        // status label changes with it.
        assertEquals(4, order(service).getIntValue("orderStatus"));
        assertEquals("已完成", text(detail, R.id.tv_order_status));
        assertEquals(138.0, ((Number) serverUser("balance")).doubleValue(), 0.001); // 120 + 30 less the 10% fee of 120
    }

    @Test
    public void aRecycleOrderIsVisitedCheckedAndPaidForInCash() {
        worker();
        serverSets("isAcceptOrder", 1);
        int paper = publish("recycle-paper");
        HomeActivity home = home();
        tapInRow(home, paper, R.id.tv_operate);
        // Grabbing shows its success dialog only after a delay, so 2000 ms of scheduled work is
        // run before the dialog is looked up.
        later(2000);
        shown(home, GrabSuccessDialog.class).dismiss();
        tab(home, R.id.order_tab, 1);
        // Taken, not checked: no 重新核单 or 去支付 yet.
        assertFalse(inRow(home, paper, R.id.ll_again).isShown());
        assertFalse(inRow(home, paper, R.id.ll_pay).isShown());

        // Door time: a time already past is refused, a later one is stored.
        tapInRow(home, paper, R.id.tv_confirm_time);
        screenshot(home, "door-time");
        // Confirming with the wheels untouched submits the default selection, which is refused as
        // not later than now.
        tap(dialogView(home, R.id.tv_confirm));
        assertEquals("上门时间必须晚于当前时间，请重新选择", toast());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Date item 1 is used when tomorrow falls in the current year and item 0 when it crosses
        // into the next. Hour item 23 is set in both cases, and the assertion below checks that
        // the stored bookingTime lies in the future.
        boolean sameYear = tomorrow.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        ((ando.widget.wheelview.WheelView) dialogView(home, R.id.wv_date)).setCurrentItem(sameYear ? 1 : 0);
        ((ando.widget.wheelview.WheelView) dialogView(home, R.id.wv_hour)).setCurrentItem(23);
        tap(dialogView(home, R.id.tv_confirm));
        assertEquals("确认时间成功", toast());
        assertTrue(order(paper).getLongValue("bookingTime") > System.currentTimeMillis());

        // Contact: chat is free, the phone is for VIPs.
        tapInRow(home, paper, R.id.ll_contact);
        ContactTypeDialog contact = shown(home, ContactTypeDialog.class);
        // A call needs VIP, so tapping it without VIP opens NoVipDialog instead; chat is then
        // tried through the same contact dialog.
        tap(contact.requireView().findViewById(R.id.ll_call));
        assertTrue(isShown(home, NoVipDialog.class));
        shown(home, NoVipDialog.class).dismiss();
        tapInRow(home, paper, R.id.ll_contact);
        tap(shown(home, ContactTypeDialog.class).requireView().findViewById(R.id.tv_chat));
        ActivityController<ChatActivity> chat = open(home, ChatActivity.class);
        // The chat target is the order's userId with a "1_" prefix, passed as the userId string
        // extra.
        assertEquals("1_" + order(paper).getIntValue("userId"), chat.get().getIntent().getStringExtra("userId"));
        assertEquals(order(paper).getJSONObject("address").getString("name"), text(chat.get(), R.id.tv_name));
        // The chat activity is torn down by hand and Home is brought back, so the next taps act on
        // Home.
        chat.pause().stop().destroy();
        comeBack(homeController);

        // Navigation by an installed map app.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering the package with the shadow PackageManager makes the map app look installed,
        // so the navigation menu can offer it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        tapInRow(home, paper, R.id.ll_navigation);
        screenshot(home, "navigation");
        pickMenu(home, "高德地图");
        Intent navi = shadowOf(home).getNextStartedActivity();
        // The navigation start may be recorded on the activity or on the application, so the
        // application is checked when the activity has none.
        if (navi == null) navi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        JSONObject served = order(paper);
        assertEquals(3, served.getJSONArray("operations").size()); // two contacts and the navigation
        // The navigation is the third recorded operation, at index 2, and its operateType is 3.
        assertEquals(3, served.getJSONArray("operations").getJSONObject(2).getIntValue("operateType"));

        // Arrival, then the check of the goods in progress.
        slideRow(home, paper);
        assertEquals("您已上门回收，回收完成后请在'进行中'核单", toast());
        assertEquals(3, order(paper).getIntValue("orderStatus"));
        // The device is moved 0.003° in latitude and 0.002° in longitude from the customer; the
        // first report the server records for that move has operateType 4.
        locate(user.getDoubleValue("latitude") + 0.003, user.getDoubleValue("longitude") + 0.002);
        assertEquals(4, order(paper).getJSONArray("reports").getJSONObject(0).getIntValue("operateType"));
        tab(home, R.id.order_tab, 2);
        slideRow(home, paper);
        ConfirmOrderActivity confirm = follow(home, ConfirmOrderActivity.class);
        // The confirm screen shows a count of 2, matching the two goods in the pay list and the
        // two weights in the total below.
        assertEquals("2", text(confirm, R.id.tv_count));
        screenshot(confirm, "confirm-goods");
        tap(inDialog(confirm, R.id.tv_clear, R.id.tv_confirm));
        ActivityController<PayRecyclerOrderActivity> payController = open(confirm, PayRecyclerOrderActivity.class);
        PayRecyclerOrderActivity pay = payController.get();
        RecyclerView goods = pay.findViewById(R.id.rv_category);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals(34.0, order(paper).getDoubleValue("totalPrice"), 0.001);   // 20kg x 1.20 + 10kg x 1.00
        assertEquals(37.4, order(paper).getDoubleValue("totalPayPrice"), 0.001); // + the 10% fee
        assertEquals(0, order(paper).getIntValue("checkedStatus")); // the totals alone check nothing: back leaves it unchecked

        // A coupon pays the fee.
        tap(pay, R.id.tv_coupon);
        tap(shown(pay, MyCouponDialog.class).requireView().findViewById(R.id.tv_confirm));
        // The coupon takes off ¥3.40, the 10% fee on 34, so totalPayPrice falls from 37.4 back to
        // 34.0.
        assertEquals("-￥3.40", text(pay, R.id.tv_coupon));
        assertEquals(34.0, order(paper).getDoubleValue("totalPayPrice"), 0.001);
        screenshot(pay, "pay");

        // WeChat leaves it unpaid; Home offers to check again or pay.
        payWith(pay, "wx");
        // The WeChat attempt leaves its payment at status 0, yet the check itself is now recorded,
        // with checkedStatus 1 and payStatus 0.
        assertEquals(0, lastPayment().getIntValue("status"));
        assertEquals(1, order(paper).getIntValue("checkedStatus"));
        assertEquals(0, order(paper).getIntValue("payStatus"));
        comeBack(homeController);
        assertEquals("已核单", text(inRow(home, paper, R.id.tv_operate)));
        // 重新核单 on the detail page keeps the unpaid pay order, which then takes the new total.
        int payOrderId = order(paper).getIntValue("payOrderId");
        tapInRow(home, paper, R.id.ll_parent);
        OrderDetailActivity detail = follow(home, OrderDetailActivity.class);
        tap(detail, R.id.ll_again);
        // The recheck clears checkedStatus but keeps payOrderId, so the second checkout pays into
        // the same pay order.
        assertEquals(0, order(paper).getIntValue("checkedStatus"));
        assertEquals(payOrderId, order(paper).getIntValue("payOrderId"));
        ConfirmOrderActivity again = follow(detail, ConfirmOrderActivity.class);
        tap(inDialog(again, R.id.tv_clear, R.id.tv_confirm));
        PayRecyclerOrderActivity cash = follow(again, PayRecyclerOrderActivity.class);
        payWith(cash, "mock");
        assertEquals("支付成功", toast());
        // A successful mock payment finishes the pay screen; the order then completes with status
        // 4, the mock channel and a completeTime.
        assertTrue(cash.isFinishing());
        assertEquals(payOrderId, lastPayment().getIntValue("id"));
        assertEquals("37.40", lastPayment().getBigDecimal("price").toPlainString()); // no coupon this time
        JSONObject done = order(paper);
        assertEquals(4, done.getIntValue("orderStatus"));
        assertEquals("mock", done.getString("payChannelCode"));
        assertNotEquals(0L, done.getLongValue("completeTime"));
    }

    /** Picks the channel in the pay screen's list and taps pay. */
    private static void payWith(PayRecyclerOrderActivity pay, String channel) {
        RecyclerView channels = pay.findViewById(R.id.rv_pay_way);
        // The adapter's data holds the channel codes in row order, so the index of a code is also
        // the position of its row.
        java.util.List<String> codes = ((com.garromex.worker.mine.adapter.PayChannelAdapter) channels.getAdapter()).getData();
        // A missing channel fails with the list it found, rather than tapping row -1.
        assertTrue(channel + " not in " + codes, codes.contains(channel));
        tap(row(channels, codes.indexOf(channel)));
        tap(pay, R.id.tv_pay);
    }
}
