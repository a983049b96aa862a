/*
 * Drives the seller's order screens for orders the test seeds on the server through ShopApi. The
 * test checks each tab's contents against the order statuses and hands goods over only with the
 * buyer's pick-up code. It then settles the order, fails the settlement and checks the
 * refund-pending order. After each UI action it reads the server state back to confirm what the
 * screens did.
 */
package com.garromex.worker.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.mine.activity.DealAfterSaleActivity;
import com.garromex.worker.mine.activity.GoodsOrderDetailActivity;
import com.garromex.worker.mine.activity.MyGoodsOrderActivity;
import com.garromex.worker.mine.activity.MyShopActivity;
import com.garromex.worker.stubserver.ShopApi;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The shop's orders, handing goods over by the buyer's pick-up code and settling. */
public class ShopOrderTest extends ShopTestBase {

    @Test
    public void paidOrderIsHandedOverOnlyWithTheBuyersCodeAndThenSettledIntoTheWallet() {
        // Uses worker(true), unlike ShopTest's first test, where worker(false) meets the VIP-only
        // toast before the shop opens.
        worker(true);
        ShopApi.openShop(server, phone, "老王的小店", "闲置好物");
        // Three orders in three states: the fridge stays unpaid, the bike is paid, and the desk is
        // paid and then has a refund requested.
        int fridge = ShopApi.placeOrder(server, ShopApi.listGoods(server, phone, "fridge"), 80001);
        int bike = ShopApi.placeOrder(server, ShopApi.listGoods(server, phone, "bike"), 80002);
        int desk = ShopApi.placeOrder(server, ShopApi.listGoods(server, phone, "desk"), 80003);
        server.markPaid(ShopApi.paymentOf(server, bike));
        server.markPaid(ShopApi.paymentOf(server, desk));
        ShopApi.requestRefund(server, desk);

        HomeActivity home = home();
        tapShopEntry(home);
        ActivityController<MyShopActivity> shopScreen = open(home, MyShopActivity.class);
        MyShopActivity shop = shopScreen.get();
        assertTrue(shows(shop, "1"));
        assertTrue(shows(shop, "2"));

        // 待交货 opens the list on its tab; each tab holds the orders of its status.
        tap(shop, R.id.ll_deal);
        ActivityController<MyGoodsOrderActivity> ordersScreen = open(shop, MyGoodsOrderActivity.class);
        MyGoodsOrderActivity orders = ordersScreen.get();
        // Tab 2 holds both paid orders: the refund-pending desk in row 0 and the bike in row 1.
        RecyclerView undelivered = page(orders, 2, R.id.rv_order);
        assertEquals(2, rows(undelivered));
        assertEquals("待退款", rowText(undelivered, 0, R.id.tv_status));
        assertEquals("待交货", rowText(undelivered, 1, R.id.tv_status));
        assertEquals("钱先生", rowText(undelivered, 1, R.id.tv_name));
        assertEquals("我已交货", rowText(undelivered, 1, R.id.tv_operate2));
        screenshot(orders, "orders-undelivered");
        // Recreated (turned, say), the tab still lists its own orders.
        ordersScreen.recreate();
        // Lets the recreated screen finish reloading before its pages are read.
        settle();
        orders = ordersScreen.get();
        assertEquals(2, rows(page(orders, 2, R.id.rv_order)));
        // The tab counts follow the seeded states: 3 orders in all, only the fridge unpaid, and
        // none done before the hand-over.
        tab(orders, R.id.order_tab, 0);
        assertEquals(3, rows(page(orders, 0, R.id.rv_order)));
        tab(orders, R.id.order_tab, 1);
        RecyclerView unpaid = page(orders, 1, R.id.rv_order);
        assertEquals(1, rows(unpaid));
        assertEquals("九成新双门冰箱", rowText(unpaid, 0, R.id.tv_title));
        assertEquals("待付款", rowText(unpaid, 0, R.id.tv_status));
        tab(orders, R.id.order_tab, 3);
        assertEquals(0, rows(page(orders, 3, R.id.rv_order)));

        // The paid bike: a wrong or short code is refused, the buyer's code ends the trade.
        tab(orders, R.id.order_tab, 2);
        // Row 1 is the bike, as the status and buyer assertions above show.
        tap(row(page(orders, 2, R.id.rv_order), 1));
        ActivityController<GoodsOrderDetailActivity> detailScreen = open(orders, GoodsOrderDetailActivity.class);
        GoodsOrderDetailActivity detail = detailScreen.get();
        assertEquals("待交货", text(detail, R.id.tv_status));
        assertTrue(shows(detail, "通勤自行车"));
        assertTrue(shows(detail, "付款时间"));
        screenshot(detail, "order-undelivered");
        String code = ShopApi.pickUpCode(server, bike);
        tap(detail, R.id.tv_operate2);
        // "12" is shorter than a full code and is refused with a toast before any check against
        // the server.
        type(dialogView(detail, R.id.vc_code), "12");
        tap(dialogView(detail, R.id.tv_confirm));
        assertEquals("请输入上交易码", toast());
        // Always differs from the real code, so this attempt is refused.
        String wrong = code.equals("1234") ? "4321" : "1234";
        type(dialogView(detail, R.id.vc_code), wrong);
        tap(dialogView(detail, R.id.tv_confirm));
        assertEquals("交易码不正确", toast());
        // After both refused attempts the server still has the bike undelivered.
        assertEquals(ShopApi.UNDELIVERED, ShopApi.orderOf(server, bike).getIntValue("status"));
        // The code dialog is opened again before the real code is entered.
        tap(detail, R.id.tv_operate2);
        type(dialogView(detail, R.id.vc_code), code);
        tap(dialogView(detail, R.id.tv_confirm));
        // Once the code is accepted, the server marks the order done and the screen moves to its
        // settlement state, with the second button now offering settlement.
        assertEquals(ShopApi.DONE, ShopApi.orderOf(server, bike).getIntValue("status"));
        assertEquals("待结算", text(detail, R.id.tv_status));
        assertTrue(shows(detail, "交货时间"));
        assertEquals("确认结算", text(detail, R.id.tv_operate2));

        tap(detail, R.id.tv_operate2);
        // Confirms in the dialog that the settlement button opens.
        tap(dialog(R.id.tv_ok));
        assertEquals("结算成功", toast());
        assertEquals("结算成功", text(detail, R.id.tv_status));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_operate2).getVisibility());
        assertEquals(ShopApi.SETTLED, ShopApi.orderOf(server, bike).getIntValue("settlementStatus"));
        // 120.0 matches the ￥120.00 that the bike listing shows in ShopTest.
        assertEquals(120.0, serverUser("balance"));
        screenshot(detail, "order-settled");

        // Had the platform's settlement failed, the second button reaches customer service.
        ShopApi.failSettlement(server, bike);
        // The failed settlement is set only on the server, so the screen is recreated to reload
        // the order and show it.
        detailScreen.recreate();
        settle();
        detail = detailScreen.get();
        assertEquals("结算失败", text(detail, R.id.tv_status));
        tap(detail, R.id.tv_operate2);
        Intent chat = startedFrom(detail);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat target is checked only by its prefix.
        assertTrue(chat.getStringExtra("userId"), chat.getStringExtra("userId").startsWith("9_"));

        detail.finish();
        // Back on the list, tab 3 now holds the bike as a finished trade with no second button.
        comeBack(ordersScreen);
        tab(orders, R.id.order_tab, 3);
        RecyclerView done = page(orders, 3, R.id.rv_order);
        assertEquals(1, rows(done));
        assertEquals("交易成功", rowText(done, 0, R.id.tv_status));
        assertEquals(View.GONE, row(done, 0).findViewById(R.id.tv_operate2).getVisibility());

        // The desk the buyer wants refunded can't be handed over; its after-sale page opens.
        tab(orders, R.id.order_tab, 2);
        // With the bike gone from tab 2, row 0 is the desk.
        tap(row(page(orders, 2, R.id.rv_order), 0));
        GoodsOrderDetailActivity refund = follow(orders, GoodsOrderDetailActivity.class);
        assertEquals("待退款", text(refund, R.id.tv_status));
        assertEquals(View.GONE, refund.findViewById(R.id.tv_operate2).getVisibility());
        assertEquals("售后详情", text(refund, R.id.tv_operate1));
        tap(refund, R.id.tv_operate1);
        screenshot(follow(refund, DealAfterSaleActivity.class), "after-sale");
        // Neither the refund-pending desk nor the unpaid fridge changed state during the bike's
        // hand-over.
        assertNotEquals(ShopApi.DONE, ShopApi.orderOf(server, desk).getIntValue("status"));
        assertEquals(ShopApi.UNPAID, ShopApi.orderOf(server, fridge).getIntValue("status"));
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than the child views, so rows not yet laid out still
        // count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
