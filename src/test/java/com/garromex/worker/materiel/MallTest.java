/*
 * Tests buying goods from the material mall and handling material orders from the list and the
 * detail screen. Each test sets up what the user did earlier through the server's own endpoints
 * (saved addresses, placed or paid orders, shipments), then drives the screens and checks both the
 * screens and the server's state, read through MallApi and PayApi. The SKU ids are constants here
 * so stock can be read before and after a step. The private helpers at the end act on shared
 * widgets: pick walks the buy sheet's spec groups, chooseAddress and channel choose in lists, more
 * opens the detail's popup menu, and back returns the detail's result to the list.
 */
package com.garromex.worker.materiel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.materiel.activity.AddressListActivity;
import com.garromex.worker.materiel.activity.GoodsInfoActivity;
import com.garromex.worker.materiel.activity.GoodsOrderActivity;
import com.garromex.worker.materiel.activity.MaterielMallActivity;
import com.garromex.worker.materiel.activity.MaterielOrderActivity;
import com.garromex.worker.materiel.activity.PayGoodsActivity;
import com.garromex.worker.materiel.dialog.BuyGoodsDialog;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.mine.adapter.PayChannelAdapter;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.mine.dialog.VipRewardDialog;
import com.garromex.worker.stubserver.MallApi;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

/** Buying material goods, and the material orders. */
public class MallTest extends MaterielTestBase {
    /** The work clothes' SKUs in mall.json: orange XL (stock 8) and orange L (sold out). */
    private static final int ORANGE_XL = 104, ORANGE_L = 103;
    /** The van sticker and the woven bags (12.50 each). */
    private static final int STICKER = 202, BAGS = 401;

    @Test
    public void goodsBoughtFromTheWalletAreDebitedAndWaitToBeShipped() {
        // mall() gives a new user; the address saved next is the default one.
        MaterielMallActivity mall = mall();
        savedAddress("王师傅", "13900001111", true);
        // earn("200") funds the wallet: after the 177.0 purchase the balance is checked as 200 −
        // 177 = 23.00.
        earn("200");
        RecyclerView goods = mall.findViewById(R.id.rv_goods);
        assertEquals(4, goods.getAdapter().getItemCount());
        assertEquals("回收师傅工作服", rowText(goods, 0, R.id.tv_title));
        assertEquals("￥59.0", rowText(goods, 0, R.id.tv_price));
        // The reward badge stays hidden for a user without VIP; the third test shows it for a year
        // VIP.
        assertEquals(View.GONE, mall.findViewById(R.id.iv_reward).getVisibility());
        screenshot(mall, "mall");

        tap(row(goods, 0));
        GoodsInfoActivity info = follow(mall, GoodsInfoActivity.class);
        assertEquals("回收师傅工作服", text(info, R.id.tv_title));
        assertEquals("￥59.0", text(info, R.id.tv_price));
        assertEquals(3, ((Banner<?, ?>) info.findViewById(R.id.banner)).getRealCount());
        screenshot(info, "goods-info");

        // Stock is read before buying so the later check is relative to it: stock − 3.
        int stock = MallApi.stock(server.store(), ORANGE_XL);
        tap(info, R.id.tv_buy);
        BuyGoodsDialog buySheet = shown(info, BuyGoodsDialog.class);
        View sheet = buySheet.requireView();
        pick(sheet, "颜色", "橙色");
        pick(sheet, "尺码", "XL");
        // The stock label follows the SKU that the two picks select.
        assertEquals("库存" + stock, ((TextView) sheet.findViewById(R.id.tv_stock)).getText().toString());
        // The count starts at 1; two taps on the add button bring it to 3.
        tap(sheet.findViewById(R.id.ib_add));
        tap(sheet.findViewById(R.id.ib_add));
        assertEquals("3", ((TextView) sheet.findViewById(R.id.tv_count)).getText().toString());
        screenshot(buySheet.requireDialog(), "buy-goods");
        tap(sheet.findViewById(R.id.tv_buy));

        PayGoodsActivity pay = follow(info, PayGoodsActivity.class);
        // 3 × 59.0 = 177.0.
        assertEquals("177.0", text(pay, R.id.tv_final));
        assertEquals("x3", text(pay, R.id.tv_count));
        tap(pay, R.id.tv_buy);
        // Although a default address is saved, the pay screen still refuses to pay until one is
        // chosen.
        assertEquals("请选择收货地址", toast());
        chooseAddress(pay, 0);
        assertEquals("王师傅 13900001111", text(pay, R.id.tv_name));
        assertEquals("朝阳公园", text(pay, R.id.tv_address));
        channel(pay.findViewById(R.id.rv_pay_way), "wallet");
        screenshot(pay, "pay-goods");
        tap(pay, R.id.tv_buy);
        // A wallet payment is settled at once: the order is unshipped, paid in full, and the stock
        // is lower.
        assertEquals("支付成功", toast());

        JSONObject order = orders().get(0);
        assertEquals(MallApi.UNSHIPPED, order.getIntValue("status"));
        assertEquals("177.00", order.getBigDecimal("payPrice").toPlainString());
        assertEquals("王师傅", order.getString("receiverName"));
        assertEquals(new BigDecimal("23.00"), balance());
        assertEquals(stock - 3, MallApi.stock(server.store(), ORANGE_XL));
        // After a wallet payment the pay screen moves on to the order list.
        GoodsOrderActivity list = follow(pay, GoodsOrderActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_order);
        assertEquals("待发货", rowText(rows, 0, R.id.tv_status));
        // The row joins the picked spec values with a comma.
        assertEquals("橙色, XL", rowText(rows, 0, R.id.tv_norm));
        screenshot(list, "goods-order-unshipped");
    }

    @Test
    public void theCountComesDownToTheStockOfTheSpecPickedLast() {
        MaterielMallActivity mall = mall();
        // Row 2 is the portable scale, whose only spec is the range.
        tap(row(mall.findViewById(R.id.rv_goods), 2));
        // open returns the controller that recreate below needs.
        ActivityController<GoodsInfoActivity> infoScreen = open(mall, GoodsInfoActivity.class);
        GoodsInfoActivity info = infoScreen.get();
        assertEquals("便携电子秤", text(info, R.id.tv_title));
        tap(info, R.id.tv_buy);
        // Recreated (turned, say), the sheet comes back with the same goods.
        infoScreen.recreate();
        settle();
        info = infoScreen.get();
        // shown finds the restored sheet on the new activity instance, not the one from before the
        // recreate.
        View sheet = shown(info, BuyGoodsDialog.class).requireView();
        pick(sheet, "量程", "100kg");
        // Four taps on the add button take the count from 1 to 5.
        for (int i = 1; i < 5; i++) tap(sheet.findViewById(R.id.ib_add));
        assertEquals("5", text(sheet, R.id.tv_count));
        // Switching to a range with only 3 in stock lowers the count from 5 to 3.
        pick(sheet, "量程", "300kg"); // 3 in stock
        assertEquals("3", text(sheet, R.id.tv_count));
        tap(sheet.findViewById(R.id.tv_buy));
        assertEquals("x3", text(follow(info, PayGoodsActivity.class), R.id.tv_count));
    }

    @Test
    public void weChatLeavesTheOrderUnpaidSoldOutCantBeBoughtAndAShortWalletIsRefused() {
        // A year VIP who hasn't claimed the first-charge gift is offered it in the mall.
        user = signedInUser(newPhone());
        // The user object is changed under server.store()'s lock, the same lock the base class
        // takes to read the server's state.
        synchronized (server.store()) {
            user.put("vipLevel", 3);
            // 365 × 24 × 3600 × 1000 = 31,536,000,000 ms, one year ahead; the long literal keeps
            // the product from overflowing int.
            user.put("vipEndTime", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        }
        MaterielMallActivity mall = openMall();
        assertEquals(View.VISIBLE, mall.findViewById(R.id.iv_reward).getVisibility());
        tap(mall, R.id.iv_reward);
        screenshot(shown(mall, VipRewardDialog.class).requireDialog(), "mall-vip-reward");
        // This address is not the default, so chooseAddress must pick it on the pay screen.
        savedAddress("李师傅", "13900002222", false);

        tap(row(mall.findViewById(R.id.rv_goods), 0));
        GoodsInfoActivity info = follow(mall, GoodsInfoActivity.class);
        tap(info, R.id.tv_buy);
        View sheet = shown(info, BuyGoodsDialog.class).requireView();
        pick(sheet, "颜色", "橙色");
        // Orange L has no stock: the buy button reads as out of stock and cannot be clicked.
        pick(sheet, "尺码", "L");
        TextView buy = sheet.findViewById(R.id.tv_buy);
        assertEquals("库存不足", buy.getText().toString());
        assertFalse(buy.isClickable());
        assertEquals(0, MallApi.stock(server.store(), ORANGE_L));
        // Switching to XL makes the same button usable again; the buy reference held above is then
        // tapped.
        pick(sheet, "尺码", "XL");
        tap(buy);

        // The pay screen is opened as a controller so comeBack can bring it back after the WeChat
        // step.
        ActivityController<PayGoodsActivity> payScreen = open(info, PayGoodsActivity.class);
        PayGoodsActivity pay = payScreen.get();
        chooseAddress(pay, 0);
        channel(pay.findViewById(R.id.rv_pay_way), "wx");
        tap(pay, R.id.tv_buy);
        JSONObject order = orders().get(0);
        // Choosing WeChat only creates the payment; the order stays unpaid.
        assertEquals(MallApi.UNPAID, order.getIntValue("status"));
        JSONObject payment = payment(order.getIntValue("payOrderId"));
        assertEquals("wx", payment.getString("channelCode"));
        assertEquals(0, payment.getIntValue("status"));

        // Back from WeChat the app shows the order list; nothing was paid.
        comeBack(payScreen);
        // Coming back from WeChat, the pay screen moves on to the order list.
        GoodsOrderActivity list = follow(pay, GoodsOrderActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_order);
        assertEquals("待付款", rowText(rows, 0, R.id.tv_status));
        assertEquals("立即付款", rowText(rows, 0, R.id.tv_operate));

        // The wallet holds nothing: the server refuses and the order stays unpaid.
        tap(row(rows, 0).findViewById(R.id.tv_operate));
        PayChannelDialog channels = shown(list, PayChannelDialog.class);
        channel(channels.requireView().findViewById(R.id.rv_pay_way), "wallet");
        tap(channels.requireView().findViewById(R.id.tv_pay));
        assertEquals("账户余额不足", toast());
        // After the refusal both the server and the row still show the order as unpaid.
        assertEquals(MallApi.UNPAID, orders().get(0).getIntValue("status"));
        assertEquals("待付款", rowText(rows, 0, R.id.tv_status));
    }

    @Test
    public void ordersAreListedByStatusReceivedCancelledAndServedByChat() {
        user = signedInUser(newPhone());
        int address = savedAddress("赵师傅", "13900003333", true);
        // Three orders are placed in this order: an unpaid sticker order, then two bag orders paid
        // from the wallet and shipped.
        JSONObject unpaid = placedOrder(STICKER, 2, address);
        JSONObject first = paidOrder(BAGS, 1, address);
        JSONObject second = paidOrder(BAGS, 2, address);
        MallApi.ship(server.store(), first.getIntValue("id"), "SF1000000001");
        MallApi.ship(server.store(), second.getIntValue("id"), "SF1000000002");
        // The sticker stock is read after the order took its two, so cancelling must bring it back
        // by 2.
        int stickers = MallApi.stock(server.store(), STICKER);

        GoodsOrderActivity list = orderList();
        RecyclerView rows = list.findViewById(R.id.rv_order);
        // The list shows the newest order first: row 0 is the second bag order and row 2 the
        // unpaid stickers.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("已发货", rowText(rows, 0, R.id.tv_status));
        assertEquals("确认收货", rowText(rows, 0, R.id.tv_operate));
        assertEquals("待付款", rowText(rows, 2, R.id.tv_status));
        // Row 0 is the two-bag order: 2 × 12.50 = 25.0.
        assertEquals("25.0", rowText(rows, 0, R.id.tv_final_price));
        screenshot(list, "goods-order-shipped");

        // Received from the list.
        tap(row(rows, 0).findViewById(R.id.tv_operate));
        assertEquals("确认收货成功", toast());
        assertEquals("已完成", rowText(rows, 0, R.id.tv_status));
        // Confirming row 0 marks the second order received, showing again that the newest comes
        // first.
        assertEquals(MallApi.RECEIVED, order(second).getIntValue("status"));

        // Received from the detail, after the app asks to be sure.
        tap(row(rows, 1).findViewById(R.id.ll_parent));
        MaterielOrderActivity detail = follow(list, MaterielOrderActivity.class);
        assertEquals("已发货", text(detail, R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_logistic).getVisibility());
        tap(detail, R.id.tv_operate);
        CommonDialog sure = shown(detail, CommonDialog.class);
        tap(sure.requireView().findViewById(R.id.tv_ok));
        assertEquals("确认收货成功", toast());
        assertEquals("交易完成", text(detail, R.id.tv_status));
        assertEquals(MallApi.RECEIVED, order(first).getIntValue("status"));
        screenshot(detail, "order-received");
        // back presses back on the detail and gives its result to the list, which then shows the
        // new status.
        back(list, detail);
        assertEquals("已完成", rowText(rows, 1, R.id.tv_status));

        // Cancelled from the detail: the goods go back on sale and the payment is closed.
        tap(row(rows, 2).findViewById(R.id.ll_parent));
        detail = follow(list, MaterielOrderActivity.class);
        assertEquals("待付款", text(detail, R.id.tv_status));
        assertTrue(text(detail, R.id.tv_tip), text(detail, R.id.tv_tip).startsWith("剩余待支付时间："));
        // The amount due sits in the second child of the row that follows tv_title's parent's
        // first child, so it is reached by position.
        ViewGroup due = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.tv_title).getParent()).getChildAt(1);
        // The amount is compared with String.valueOf of the stored price, so it is shown as a
        // double, such as 25.0.
        assertEquals(String.valueOf(order(unpaid).getDoubleValue("payPrice")), text(due.getChildAt(1)));
        assertEquals(List.of(), squeezed(detail));
        screenshot(detail, "order-unpaid");
        View menu = more(detail);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_cancel).getVisibility());
        tap(menu.findViewById(R.id.tv_cancel));
        assertEquals("取消订单成功", toast());
        assertEquals("已取消", text(detail, R.id.tv_status));
        assertEquals(MallApi.CANCELLED, order(unpaid).getIntValue("status"));
        // Cancelling puts the two stickers back in stock.
        assertEquals(stickers + 2, MallApi.stock(server.store(), STICKER));
        // The unpaid order's payment is removed; payment() returns null when PayApi finds none.
        assertNull(payment(unpaid.getIntValue("payOrderId")));

        // Customer service by chat.
        menu = more(detail);
        // Once the order is cancelled, the menu hides its cancel entry.
        assertEquals(View.GONE, menu.findViewById(R.id.tv_cancel).getVisibility());
        tap(menu.findViewById(R.id.tv_service));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The service account is read from the server's cs-account endpoint and must be the chat's
        // userId extra.
        String service = ((JSONObject) api("GET", "/app-ru-api/fpb/cs-account/get", null)).getString("imUserId");
        assertEquals(service, chat.getStringExtra("userId"));
        back(list, detail);
        assertEquals("已取消", rowText(rows, 2, R.id.tv_status));
    }

    @Test
    public void anOrderPaidThroughWeChatStaysUnpaidUntilTheNoticeAndCanThenNoLongerBeCancelled() {
        user = signedInUser(newPhone());
        // A single sticker is ordered to an address that is not the default.
        JSONObject placed = placedOrder(STICKER, 1, savedAddress("钱师傅", "13900004444", false));
        GoodsOrderActivity list = orderList();
        tap(row(list.findViewById(R.id.rv_order), 0).findViewById(R.id.ll_parent));
        // The detail is opened as a controller so comeBack can bring it back after the WeChat
        // step.
        ActivityController<MaterielOrderActivity> detailScreen = open(list, MaterielOrderActivity.class);
        MaterielOrderActivity detail = detailScreen.get();

        tap(detail, R.id.tv_operate);
        PayChannelDialog channels = shown(detail, PayChannelDialog.class);
        screenshot(channels.requireDialog(), "order-pay-channel");
        channel(channels.requireView().findViewById(R.id.rv_pay_way), "wx");
        tap(channels.requireView().findViewById(R.id.tv_pay));
        assertEquals("wx", payment(placed.getIntValue("payOrderId")).getString("channelCode"));
        comeBack(detailScreen);
        assertEquals("待付款", text(detail, R.id.tv_status));
        // Choosing WeChat leaves the order unpaid on both the screen and the server.
        assertEquals(MallApi.UNPAID, order(placed).getIntValue("status"));

        // The payment's notice arrives while the menu is open: cancelling is refused.
        View menu = more(detail);
        // The payment is marked paid while the menu is already open, so the screen still offers to
        // cancel.
        server.markPaid(String.valueOf(placed.getIntValue("payOrderId")));
        tap(menu.findViewById(R.id.tv_cancel));
        // The server refuses to cancel because the order is now paid and waiting to be shipped.
        assertEquals("只有待付款的订单可以取消", toast());
        assertEquals(MallApi.UNSHIPPED, order(placed).getIntValue("status"));
        comeBack(detailScreen); // the WeChat return was handled once: no second success refresh
        assertEquals("待付款", text(detail, R.id.tv_status));
        tap(row(list.findViewById(R.id.rv_order), 0).findViewById(R.id.ll_parent));
        // Reopening reads the order again: it is waiting for shipment and the operate button is
        // hidden.
        MaterielOrderActivity reopened = open(list, MaterielOrderActivity.class).get();
        assertEquals("待发货", text(reopened, R.id.tv_status));
        assertEquals(View.GONE, reopened.findViewById(R.id.tv_operate).getVisibility());
    }

    @Test
    public void anOrderWhoseTimeToPayEndsAsItOpensStaysOnScreen() throws Exception {
        user = signedInUser(newPhone());
        JSONObject placed = placedOrder(STICKER, 1, savedAddress("孙师傅", "13900005555", false));
        GoodsOrderActivity list = orderList();
        tap(row(list.findViewById(R.id.rv_order), 0).findViewById(R.id.ll_parent));

        // The time to pay ends in 3 s: the server still sends the order unpaid, and the screen
        // shows the answer once the time is over.
        long end = System.currentTimeMillis() + 3000;
        // The order's placement time is set to end minus 24 × 3600 × 1000 = 86,400,000 ms.
        MallApi.placedAt(server.store(), placed.getIntValue("id"), end - 24 * 3600 * 1000L);
        // Only create() runs before the wait; the rest of the lifecycle runs after the deadline
        // has passed.
        ActivityController<MaterielOrderActivity> screen =
                Robolectric.buildActivity(MaterielOrderActivity.class, startedFrom(list)).create();
        while (System.currentTimeMillis() <= end) Thread.sleep(50);
        screen.start().postCreate(null).resume().visible();
        settle();
        MaterielOrderActivity detail = screen.get();
        // The screen stays open once the time is over and still shows the order as unpaid.
        assertFalse(detail.isFinishing());
        assertEquals("待付款", text(detail, R.id.tv_status));
        assertEquals(MallApi.UNPAID, order(placed).getIntValue("status"));
    }

    /** An order the user placed and paid from the wallet earlier; returns {id, payOrderId}. */
    private JSONObject paidOrder(int skuId, int count, int address) {
        // Earns 50 before each payment; one bag order costs 12.50 and two cost 25.0, so the wallet
        // covers either.
        JSONObject placed = placedOrder(skuId, count, address);
        earn("50");
        JSONObject pay = new JSONObject();
        pay.put("id", placed.getIntValue("payOrderId"));
        pay.put("channelCode", "wallet");
        api("POST", "/app-ru-api/pay/order/submit", pay);
        return placed;
    }

    /** 我的订单 opened from the mall. */
    private GoodsOrderActivity orderList() {
        // openMall starts the app for the current user, which each test signs in first.
        MaterielMallActivity mall = openMall();
        tap(mall, R.id.tv_order);
        return follow(mall, GoodsOrderActivity.class);
    }

    /** The order on the server now. */
    private JSONObject order(JSONObject placed) {
        // A linear search by id; an AssertionError reports an order missing from the server.
        for (JSONObject order : orders()) {
            if (order.getIntValue("id") == placed.getIntValue("id")) return order;
        }
        throw new AssertionError("no order " + placed);
    }

    /** Opens the detail's more menu; returns its views. */
    private static View more(MaterielOrderActivity detail) {
        tap(detail, R.id.tv_more);
        // The popup is the application's latest PopupWindow; it must be showing before its views
        // are used.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Leaves the detail with the back key and hands its result to the list. */
    private static void back(GoodsOrderActivity list, MaterielOrderActivity detail) {
        // The back key is pressed through the dispatcher, then returnResult passes the detail's
        // result to the list.
        detail.getOnBackPressedDispatcher().onBackPressed();
        returnResult(list, detail);
    }

    /** In the buy sheet, taps the value of the property. */
    private static void pick(View sheet, String property, String value) {
        // Scans the spec groups for the one whose title matches, then its values; the first
        // matching value is tapped and the search stops.
        RecyclerView groups = sheet.findViewById(R.id.rv_norm);
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            View group = row(groups, i);
            if (!property.equals(((TextView) group.findViewById(R.id.tv_title)).getText().toString())) continue;
            RecyclerView values = group.findViewById(R.id.rv_sub_norm);
            for (int j = 0; j < values.getAdapter().getItemCount(); j++) {
                if (value.equals(rowText(values, j, R.id.tv_title))) {
                    tap(row(values, j));
                    return;
                }
            }
        }
        // Reached only when no group holds the value.
        throw new AssertionError("no " + property + ":" + value);
    }

    /** Opens the address list from the pay screen and picks the row at position. */
    private static void chooseAddress(PayGoodsActivity pay, int position) {
        // Taps the address entry, chooses the row's ll_parent, and returns the list's result to
        // the pay screen.
        tap(pay, R.id.ll_address);
        AddressListActivity addresses = follow(pay, AddressListActivity.class);
        tap(row(addresses.findViewById(R.id.rv_address), position).findViewById(R.id.ll_parent));
        returnResult(pay, addresses);
    }

    /** Picks the pay channel in a channel list. */
    private static void channel(RecyclerView list, String code) {
        // The adapter's data is the list of channel codes, so a code's index is also its row.
        List<String> codes = ((PayChannelAdapter) list.getAdapter()).getData();
        assertTrue(code + " not in " + codes, codes.contains(code));
        tap(row(list, codes.indexOf(code)));
    }
}
