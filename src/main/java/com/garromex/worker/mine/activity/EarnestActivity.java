/*
 * Shows the worker's deposit amount and its terms page, and runs the pay-in, refund and
 * payment-check flow for that deposit. Paying goes through a fee confirmation, an amount dialog
 * and a channel dialog. It then creates a server order, fetches its pay data and, by channel,
 * hands off to WeChat, to Alipay or straight to the check. The check polls the user-info endpoint
 * once a second until the deposit status reads 1, with failCount, payOrderId and isWxPay shared
 * across those callbacks. The from extra decides whether a confirmed payment moves on to
 * ApplyStoreActivity.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.databinding.ActivityEarnestBinding;
import com.garromex.worker.home.bean.ALiPayResult;
import com.garromex.worker.home.bean.SystemTermBean;
import com.garromex.worker.mine.bean.CreatePayOrderBean;
import com.garromex.worker.mine.bean.EarnestOrderDio;
import com.garromex.worker.mine.bean.PayOrderDio;
import com.garromex.worker.mine.bean.PayOrderInfoBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.WxOrderBean;
import com.garromex.worker.mine.dialog.EarnestDialog;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.garromex.worker.util.WebViewUtil;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MIUIStyle;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

public class EarnestActivity extends BaseActivity {
    private final String TAG = "EarnestActivity";
    private ActivityEarnestBinding binding;
    /**
     * failCount starts at 0 with each verification. Once it passes 7, getUserInfo stops polling, so
     * at most eight failed checks about one second apart happen before the user is told to pay again.
     */
    private int from, payOrderId, failCount;   //from:上一个页面 payOrderId：交易id failCount：验证支付结果失败次数
    /**
     * Last deposit amount read by getUserInfo; the return dialog shows it as the refund amount.
     */
    private double earnestMoney;
    /**
     * Filled by the config request started in initView and put in front of the % sign in the
     * confirm dialog text.
     */
    private String earnestFee; //支付通道手续费
    /**
     * Set only once a WeChat request has been sent, and cleared when the check starts or succeeds,
     * so each WeChat order starts one check from onResume.
     */
    private boolean isWxPay; //微信支付
    @Override
    protected int getLayoutId() {
        return R.layout.activity_earnest;
    }

    @Override
    protected void initView() {
        // The cast assumes parents holds the binding for activity_earnest.
        binding = (ActivityEarnestBinding) parents;
        // A missing extra gives 0; only 1 leads on to ApplyStoreActivity after a confirmed
        // payment.
        from = getIntent().getIntExtra("from",0);
        // These three requests are independent and may finish in any order; type 1 only refreshes
        // the display and never polls.
        getEarnestFee();
        getUserInfo(1);
        getIntroInfo();
        // exit is handed to addOnBackClickListener as well as to ibBack, so both ways out set
        // result 1 before finishing.
        addOnBackClickListener(this::exit);
    }
    private void exit(){
        // Result 1 is set whether or not a payment happened.
        setResult(1);
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view that getIntroInfo loads the terms into.
        WebViewUtil.removeWebView(binding.wbContent);
    }
    /**
     * 保证金说明
     */
    private void getIntroInfo(){
        RequestParams requestParams = new RequestParams();
        requestParams.put("type",2);
        HttpClient.get(MRequest.get(UrlUtil.SYSTEM_TERM, requestParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "保证金说明获取成功" + object.toString());
                SystemTermBean bean = JSON.parseObject(object.toString(), SystemTermBean.class);
                // Only a code-0 reply loads content; failures are only logged.
                if (bean.getCode() == 0) {
                    WebViewUtil.LoadWebView(binding.wbContent,bean.getData().getContent());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "保证金说明获取失败" + object.toString());
            }
        }));
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> exit());
        binding.tvPay.setOnClickListener(view -> showConfirmDialog());
        binding.tvReturn.setOnClickListener(view -> showReturnEarnestDialog());
        binding.tvRecord.setOnClickListener(view -> {
            startActivity(new Intent(this,EarnestRecordActivity.class));
            ArmsUtil.jump(this);
        });
    }

    /**
     * 确认充值弹窗
     */
    private void showConfirmDialog(){
        CommonDialog dialog = new CommonDialog("提示", "您即将充值保证金。" +
                "请注意：若后续申请退回保证金，将收取 "+ earnestFee +"% 支付通道手续费。是否确认继续？","取消","确认充值");
        // Confirming only opens the amount dialog; no order exists until a channel is also chosen.
        dialog.setOnOkClickListener(view -> {
            showEarnestDialog();
        });
        if (!dialog.isAdded())
            dialog.show(getSupportFragmentManager(),"");
    }

    /**
     * 退回保证金弹窗
     */
    private void showReturnEarnestDialog(){
        // earnestMoney is read when the sheet binds, so it shows the amount from the most recent
        // getUserInfo reply.
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_return_earnest) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                TextView tvPrice = v.findViewById(R.id.tv_price);

                ibClose.setOnClickListener(view -> dialog.dismiss());
                tvPrice.setText("￥" + earnestMoney);
                tvConfirm.setOnClickListener(view -> {
                    dialog.dismiss();
                    returnEarnest();
                });
            }
        }).setAllowInterceptTouch(false).setStyle(new MIUIStyle()).show();
    }

    /**
     * 退回保证金
     */
    private void returnEarnest(){
        WaitDialog.show("");
        HttpClient.get(MRequest.post(UrlUtil.RETURN_EARNEST), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "退还保证金成功"+ object.toString());
                BaseResponseBean bean = JSON.parseObject(object.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                // A successful refund re-reads user info with type 1, which updates the amount and
                // the button state without polling.
                if (bean.getCode() == 0){
                    getUserInfo(1);
                }else {
                    ArmsUtil.makeText(EarnestActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "退还保证金失败"+ object.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    /**
     * 获取保证金退还手续费
     */
    private void getEarnestFee(){
        RequestParams requestParams = new RequestParams();
        requestParams.put("key","fpb.earnest-money.fee-rate");
        HttpClient.get(MRequest.get(UrlUtil.CONFIG_VALUE,requestParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取保证金退还手续费成功"+ object.toString());
                BaseResponseBean bean = JSON.parseObject(object.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0){
                    earnestFee = bean.getData().toString();
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取保证金退还手续费失败"+ object.toString());
            }
        }));
    }
    /**
     * 弹出保证金页面
     */
    private void showEarnestDialog(){
        EarnestDialog earnestDialog = new EarnestDialog();
        // The amount picked in EarnestDialog is carried as an int into the channel step and then
        // into the order body.
        earnestDialog.setOnPayClickListener(money -> showPayChannelDialog(money));
        if (!earnestDialog.isAdded()) {
            earnestDialog.show(getSupportFragmentManager(),"");
        }
    }

    /**
     * 弹出支付渠道选择
     */
    private void showPayChannelDialog(int money){
        PayChannelDialog noEarnestDialog = new PayChannelDialog( 10,0);
        noEarnestDialog.setOnPayClickListener(s -> {
            // s is the channel string that getPayOrderInfo later matches by substring.
            createEarnestOrder(money,s);
        });
        if (!noEarnestDialog.isAdded()){
            noEarnestDialog.show(getSupportFragmentManager(),"");
        }
    }
    /**
     * 创建保证金支付订单
     */
    private void createEarnestOrder(int money,String payChannel){
        // The wait dialog stays up across this request and getPayOrderInfo. It is dismissed on any
        // error, or once a payment SDK is launched or the check takes over.
        WaitDialog.show("");
        EarnestOrderDio dio = new EarnestOrderDio(money);
        HttpClient.get(MRequest.post(UrlUtil.EARNEST_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "创建保证金支付订单成功"+ object.toString());
                CreatePayOrderBean bean = JSON.parseObject(object.toString(), CreatePayOrderBean.class);
                if (bean.getCode() == 0){
                    // Chains straight into the pay-info request with the order id from the server.
                    getPayOrderInfo(bean.getData().getPayOrderId(),payChannel);
                }else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(EarnestActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "创建保证金支付订单失败"+ object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(EarnestActivity.this,"支付失败，请重试");
            }
        }));
    }

    /**
     * 获取支付信息
     */
    private void getPayOrderInfo(int orderId,String payChannel) {
        // Stored before the request so onResume can tell that a WeChat order was created.
        payOrderId = orderId;
        PayOrderDio dio = new PayOrderDio(orderId,payChannel);
        HttpClient.post(MRequest.post(UrlUtil.PAY_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取支付信息成功" + object.toString());
                PayOrderInfoBean bean = JSON.parseObject(object.toString(), PayOrderInfoBean.class);
                if (bean.getCode() == 0) {
                    // Channels are matched in this order, so a name containing wx goes to WeChat
                    // before mock, wallet or alipay are tried.
                    if (payChannel.contains("wx")) {//微信支付
                        isWxPay = true;
                        // For WeChat, displayContent holds the order fields as JSON; for Alipay it
                        // is passed on as the order string itself.
                        WxOrderBean wxOrderBean = JSON.parseObject(bean.getData().getDisplayContent(),WxOrderBean.class);
                        startWxPay(wxOrderBean);
                    } else if (payChannel.contains("mock") || payChannel.contains("wallet")){
                        setSuccess();
                    }else if (payChannel.contains("alipay")) { //支付宝支付
                        startAliPay(bean.getData().getDisplayContent());
                    }
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(EarnestActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取支付信息失败" + object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(EarnestActivity.this, "支付失败，请重试");
            }
        }));
    }

    /**
     * 开启微信支付
     */
    private void startWxPay(WxOrderBean bean){
        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppid();
        // This package value is fixed; every other field comes from the order the server returned.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = bean.getNoncestr();
        payReq.partnerId = bean.getPartnerId();
        payReq.prepayId = bean.getPrepayId();
        payReq.sign = bean.getSign();
        payReq.timeStamp = bean.getTimestamp();
        // sendReq's boolean only says whether the request was handed to WeChat. The wait dialog
        // closes without waiting for any payment result.
        L.d("调起微信支付成功", MyApplication.weChatApi.sendReq(payReq)+"");
        WaitDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WeChat reports nothing back to this screen, so the first return to it after a WeChat
        // order has been requested starts the server-side check.
        if (isWxPay) {
            // payOrderId stays 0 until getPayOrderInfo runs, so a resume with no order does
            // nothing.
            if (payOrderId != 0) {
                isWxPay = false;
                setSuccess();
            }
        }
    }

    /**
     * 验证支付结果
     */
    private void setSuccess() {
        // Resetting failCount here gives each check its own retry budget, so an earlier failed run
        // does not cut a new one short.
        WaitDialog.show("验证支付结果...");
        failCount = 0;
        getUserInfo(2);
    }

    /**
     * Bound to the main looper, so the Alipay result, which is posted from the pay thread, is
     * handled where views and dialogs can be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // msg.obj is the map that payV2 returned in startAliPay.
                ALiPayResult aLiPayResult = new ALiPayResult((Map<String, String>) msg.obj);
                L.d("支付宝支付结果", aLiPayResult.toString());
                String resultStatus = aLiPayResult.getResultStatus();
                // Only 9000 starts the server check; 6001 and any other status just show a toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    setSuccess();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ArmsUtil.makeText(EarnestActivity.this, "您取消了支付");
                } else {
                    ArmsUtil.makeText(EarnestActivity.this, "支付失败");
                }
            }
        }
    };

    public void startAliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and posts its
        // result back as message 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(EarnestActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The wait dialog is dismissed right after the thread starts; the check dialog appears
        // later only if the status is 9000.
        WaitDialog.dismiss();
    }

    /**
     * 获取用户信息（保证金金额及状态）
     */
    private void getUserInfo(int type) {
        if (failCount > 7){
            ArmsUtil.makeText(this,"支付失败，请重新支付");
            WaitDialog.dismiss();
            return;
        }
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取用户信息成功" + object.toString());
                UserinfoBean bean = JSON.parseObject(object.toString(), UserinfoBean.class);
                if (bean.getCode() == 0) {
                    // Both types refresh the amount, the cached balance and the return button
                    // before type 2 decides whether to poll again.
                    binding.tvEarnest.setText(String.valueOf(bean.getData().getEarnestMoney()));
                    earnestMoney = bean.getData().getEarnestMoney();
                    // The balance is cached in MMKV under the key BALANCE.
                    MMKVUtil.saveDouble("BALANCE", bean.getData().getBalance());
                    setEarnestStatus(bean.getData().getEarnestMoneyStatus());
                    if (type == 2) {
                        // Any status other than 1 counts as a miss and schedules another check one
                        // second later; a failed request does the same in onFailure.
                        if (bean.getData().getEarnestMoneyStatus() != 1) {
                            failCount++;
                            new Handler().postDelayed(() -> getUserInfo(2), 1000);
                        }else {
                            // Clearing isWxPay keeps a later onResume from starting a second
                            // check.
                            isWxPay = false;
                            WaitDialog.dismiss();
                            ArmsUtil.makeText(EarnestActivity.this, "缴纳成功");
                            // With from 1, the screen opens ApplyStoreActivity and finishes with
                            // result 1; otherwise it stays open and shows the new amount.
                            if (from == 1){
                                Intent intent = new Intent(EarnestActivity.this,ApplyStoreActivity.class);
                                startActivity(intent);
                                ArmsUtil.jump(EarnestActivity.this);
                                setResult(1);
                                finish();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取用户信息失败" + object.toString());
                // Type 1 failures are only logged; type 2 failures count toward failCount and
                // retry after one second.
                if (type == 2) {
                    failCount++;
                    new Handler().postDelayed(() -> getUserInfo(2), 1000);
                }
            }
        }));
    }

    /**
     * 保证金状态
     */
    private void setEarnestStatus(int status){
        // Status 1 enables the return button in the active style. Status 3 disables it and shows
        // tvTip, and any other status disables it with the tip hidden.
        if (status == 1){
            binding.tvTip.setVisibility(View.INVISIBLE);
            binding.tvReturn.setClickable(true);
            binding.tvReturn.setBackgroundResource(R.drawable.shape_c5e861_14);
            binding.tvReturn.setTextColor(ContextCompat.getColor(this,R.color.c_111111));
        }else if (status == 3){
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvReturn.setClickable(false);
            binding.tvReturn.setBackgroundResource(R.drawable.shape_eefcde_14);
            binding.tvReturn.setTextColor(ContextCompat.getColor(this,R.color.c_BEBFBA));
        }else {
            binding.tvTip.setVisibility(View.INVISIBLE);
            binding.tvReturn.setClickable(false);
            binding.tvReturn.setBackgroundResource(R.drawable.shape_eefcde_14);
            binding.tvReturn.setTextColor(ContextCompat.getColor(this,R.color.c_BEBFBA));
        }
    }
}
