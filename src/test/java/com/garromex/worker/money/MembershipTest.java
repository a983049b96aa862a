/*
 * Robolectric tests of paying through the pay channel sheet, built on MoneyTest's home(). A VIP
 * year plan paid through WeChat stays unpaid until the stub server marks the order paid and the
 * resumed screen asks the server again. The deposit is refused through WeChat when no money
 * arrives and through the wallet when the balance is short. It is then paid from an earned balance
 * and refunded less the channel fee. Both tests check the server's user fields and payment record
 * as well as the screen, so each step's assertions assume the earlier steps ran.
 */
package com.garromex.worker.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.databinding.ActivityOpenVipBinding;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.mine.activity.EarnestActivity;
import com.garromex.worker.mine.activity.EarnestRecordActivity;
import com.garromex.worker.mine.activity.OpenVipActivity;
import com.garromex.worker.mine.activity.VipProtocolActivity;
import com.garromex.worker.mine.dialog.EarnestDialog;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.mine.dialog.VipRewardDialog;
import com.garromex.worker.util.MMKVUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Opening VIP, and paying and refunding the deposit. */
public class MembershipTest extends MoneyTest {

    @Test
    public void vipStaysUnpaidThroughWeChatAndOpensOnceThePaymentArrives() {
        HomeActivity home = home();
        click(home, R.id.ll_vip);
        ActivityController<OpenVipActivity> controller = open(home, OpenVipActivity.class);
        OpenVipActivity vip = controller.get();
        RecyclerView plans = vip.findViewById(R.id.rv_vip);
        assertEquals(3, plans.getAdapter().getItemCount());
        // The first plan is preselected. Tapping the third row switches the button to that plan's
        // price and term.
        assertEquals("￥39.90/30天", text(vip, R.id.tv_open));
        assertEquals("暂未开通VIP", text(vip, R.id.tv_status));
        tap(row(plans, 2));
        assertEquals("￥299.00/365天", text(vip, R.id.tv_open));
        screenshot(vip, "open-vip");

        tap(vip, R.id.tv_protocol);
        screenshot(follow(vip, VipProtocolActivity.class), "vip-protocol");

        tap(vip, R.id.rl_open);
        screenshot(vip, shown(vip, PayChannelDialog.class), "vip-pay-channel");
        pay(vip, "wx");
        JSONObject payment = lastPayment();
        // Placing the order records an unpaid payment at the chosen plan's price, and neither the
        // server's VIP level nor the screen changes.
        assertEquals(0, payment.getIntValue("status"));
        assertEquals("wx", payment.getString("channelCode"));
        assertEquals("299.00", payment.getBigDecimal("price").toPlainString());
        assertEquals(0, serverUser("vipLevel"));
        assertEquals("暂未开通VIP", text(vip, R.id.tv_status));

        // Only the channel's notice pays it (test code); back from WeChat, the app asks the server.
        server.markPaid(payment.getString("orderNo"));
        MMKVUtil.saveInt("WX_CODE", 0);
        // Resuming is what makes the app ask the server, which now finds the order paid. The
        // result is VIP level 3, a success toast and an expiry line.
        comeBack(controller);
        assertEquals(3, serverUser("vipLevel"));
        assertEquals("支付成功", toast());
        assertTrue(text(vip, R.id.tv_status), text(vip, R.id.tv_status).endsWith("到期"));
        // After paying, the title reads as a renewal; parents holds the screen's binding.
        assertEquals("立即续费", ((ActivityOpenVipBinding) vip.parents).tvTitle.getText().toString());

        // A year plan's first charge earns a gift, sent only to an address.
        VipRewardDialog reward = shown(vip, VipRewardDialog.class);
        screenshot(vip, reward, "vip-reward");
        // Confirming without an address only prompts for one, and the server's reward flag stays
        // 0.
        tap(reward.requireView().findViewById(R.id.tv_confirm));
        assertEquals("请选择收货地址", toast());
        assertEquals(0, serverUser("firstChargeReward"));
    }

    @Test
    public void depositIsPaidOnlyByMoneyThatArrivesAndRefundedLessTheFee() {
        HomeActivity home = home();
        click(home, R.id.ll_earnest);
        ActivityController<EarnestActivity> depositScreen = open(home, EarnestActivity.class);
        EarnestActivity deposit = depositScreen.get();
        // With no deposit paid, the amount reads 0.0 and the refund control cannot be tapped.
        assertEquals("0.0", text(deposit, R.id.tv_earnest));
        assertFalse(deposit.findViewById(R.id.tv_return).isClickable());
        screenshot(deposit, "earnest");

        tap(deposit, R.id.tv_pay);
        CommonDialog notice = shown(deposit, CommonDialog.class);
        // The notice names the 0.6% channel fee that the refund deducts later on.
        assertTrue(((TextView) notice.requireView().findViewById(R.id.tv_content)).getText().toString().contains("收取 0.6% 支付通道手续费"));
        tap(notice.requireView().findViewById(R.id.tv_ok));
        EarnestDialog packages = shown(deposit, EarnestDialog.class);
        screenshot(deposit, packages, "earnest-packages");
        tap(packages.requireView().findViewById(R.id.btn_pay));
        pay(deposit, "wx");
        assertEquals(0, lastPayment().getIntValue("status"));
        // Back from WeChat unpaid, the app checks eight times and gives up; coming back again
        // checks no more.
        comeBack(depositScreen);
        // Nine one-second steps outlast the eight checks, which end in the failure toast.
        for (int i = 0; i < 9; i++) later(1000);
        assertEquals("支付失败，请重新支付", toast());
        // The toast count is noted so that a second return, given the same time, can be shown to
        // start no new checks.
        int toasts = ShadowToast.shownToastCount();
        comeBack(depositScreen);
        for (int i = 0; i < 9; i++) later(1000);
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Paying from the wallet with an empty balance is refused, leaving the payment unpaid and
        // the deposit status at 0.
        payDeposit(deposit, "wallet");
        assertEquals("账户余额不足", toast());
        assertEquals(0, lastPayment().getIntValue("status"));
        assertEquals(0, serverUser("earnestMoneyStatus"));

        earn("600");
        payDeposit(deposit, "wallet");
        assertEquals("缴纳成功", toast());
        // The first package takes 500 of the 600 earned, which leaves a balance of 100 and enables
        // the refund.
        assertEquals("500.0", text(deposit, R.id.tv_earnest));
        assertTrue(deposit.findViewById(R.id.tv_return).isClickable());
        assertEquals(100.0, serverUser("balance"));

        tap(deposit, R.id.tv_return);
        screenshot(deposit, "return-earnest");
        tap(deposit.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        // Refunding clears the deposit. The fee is 0.006 × 500 = 3, so the balance becomes 100 +
        // 497 = 597.
        assertEquals("0.0", text(deposit, R.id.tv_earnest));
        assertEquals(0, serverUser("earnestMoneyStatus"));
        assertEquals(597.0, serverUser("balance")); // 500 back less the 0.6% channel fee

        tap(deposit, R.id.tv_record);
        EarnestRecordActivity records = follow(deposit, EarnestRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_record);
        // There is one record for the payment and one for the refund.
        assertEquals(2, list.getAdapter().getItemCount());
        screenshot(records, "earnest-record");
    }

    /** Pay, confirm the fee notice, take the first package, pay it by the channel. */
    private static void payDeposit(EarnestActivity deposit, String channel) {
        tap(deposit, R.id.tv_pay);
        CommonDialog notice = shown(deposit, CommonDialog.class);
        tap(notice.requireView().findViewById(R.id.tv_ok));
        EarnestDialog packages = shown(deposit, EarnestDialog.class);
        tap(packages.requireView().findViewById(R.id.btn_pay));
        // This follows the same order as the first payment: the fee notice comes before the
        // package dialog.
        pay(deposit, channel);
    }
}
