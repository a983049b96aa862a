/*
 * Validates and submits a withdrawal amount against values fetched from the server. Callbacks fill
 * balance, rate, miniValue, account and alipayName, and the input watcher and the withdraw button
 * read them. Each handler therefore has to cope with a field that has not arrived yet: a null rate
 * shows a zero fee and a null miniValue blocks the withdrawal. A successful withdrawal refreshes
 * the balance through getUserInfo and clears the input.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityWithdrawBinding;
import com.garromex.worker.mine.bean.SettleListBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.WithdrawDio;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Withdraws to Alipay. The fee rate, minimum and balance are loaded once; a missing minimum is
 * fetched again when withdraw is tapped. The account is reloaded on every resume, so one added in
 * AddSettleActivity or WithdrawAccountActivity shows on return.
 */
public class WithdrawActivity extends BaseActivity {

    private final String TAG = "WithdrawActivity";

    /**
     * Set from the user info response and used only to fill the input when the all button is
     * tapped.
     */
    private double balance;
    /**
     * Fee rate string from the config endpoint. It is null until it arrives, and it stays null if
     * that request fails because nothing retries it.
     */
    private String rate;
    /**
     * Empty strings after a list with no Alipay account, null before any list arrives; either way
     * the withdraw check stops at the missing account.
     */
    private String account;
    private String alipayName;
    /**
     * Minimum amount as returned by the server. It must parse as a BigDecimal, because the
     * withdraw button compares against new BigDecimal(miniValue).
     */
    private String miniValue;
    private ActivityWithdrawBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        binding = (ActivityWithdrawBinding) parents;
        getWithdrawRate();
        getUserInfo();
        getWithdrawMini();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSettlementList();
    }

    private void getWithdrawMini() {
        RequestParams params = new RequestParams();
        // The same config endpoint serves both the minimum and the fee rate, chosen by this key.
        params.put("key", "fpb.withdraw.mini-amount");
        HttpClient.get(MRequest.get(UrlUtil.CONFIG_VALUE, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取提现最低金额成功" + o.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (baseResponseBean.getCode() == 0) {
                    miniValue = baseResponseBean.getData().toString();
                    // The hint is only updated when the minimum loads, so until then the input
                    // keeps whatever hint it had.
                    binding.etInput.setHint("最低可提现" + miniValue + "元，最高1万");
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取提现最低金额失败" + o.toString());
            }
        }));
    }

    private void getUserInfo() {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取用户信息成功" + o.toString());
                UserinfoBean userinfoBean = JSON.parseObject(o.toString(), UserinfoBean.class);
                if (userinfoBean.getCode() == 0) {
                    // The cached userId is what WithdrawAccountActivity builds its WeChat auth
                    // state from.
                    MMKVUtil.saveString("USERINFO", o.toString());
                    MMKVUtil.saveInt("userId", userinfoBean.getData().getRecycleUserId());
                    balance = userinfoBean.getData().getBalance();
                    binding.tvBalance.setText("账户余额 ¥" + userinfoBean.getData().getBalance());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取用户信息失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void getSettlementList() {
        HttpClient.get(MRequest.get(UrlUtil.SETTLEMENT_LIST), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取结算账户成功" + o.toString());
                SettleListBean settleListBean = JSON.parseObject(o.toString(), SettleListBean.class);
                if (settleListBean.getCode() == 0) {
                    List<SettleListBean.Data> data = settleListBean.getData();
                    // only Alipay accounts (type 1) can be used for withdrawal
                    data.removeIf(arrayBean -> arrayBean.getType() == 2);
                    // The first remaining entry is used. For a list of a WeChat account followed
                    // by an Alipay one, the filter leaves only the Alipay one, and it becomes the
                    // account.
                    if (!data.isEmpty()) {
                        account = data.get(0).getAccount();
                        alipayName = data.get(0).getAlipayName();
                        binding.tvAdd.setVisibility(View.GONE);
                        binding.tvName.setText("支付宝（" + ArmsUtil.hidePhone(data.get(0).getAccount()) + "）");
                        binding.ivSelect.setVisibility(View.VISIBLE);
                    } else {
                        // Clearing both fields makes the withdraw button stop at the no-account
                        // check after an account is removed elsewhere.
                        account = "";
                        alipayName = "";
                        binding.tvName.setText("支付宝");
                        binding.tvAdd.setVisibility(View.VISIBLE);
                        binding.ivSelect.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取结算账户失败" + o.toString());
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone dot is excluded because new BigDecimal(".") throws NumberFormatException.
                // The fee also shows zero until rate has loaded.
                if (TextUtils.isEmpty(s) || rate == null || ".".equals(s.toString())) {
                    binding.tvServe.setText("本次提现手续费 ¥0");
                } else {
                    // rate is a percentage
                    BigDecimal inpValue = new BigDecimal(s.toString());
                    BigDecimal multiply = inpValue.multiply(new BigDecimal(rate));
                    // Example: input 100 and rate 0.6 give 60.0; dividing by 100 at four decimals
                    // with half-up rounding makes the label read ¥0.6000.
                    BigDecimal feeValue = multiply.divide(new BigDecimal("100"), 4, RoundingMode.HALF_UP);
                    binding.tvServe.setText("本次提现手续费 ¥" + feeValue);
                }
            }
        });
        // Setting the text fires the watcher, so the fee updates for the full balance.
        binding.tvAll.setOnClickListener(v -> binding.etInput.setText(String.valueOf(balance)));
        binding.tvWithdraw.setOnClickListener(v -> {
            String inp = binding.etInput.getText().toString().trim();
            // Same empty and lone-dot guard as the watcher, so the parse below does not throw on
            // those inputs.
            if (TextUtils.isEmpty(inp) || ".".equals(inp)) {
                ArmsUtil.makeText(WithdrawActivity.this, "请输入提现金额");
                return;
            }
            if (miniValue == null) {
                // The click is not retried: the user must tap again after the minimum arrives.
                getWithdrawMini();
                ArmsUtil.makeText(WithdrawActivity.this, "正在加载，请稍后再试");
                return;
            }
            BigDecimal bigDecimal = new BigDecimal(inp);
            // The checks run in order: empty, minimum not loaded, below minimum, above 10000, no
            // account. compareTo ignores scale, so "100" and "100.00" count as equal.
            if (bigDecimal.compareTo(new BigDecimal(miniValue)) < 0) {
                ArmsUtil.makeText(WithdrawActivity.this, "提现金额最低" + miniValue + "元哦");
                return;
            }
            if (bigDecimal.compareTo(new BigDecimal("10000")) > 0) {
                ArmsUtil.makeText(WithdrawActivity.this, "提现金额最高1万元哦");
                return;
            }
            if (TextUtils.isEmpty(account)) {
                ArmsUtil.makeText(WithdrawActivity.this, "请先添加提现账户");
                return;
            }
            // The amount is converted to double for the request body only after all bounds are
            // checked on the exact decimal.
            postWithdraw(bigDecimal.doubleValue());

        });
        binding.tvAccount.setOnClickListener(v -> {
            // No result is awaited; onResume reloads the account list when the user comes back.
            jumpPage(WithdrawAccountActivity.class);
        });
        binding.tvRecord.setOnClickListener(v -> {
            jumpPage(WithdrawRecordActivity.class);
        });
        binding.tvAdd.setOnClickListener(v -> {
            jumpPage(AddSettleActivity.class);
        });
    }

    private void jumpPage(Class<?> clazz) {
        Intent intent = new Intent(WithdrawActivity.this, clazz);
        startActivity(intent);
        ArmsUtil.jump(WithdrawActivity.this);
    }

    private void postWithdraw(double moneyNum) {
        WaitDialog.show("");
        // Sends the account and holder name chosen by the last getSettlementList.
        WithdrawDio withdrawDio = new WithdrawDio(1, moneyNum, account, alipayName);
        HttpClient.get(MRequest.post(UrlUtil.WALLET_WITHDRAW, withdrawDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "发起提现成功" + o.toString());
                WaitDialog.dismiss();
                BaseResponseBean baseResponseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (baseResponseBean.getCode() == 0) {
                    ArmsUtil.makeText(WithdrawActivity.this, "发起提现成功");
                    // Clearing the input also resets the fee label to zero through the watcher.
                    getUserInfo();
                    binding.etInput.setText("");
                } else {
                    ArmsUtil.makeText(WithdrawActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "发起提现失败" + o.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void getWithdrawRate() {
        RequestParams params = new RequestParams();
        params.put("key", "fpb.withdraw.fee-rate");
        HttpClient.get(MRequest.get(UrlUtil.CONFIG_VALUE, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取提现手续费比例成功" + o.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (baseResponseBean.getCode() == 0) {
                    // Stored as the raw string so the watcher can build an exact BigDecimal from
                    // it on every edit.
                    rate = baseResponseBean.getData().toString();
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取提现手续费比例失败" + o.toString());
            }
        }));
    }

}
