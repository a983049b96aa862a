/*
 * Robolectric tests of the wallet, built on MoneyTest's home(). The first test earns 200, checks
 * the balance and the month's records, and moves the picker back a month to an empty list. It then
 * tries withdrawals in turn: bad amounts, no account, adding an account, too large an amount, and
 * finally a 100 withdrawal. For that withdrawal it checks the fee, the server record, the
 * withdrawal and refund lists, and the wallet listing. The second test adds, edits and deletes a
 * settlement account against the stub server, and shows that binding through WeChat adds nothing
 * when WeChat is absent. records reads the wallet list's adapter data.
 */
package com.garromex.worker.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.garromex.worker.R;
import com.garromex.worker.home.activity.HomeActivity;
import com.garromex.worker.home.activity.RefundRecordActivity;
import com.garromex.worker.mine.activity.AddSettleActivity;
import com.garromex.worker.mine.activity.MyAccountActivity;
import com.garromex.worker.mine.activity.WithdrawAccountActivity;
import com.garromex.worker.mine.activity.WithdrawActivity;
import com.garromex.worker.mine.activity.WithdrawRecordActivity;
import com.garromex.worker.mine.bean.WalletRecordBean;
import com.garromex.worker.mine.adapter.WalletRecordAdapter;
import com.garromex.worker.stubserver.WithdrawApi;
import com.garromex.worker.util.ArmsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import ando.widget.wheelview.WheelView;

/** The wallet, withdrawing and the settlement accounts. */
public class WalletTest extends MoneyTest {

    @Test
    public void walletListsByMonthAndWithdrawsOnlyWhatTheBalanceHolds() {
        HomeActivity home = home();
        earn("200");
        click(home, R.id.ll_account);
        ActivityController<MyAccountActivity> accountScreen = open(home, MyAccountActivity.class);
        MyAccountActivity account = accountScreen.get();
        assertEquals("200.0", text(account, R.id.tv_balance));
        assertEquals("未缴纳", text(account, R.id.tv_status));
        // The earned 200 is the month's first record.
        assertEquals("+200.00", records(account).get(0).getPrice());
        screenshot(account, "wallet");

        // Last month holds nothing.
        tap(account, R.id.tv_date);
        Dialog picker = ShadowDialog.getLatestDialog();
        View wheels = picker.getWindow().getDecorView();
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        ((WheelView) wheels.findViewWithTag("year")).setCurrentItem(last.get(Calendar.YEAR) - 1900);
        ((WheelView) wheels.findViewWithTag("month")).setCurrentItem(last.get(Calendar.MONTH));
        tap(wheels.findViewWithTag("btnSubmit"));
        assertEquals(ArmsUtil.getYM(last.getTimeInMillis()), text(account, R.id.tv_date));
        assertTrue(records(account).isEmpty());

        tap(account, R.id.tv_withdraw);
        ActivityController<WithdrawActivity> withdrawScreen = open(account, WithdrawActivity.class);
        WithdrawActivity withdraw = withdrawScreen.get();
        assertEquals("最低可提现10元，最高1万", ((EditText) withdraw.findViewById(R.id.et_input)).getHint().toString());
        screenshot(withdraw, "withdraw");
        // A lone dot gives a fee of 0 and is refused just like empty input.
        type(withdraw, R.id.et_input, ".");
        assertEquals("本次提现手续费 ¥0", text(withdraw, R.id.tv_serve));
        tap(withdraw, R.id.tv_withdraw);
        assertEquals("请输入提现金额", toast());
        // Each pair is an input and its expected toast, in the order the checks run: empty, below
        // 10, above 10000, then a valid 50 refused only because there is no account. The input
        // doubles as the assertion message.
        String[][] refused = {{"", "请输入提现金额"}, {"5", "提现金额最低10元哦"}, {"10001", "提现金额最高1万元哦"},
                {"50", "请先添加提现账户"}};
        for (String[] c : refused) {
            type(withdraw, R.id.et_input, c[0]);
            tap(withdraw, R.id.tv_withdraw);
            assertEquals(c[0], c[1], toast());
        }

        tap(withdraw, R.id.tv_add);
        AddSettleActivity add = follow(withdraw, AddSettleActivity.class);
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_account, "13800001111");
        tap(add, R.id.btn_save);
        // Saving finishes the add screen. Resuming the withdraw screen reloads it and shows the
        // new account masked.
        assertTrue(add.isFinishing());
        comeBack(withdrawScreen);
        assertEquals("支付宝（138****1111）", text(withdraw, R.id.tv_name));

        type(withdraw, R.id.et_input, "300");
        tap(withdraw, R.id.tv_withdraw);
        // 300 exceeds the 200 balance, so the withdrawal is refused and the server balance is
        // untouched.
        assertEquals("账户余额不足", toast());
        assertEquals(200.0, serverUser("balance"));

        type(withdraw, R.id.et_input, "100");
        // The fee is 0.6% of the amount: 100 × 0.006 = 0.6, shown to four decimal places.
        assertEquals("本次提现手续费 ¥0.6000", text(withdraw, R.id.tv_serve));
        tap(withdraw, R.id.tv_withdraw);
        assertEquals("发起提现成功", toast());
        // The balance drops by the amount alone, 200 − 100 = 100, while the server records the 0.6
        // fee on the withdrawal.
        assertEquals("账户余额 ¥100.0", text(withdraw, R.id.tv_balance));
        JSONObject out = WithdrawApi.withdrawals(server.store(), user.getLongValue("userId")).get(0);
        assertEquals(0.6, out.getDoubleValue("feePrice"), 0);

        tap(withdraw, R.id.tv_record);
        WithdrawRecordActivity record = follow(withdraw, WithdrawRecordActivity.class);
        RecyclerView rows = record.findViewById(R.id.rv_record);
        assertEquals(1, rows.getAdapter().getItemCount());
        screenshot(record, "withdraw-record");
        // The refund records screen is built directly rather than navigated to. settle lets its
        // load finish, after which it lists the one withdrawal.
        RefundRecordActivity refunds = Robolectric.buildActivity(RefundRecordActivity.class).setup().get();
        settle();
        assertEquals(1, ((RecyclerView) refunds.findViewById(R.id.rv_record)).getAdapter().getItemCount());

        // Back on the wallet (this month again), the withdrawal is listed and the balance is less.
        accountScreen.get().finish();
        click(home, R.id.ll_account);
        account = follow(home, MyAccountActivity.class);
        assertEquals("100.0", text(account, R.id.tv_balance));
        assertEquals("-100.00", records(account).get(0).getPrice());
        assertEquals("提现", records(account).get(0).getTitle());
    }

    @Test
    public void settlementAccountsAreAddedEditedAndDeletedAndWeChatBindsNothingWithoutWeChat() {
        HomeActivity home = home();
        click(home, R.id.ll_account);
        MyAccountActivity account = follow(home, MyAccountActivity.class);
        tap(account, R.id.tv_withdraw_account);
        ActivityController<WithdrawAccountActivity> screen = open(account, WithdrawAccountActivity.class);
        WithdrawAccountActivity accounts = screen.get();
        // With no account saved, the add button shows.
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.tv_add).getVisibility());

        tap(accounts, R.id.tv_add);
        AddSettleActivity add = follow(accounts, AddSettleActivity.class);
        // The name is checked before the account, and the account does not have to be a phone
        // number.
        tap(add, R.id.btn_save);
        assertEquals("请输入支付宝姓名", toast());
        type(add, R.id.et_name, "张三");
        tap(add, R.id.btn_save);
        assertEquals("请输入支付宝账号", toast());
        type(add, R.id.et_account, "zhangsan@example.com");
        tap(add, R.id.btn_save);
        assertEquals("支付宝结算账户添加成功", toast());
        // Passing the result back reloads the list, so the add button hides and the account's
        // operation row shows.
        returnResult(accounts, add);
        assertEquals(View.GONE, accounts.findViewById(R.id.tv_add).getVisibility());
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.ll_operate1).getVisibility());
        screenshot(accounts, "accounts");

        tap(accounts, R.id.tv_edit);
        AddSettleActivity edit = follow(accounts, AddSettleActivity.class);
        assertEquals("zhangsan@example.com", text(edit, R.id.et_account));
        screenshot(edit, "edit-account");
        type(edit, R.id.et_account, "13800002222");
        tap(edit, R.id.btn_save);
        assertEquals("支付宝结算账户修改成功", toast());
        returnResult(accounts, edit);
        // The server holds the edited account and marks it as the default.
        JSONObject saved = WithdrawApi.accounts(server.store(), user.getLongValue("userId")).get(0);
        assertEquals("13800002222", saved.getString("account"));
        assertTrue(saved.getBooleanValue("defaultStatus"));

        // WeChat isn't installed: the auth request goes nowhere and no code comes back.
        tap(accounts, R.id.tv_bind);
        // Resuming after the bind tap brings back no auth code. The server therefore gains no
        // account and no openid, and the bind button stays visible.
        comeBack(screen);
        assertEquals(1, WithdrawApi.accounts(server.store(), user.getLongValue("userId")).size());
        assertNull(serverUser("openid"));
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.tv_bind).getVisibility());

        // Deleting empties the server's account list and brings the add button back.
        tap(accounts, R.id.tv_del1);
        assertEquals("删除成功", toast());
        assertTrue(WithdrawApi.accounts(server.store(), user.getLongValue("userId")).isEmpty());
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.tv_add).getVisibility());
    }

    private static List<WalletRecordBean.Data.Record> records(MyAccountActivity account) {
        // The adapter must be a WalletRecordAdapter, and its data is the month currently shown.
        RecyclerView list = account.findViewById(R.id.rv_detail);
        return ((WalletRecordAdapter) list.getAdapter()).getData();
    }
}
