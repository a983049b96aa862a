/*
 * Shows the advanced-certification screen and runs its purchase flow. On start it loads the user's
 * profile to show the certification status, and it loads the first offer to get vipId and the
 * price. Tapping open shows a channel dialog. The chosen channel goes to createVipOrder, whose
 * payOrderId feeds getPayOrderInfo; that hands the server's displayContent to WeChat or Alipay, or
 * goes straight to verification for wallet or mock channels. Each successful path ends in
 * setSuccess, which polls the profile once a second until certification shows as active or the
 * retry limit is reached. failCount, isWxPay and payOrderId are shared between the asynchronous
 * callbacks and onResume.
 */
package com.garromex.worker.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.databinding.ActivityHighVerifyBinding;
import com.garromex.worker.home.bean.ALiPayResult;
import com.garromex.worker.mine.activity.VipProtocolActivity;
import com.garromex.worker.mine.bean.CreatePayOrderBean;
import com.garromex.worker.mine.bean.PayOrderDio;
import com.garromex.worker.mine.bean.PayOrderInfoBean;
import com.garromex.worker.mine.bean.PayVipDio;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.VipListBean;
import com.garromex.worker.mine.bean.WxOrderBean;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * 内容：高级认证
 */
public class HighVerifyActivity extends BaseActivity
{
    private final String TAG="HighVerifyActivity";

    /**
     * Cast from the base class field parents in initView; every UI update in the network callbacks
     * relies on it having been set there.
     */
    private ActivityHighVerifyBinding binding;
    private boolean isWxPay;//是否微信支付
    /**
     * Set together with isWxPay only when a WeChat order is launched; onResume needs it to be
     * non-zero, and nothing here clears it afterwards.
     */
    private int payOrderId;//微信支付订单id
    /**
     * Id of the offer loaded by getVipList; it stays 0 until that response arrives, and
     * createVipOrder sends whatever value it holds at tap time.
     */
    private int vipId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_high_verify;
    }
    @Override
    protected void initView() {
        binding= (ActivityHighVerifyBinding) parents;
        //状态栏字体的颜色变暗的方法
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Type 1 only refreshes the header and status views and never schedules a retry; each of
        // these two requests writes its own views.
        getUserInfo(1);
        getVipList();
        addOnBackClickListener(this::exit);
    }
    /**
     * Counts unverified polls since the last setSuccess; only type-2 replies increment it, and
     * setSuccess resets it to 0.
     */
    private int failCount;
    /**
     * 获取用户信息
     * 1-进入页面是否开通vip
     * 2-支付后验证是否开通
     */
    private void getUserInfo(int type){
        // Worked count: setSuccess starts at 0, and each unverified reply increments the count and
        // retries, so requests go out with counts 0 through 7, which is eight polls one second
        // apart; the ninth call sees 8 and stops with the failure toast.
        if (failCount>7){
            ArmsUtil.makeText(this,"支付失败，请重新支付");
            WaitDialog.dismiss();
            return;
        }
        HttpClient.get(MRequest.get(UrlUtil.USERINFO),
                new CallBack(new CallBackListener() {
                    @Override
                    public void onSuccess(Object data) {
                        L.d(TAG,"获取用户信息成功"+ data.toString());
                        UserinfoBean bean = JSON.parseObject(data.toString(), UserinfoBean.class);
                        WaitDialog.dismiss();
                        // A non-zero code skips all caching and view updates, and for type 2 it
                        // also ends polling with no toast.
                        if (bean.getCode()==0){
                            // Stores the raw profile JSON, the user id and the balance in MMKV
                            // under these keys on every successful load, including each poll.
                            MMKVUtil.saveString("USERINFO", data.toString());
                            MMKVUtil.saveInt("userId", bean.getData().getRecycleUserId());
                            MMKVUtil.saveDouble("BALANCE", bean.getData().getBalance());
                            GlideUtil.setHeader(HighVerifyActivity.this,bean.getData().getAvatar(),binding.ivHeader);
                            binding.tvName.setText(bean.getData().getName());
                            // Active means status 1 and an end time, in epoch milliseconds as
                            // compared with currentTimeMillis, still in the future; status 1 with
                            // a past end time shows as not certified and offers open instead of
                            // renew.
                            if (bean.getData().getAdvancedAuthStatus()==1&&bean.getData().getAdvancedAuthEndTime()>System.currentTimeMillis()){
                                binding.ivVerify.setImageResource(R.mipmap.ic_verified);
                                binding.tvStatus.setText(ArmsUtil.getYMD(bean.getData().getAdvancedAuthEndTime())+"到期");
                                binding.tvTitle.setText("立即续费");
                            }else {
                                binding.ivVerify.setImageResource(R.mipmap.ic_no_verify);
                                binding.tvStatus.setText("暂未开通高级认证");
                                binding.tvTitle.setText("立即开通");
                            }
                            if (type==2){//支付后调用判断是否开通vip
                                if (bean.getData().getAdvancedAuthStatus()==1&&bean.getData().getAdvancedAuthEndTime()>System.currentTimeMillis()){
                                    WaitDialog.dismiss();
                                    ArmsUtil.makeText(HighVerifyActivity.this,"支付成功");
                                    // Clearing isWxPay stops onResume from starting verification
                                    // again when the screen later resumes.
                                    isWxPay = false;
                                }else {
                                    // Not active yet, so the same check repeats one second later
                                    // until the guard at the top stops it.
                                    failCount++;
                                    new Handler().postDelayed(() -> getUserInfo(2), 1000);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Object data) {
                        // A failed request ends the current poll chain, because no retry is
                        // scheduled on this path.
                        L.d(TAG,"获取用户信息失败"+ data.toString());
                        WaitDialog.dismiss();
                    }
                }));
    }
    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> exit());
        binding.rlOpen.setOnClickListener(view -> showPayChannelDialog());
        binding.tvProtocol.setOnClickListener(view -> {
            startActivity(new Intent(HighVerifyActivity.this, VipProtocolActivity.class));
            ArmsUtil.jump(HighVerifyActivity.this);
        });

    }
    /**
     * Result code 1 is returned to the caller from both the header back button and the registered
     * back handler.
     */
    private void exit(){
        setResult(1);
        finish();
    }

    /**
     * 弹出支付渠道弹窗
     */
    private void showPayChannelDialog() {
        PayChannelDialog dialog = new PayChannelDialog(10,0);
        // The dialog passes the selected channel string into createVipOrder, which starts the
        // order chain.
        dialog.setOnPayClickListener(this::createVipOrder);
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 创建订单
     */
    private void createVipOrder(String payChannel) {
        // The wait dialog stays up across createVipOrder and getPayOrderInfo and is dismissed by
        // whichever step ends the chain.
        WaitDialog.show("");
        PayVipDio payVipDio = new PayVipDio(vipId);
        HttpClient.get(MRequest.post(UrlUtil.VIP_ORDER, payVipDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG,"创建vip支付订单成功"+ data.toString());
                CreatePayOrderBean bean = JSON.parseObject(data.toString(), CreatePayOrderBean.class);
                if (bean.getCode()==0){
                    // Only a code-0 reply yields a payOrderId; it is passed on together with the
                    // unchanged channel string.
                    getPayOrderInfo(bean.getData().getPayOrderId(),payChannel);
                }else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(HighVerifyActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object data) {
                L.d(TAG,"创建vip支付订单失败"+ data.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(HighVerifyActivity.this,"支付失败，请重试");
            }
        }));
    }

    /**
     * 获取支付信息
     */
    private void getPayOrderInfo(int id, String payChannel){
        PayOrderDio payOrderDio = new PayOrderDio(id, payChannel);
        HttpClient.post(MRequest.post(UrlUtil.PAY_ORDER,payOrderDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG,"获取支付信息成功"+ data.toString());
                PayOrderInfoBean bean = JSON.parseObject(data.toString(), PayOrderInfoBean.class);
                if (bean.getCode()==0){
                    // Channels are matched by substring in this order, so the first test that
                    // matches decides the branch.
                    if (payChannel.contains("wx")){//微信支付
                        isWxPay = true;
                        payOrderId = id;
                        // For WeChat, displayContent is itself a JSON string, parsed a second time
                        // into the signed request fields.
                        WxOrderBean wxBean = JSON.parseObject(bean.getData().getDisplayContent(), WxOrderBean.class);
                        startWxPay(wxBean);
                    } else if (payChannel.contains("mock")||payChannel.contains("wallet")) {//余额支付
                        // No client SDK is launched for these channels; polling for the
                        // certification starts immediately.
                        setSuccess();
                    } else if (payChannel.contains("alipay")){//支付宝支付
                        // For Alipay, displayContent is passed unchanged as the order string for
                        // the SDK.
                        startAliPay(bean.getData().getDisplayContent());
                    }
                }else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(HighVerifyActivity.this,bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object data) {
                L.d(TAG,"获取支付信息失败"+ data.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(HighVerifyActivity.this,"支付失败，请重试");
            }
        }));
    }

    /**
     * 调起微信支付
     */
    private void startWxPay(WxOrderBean bean){
        // Copies the server-signed fields into the SDK request; packageValue is the fixed value
        // the WeChat SDK expects for app payments.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.partnerId = bean.getPartnerId();
        request.prepayId = bean.getPrepayId();
        request.sign = bean.getSign();
        request.timeStamp = bean.getTimestamp();
        // Resetting WX_CODE to -1 before launching means onResume sees 0 only if it is written
        // again after this launch, not a value left over from an earlier payment.
        MMKVUtil.saveInt("WX_CODE", -1);
        // sendReq only reports whether the request was handed to WeChat, not the payment outcome;
        // the flag is just logged.
        final boolean b = MyApplication.weChatApi.sendReq(request);
        L.d("调起微信支付成功",""+b);
        WaitDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isWxPay and payOrderId confirm that this activity launched a WeChat payment that is not
        // yet verified, so resuming for any other reason does nothing.
        if (MMKVUtil.getInt("WX_CODE")==0&&isWxPay&&payOrderId!=0){
            setSuccess();
        }
    }
    /**
     * Shared entry into verification for every channel; resetting failCount gives each payment a
     * full eight polls.
     */
    private void setSuccess(){
        WaitDialog.show("验证支付结果...");
        failCount = 0;
        getUserInfo(2);
    }
    /**
     * 内容：支付宝支付
     */
    public void startAliPay(String payInfo) {
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread; the result map
        // goes back through mHandler with what set to 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(HighVerifyActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Dismissed as soon as the thread starts, so no dialog covers the Alipay screen;
        // setSuccess shows a new one if the result is 9000.
        WaitDialog.dismiss();
    }
    /**
     * Bound to the main looper, so the toasts and the UI work in setSuccess run on the UI thread
     * even though the message comes from the payment thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                ALiPayResult payResult = new ALiPayResult((Map<String, String>) msg.obj);
                L.d("支付宝支付结果",payResult.toString());
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    setSuccess();
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    // “6001”用户中途取消
                    if (TextUtils.equals(resultStatus, "6001")) {
                        ArmsUtil.makeText(HighVerifyActivity.this,"您取消了支付");
                    }else {
                        ArmsUtil.makeText(HighVerifyActivity.this,"支付失败");
                    }
                }
            }
        }
    };
    /**
     *获取vip列表
     */
    private void getVipList() {
        // Asks for a single item of type 2 from page 1, so the screen shows only the first offer
        // the server returns.
        RequestParams params = new RequestParams();
        params.put("pageNo", 1);
        params.put("pageSize", 1);
        params.put("type", 2);
        HttpClient.get(MRequest.get(UrlUtil.VIP_LIST, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                L.d(TAG, "获取VIP列表成功" + data.toString());
                VipListBean bean = JSON.parseObject(data.toString(), VipListBean.class);
                // Every level is null- or empty-checked; if any check fails, the price views keep
                // their layout defaults and vipId stays 0.
                if (bean.getCode() == 0 && bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                    vipId = bean.getData().getList().get(0).getId();
                    GlideUtil.setImage(HighVerifyActivity.this,bean.getData().getList().get(0).getImageUrl(),binding.ivImg);
                    // Example: a price of 99 and a duration of 365 give ￥99/365天 on the button.
                    binding.tvOpen.setText("￥"+bean.getData().getList().get(0).getPrice()+"/"+bean.getData().getList().get(0).getDuration()+"天");
                    binding.tvPrice.setText(bean.getData().getList().get(0).getPrice());
                    binding.tvUnit.setText("/"+bean.getData().getList().get(0).getDuration()+"天");
                }
            }
            @Override
            public void onFailure(Object data) {
                L.d(TAG, "获取VIP列表失败" + data.toString());
            }
        }));
    }
}
