/*
 * Lets the user pick a VIP plan, pay through WeChat, Alipay or a mock/wallet channel, and then
 * confirms the result by polling the user profile. A tap on the open button shows
 * PayChannelDialog, whose chosen channel goes to createVipOrder. That call creates the VIP order,
 * and getPayOrderInfo then fetches the payment payload and starts the matching payment path.
 * Alipay's result reaches the main thread through mHandler. The WeChat result is read from the
 * WX_CODE value in MMKV when onResume runs. Every success path goes through setSuccess, which
 * starts getUserInfo(2) polling until the profile shows VIP or the retry limit is reached.
 */
package com.garromex.worker.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.databinding.ActivityOpenVipBinding;
import com.garromex.worker.home.bean.ALiPayResult;
import com.garromex.worker.mine.adapter.VipAdapter;
import com.garromex.worker.mine.bean.CreatePayOrderBean;
import com.garromex.worker.mine.bean.PayOrderDio;
import com.garromex.worker.mine.bean.PayOrderInfoBean;
import com.garromex.worker.mine.bean.PayVipDio;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.VipListBean;
import com.garromex.worker.mine.bean.WxOrderBean;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.mine.dialog.VipRewardDialog;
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

import java.util.List;
import java.util.Map;

public class OpenVipActivity extends BaseActivity {
    private final String TAG = "OpenVipActivity";
    private ActivityOpenVipBinding binding;
    private VipAdapter vipAdapter;
    /**
     * Plan id and level start from the first plan in getVipList and are replaced when the user
     * taps an item; createVipOrder and the reward check read them.
     */
    private int vipId;
    private int vipLevel;
    /**
     * Number of polling attempts so far; setSuccess resets it to 0, and so does hitting the limit.
     */
    private int failCount;
    /**
     * Id of the VIP order from createVipOrder, passed to the reward dialog.
     */
    private int vipOrderId;
    /**
     * Set only for WeChat payments; onResume needs it nonzero together with isWxPay before it
     * verifies.
     */
    private int payOrderId;
    /**
     * True from the moment WeChat is launched until polling confirms VIP, so returning to this
     * screen after that no longer starts verification.
     */
    private boolean isWxPay;


    /**
     * Bound to the main looper so the Alipay result, produced on a worker thread, is handled on
     * the UI thread; only messages with what == 1 are acted on.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // 支付宝支付结果返回
                @SuppressWarnings("unchecked")
                ALiPayResult payResult = new ALiPayResult((Map<String, String>) msg.obj);
                L.d("支付宝支付结果", payResult.toString());
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // A success status does not grant VIP here; setSuccess checks it against the
                    // server by polling.
                    setSuccess();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // 如果状态非成功，根据返回码显示不同信息
                    ArmsUtil.makeText(OpenVipActivity.this, "您取消了支付");
                } else {
                    // Any status other than 9000 or 6001 is reported as a plain failure.
                    ArmsUtil.makeText(OpenVipActivity.this, "支付失败");
                }
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initView() {
        binding = (ActivityOpenVipBinding) parents;
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        initVip();

        // Type 1 only fills in the header and VIP status, with no polling.
        getUserInfo(1);
        getVipList();
        // Back presses go through exit, so the result code is set the same way as for the back
        // button.
        addOnBackClickListener(this::exit);
    }

    private void initVip() {
        vipAdapter = new VipAdapter();
        binding.rvVip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVip.setAdapter(vipAdapter);

        vipAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<VipListBean.Data.Vip> data = vipAdapter.getData();
            // Marks the tapped item as selected in the adapter before its values are copied into
            // the fields below.
            vipAdapter.setIndex(position);

            vipId = data.get(position).getId();
            vipLevel = data.get(position).getLevel();
            GlideUtil.setImage(this, data.get(position).getImageUrl(), binding.ivImg);
            // For example, a plan with price 99 and duration 30 shows "￥99/30天".
            binding.tvOpen.setText("￥" + data.get(position).getPrice() + "/" + data.get(position).getDuration() + "天");
        });
    }

    /**
     * type 1 only refreshes the display. type 2 is post-payment polling: one request per second
     * until the user is VIP. failCount runs 0..7, so at most 8 requests. The 9th call stops with a
     * failure toast and resets failCount.
     */
    private void getUserInfo(int type) {
        if (failCount > 7) {
            failCount = 0;
            ArmsUtil.makeText(this, "支付失败，请重新支付");
            WaitDialog.dismiss();
            return;
        }

        HttpClient.get(MRequest.get(UrlUtil.USERINFO),
                new CallBack(new CallBackListener() {
                    @Override
                    public void onSuccess(Object object) {
                        L.d(TAG, "获取用户信息成功" + object.toString());

                        UserinfoBean bean = JSON.parseObject(object.toString(), UserinfoBean.class);
                        WaitDialog.dismiss();
                        if (bean.getCode() == 0) {
                            // The raw response and a few fields are cached in MMKV before
                            // ArmsUtil.isVip() is checked below.
                            MMKVUtil.saveString("USERINFO", object.toString());

                            MMKVUtil.saveInt("userId", bean.getData().getRecycleUserId());
                            MMKVUtil.saveDouble("BALANCE", bean.getData().getBalance());

                            GlideUtil.setHeader(OpenVipActivity.this, bean.getData().getAvatar(), binding.ivHeader);
                            binding.tvName.setText(bean.getData().getName());

                            if (ArmsUtil.isVip()) {
                                binding.ivVip.setImageResource(R.mipmap.ic_vip_tag);
                                binding.tvStatus.setText(ArmsUtil.getYMD(bean.getData().getVipEndTime()) + "到期");
                                binding.tvTitle.setText("立即续费");
                            } else {
                                binding.ivVip.setImageResource(R.mipmap.ic_no_vip_tag);
                                binding.tvStatus.setText("暂未开通VIP");
                                binding.tvTitle.setText("立即开通");
                            }

                            // Polling branch: if the profile is not yet VIP, it counts one attempt
                            // and asks again one second later, so it stops at the first VIP
                            // response or at the limit.
                            if (type == 2) {
                                if (!ArmsUtil.isVip()) {
                                    failCount += 1;
                                    // A no-argument Handler uses the current thread's looper.
                                    new Handler().postDelayed(() -> getUserInfo(2), 1000);
                                    return;
                                }

                                WaitDialog.dismiss();
                                ArmsUtil.makeText(OpenVipActivity.this, "支付成功");
                                isWxPay = false;

                                // The reward dialog appears only after a level-3 plan is paid for
                                // and the profile's firstChargeReward is 0.
                                if (vipLevel == 3 && bean.getData().getFirstChargeReward() == 0) {
                                    showVipRewardDialog();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Object object) {
                        L.d(TAG, "获取用户信息失败" + object.toString());
                        // During polling, a failed request also counts as an attempt and is
                        // retried after one second, so network errors use up the same 8-request
                        // budget.
                        if (type == 2) {
                            failCount += 1;
                            new Handler().postDelayed(() -> getUserInfo(2), 1000);
                            return;
                        }
                        WaitDialog.dismiss();
                    }
                }));
    }

    private void showVipRewardDialog() {
        // Receives vipOrderId, so it depends on createVipOrder having succeeded earlier in this
        // flow.
        VipRewardDialog dialog = new VipRewardDialog(vipOrderId);
        dialog.setOnSubmitClickListener(() -> {
            dialog.dismiss();
            ArmsUtil.makeText(OpenVipActivity.this, "提交成功，平台将按照您填写的信息制作并寄送物料");

            // Uses type 1 so that refreshing the page does not start another round of polling.
            getUserInfo(1);// 刷新页面
        });

        // The isAdded check keeps the same dialog instance from being shown twice.
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void initEvent() {
        // 返回
        binding.ibBack.setOnClickListener(v -> exit());

        // 立即开通
        binding.rlOpen.setOnClickListener(v -> showPayChannelDialog());

        // 会员协议
        binding.tvProtocol.setOnClickListener(v -> {
            startActivity(new Intent(OpenVipActivity.this, VipProtocolActivity.class));
            ArmsUtil.jump(this);
        });
    }

    private void exit() {
        // Result code 1 is returned on every exit, whether or not a payment happened.
        setResult(1);
        finish();
    }

    private void showPayChannelDialog() {
        PayChannelDialog dialog = new PayChannelDialog(10, 0);
        dialog.setOnPayClickListener(this::createVipOrder);

        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), "");
    }

    private void createVipOrder(String payChannel) {
        // This wait dialog stays open until a failure, the WeChat or Alipay handoff, or the end of
        // polling dismisses it.
        WaitDialog.show("");

        // vipId is 0 until getVipList or a plan tap sets it.
        PayVipDio dio = new PayVipDio(vipId);
        HttpClient.get(MRequest.post(UrlUtil.VIP_ORDER, dio),
                new CallBack(new CallBackListener() {
                    @Override
                    public void onSuccess(Object object) {
                        L.d(TAG, "创建vip支付订单成功" + object.toString());
                        CreatePayOrderBean bean = JSON.parseObject(object.toString(), CreatePayOrderBean.class);
                        if (bean.getCode() == 0) {
                            // The VIP order id is kept for the reward dialog, and the separate
                            // pay-order id from the same response is used to fetch the payment
                            // payload.
                            vipOrderId = bean.getData().getId();
                            getPayOrderInfo(bean.getData().getPayOrderId(), payChannel);
                        } else {
                            WaitDialog.dismiss();
                            ArmsUtil.makeText(OpenVipActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Object object) {
                        L.d(TAG, "创建vip支付订单失败" + object.toString());
                        WaitDialog.dismiss();
                        ArmsUtil.makeText(OpenVipActivity.this, "支付失败，请重试");
                    }
                }));
    }

    private void getPayOrderInfo(int id, String payChannel) {
        PayOrderDio dio = new PayOrderDio(id, payChannel);
        HttpClient.post(MRequest.post(UrlUtil.PAY_ORDER, dio),
                new CallBack(new CallBackListener() {
                    @Override
                    public void onSuccess(Object object) {
                        L.d(TAG, "获取支付信息成功" + object.toString());
                        PayOrderInfoBean bean = JSON.parseObject(object.toString(), PayOrderInfoBean.class);
                        if (bean.getCode() == 0) {
                            // The channel is matched by substring in this order, so any name
                            // containing "wx" goes to WeChat before the other checks run.
                            if (payChannel.contains("wx")) {// 微信
                                isWxPay = true;
                                payOrderId = id;
                                // For WeChat, displayContent holds JSON with the signed request
                                // fields; for Alipay it is passed as the order string unchanged.
                                WxOrderBean wxBean = JSON.parseObject(bean.getData().getDisplayContent(), WxOrderBean.class);
                                startWxPay(wxBean);
                            } else if (payChannel.contains("mock") || payChannel.contains("wallet")) {// 模拟支付
                                // Mock and wallet payments open no external app and go straight to
                                // server verification.
                                setSuccess();
                            } else if (payChannel.contains("alipay")) {// 支付宝
                                startAliPay(bean.getData().getDisplayContent());
                            }
                        } else {
                            WaitDialog.dismiss();
                            ArmsUtil.makeText(OpenVipActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Object object) {
                        L.d(TAG, "获取支付信息失败" + object.toString());
                        WaitDialog.dismiss();
                        ArmsUtil.makeText(OpenVipActivity.this, "支付失败，请重试");
                    }
                }));
    }

    /**
     * 调起微信支付
     */
    private void startWxPay(WxOrderBean bean) {
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        // WeChat's app payment API expects this fixed package value instead of one taken from the
        // server payload.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.partnerId = bean.getPartnerId();
        request.prepayId = bean.getPrepayId();
        request.sign = bean.getSign();
        request.timeStamp = bean.getTimestamp();
        // WX_CODE is reset to -1 before launching, so a stale 0 from an earlier payment cannot
        // make onResume treat this one as successful.
        MMKVUtil.saveInt("WX_CODE", -1);
        // sendReq's return value is only logged; a failed launch leaves isWxPay true with no
        // verification.
        L.d("调起微信支付成功", MyApplication.weChatApi.sendReq(request) + "");
        WaitDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs when the user comes back from WeChat; it verifies only if WX_CODE was set to 0 and
        // a WeChat payment from this screen is still pending.
        if (MMKVUtil.getInt("WX_CODE") == 0 && isWxPay && payOrderId != 0) {
            setSuccess();
        }
    }

    private void setSuccess() {
        WaitDialog.show("验证支付结果...");
        // The counter is reset before each verification round so every round gets the full 8
        // attempts.
        failCount = 0;
        getUserInfo(2);
    }

    /**
     * 调起支付宝支付
     */
    public void startAliPay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // map to mHandler as message 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(OpenVipActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

        // The wait dialog closes as soon as the thread starts, before Alipay returns a result.
        WaitDialog.dismiss();
    }

    private void getVipList() {
        RequestParams params = new RequestParams();
        // Asks for the first page of at most 10 plans of type 1.
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        params.put("type", 1);
        HttpClient.get(MRequest.get(UrlUtil.VIP_LIST, params),
                new CallBack(new CallBackListener() {
                    @Override
                    public void onSuccess(Object object) {
                        L.d(TAG, "获取VIP列表成功" + object.toString());
                        VipListBean bean = JSON.parseObject(object.toString(), VipListBean.class);
                        if (bean.getCode() == 0) {
                            // When the list has items, the first plan becomes the default
                            // selection for the price label and for createVipOrder.
                            if (bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                                vipId = bean.getData().getList().get(0).getId();
                                vipLevel = bean.getData().getList().get(0).getLevel();
                                GlideUtil.setImage(OpenVipActivity.this, bean.getData().getList().get(0).getImageUrl(), binding.ivImg);
                                binding.tvOpen.setText("￥" + bean.getData().getList().get(0).getPrice() + "/" + bean.getData().getList().get(0).getDuration() + "天");
                            }
                            // The adapter list is replaced whenever data is present, even if that
                            // list is empty or null.
                            if (bean.getData() != null) vipAdapter.setList(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onFailure(Object object) {
                        L.d(TAG, "获取VIP列表失败" + object.toString());
                    }
                }));
    }
}
