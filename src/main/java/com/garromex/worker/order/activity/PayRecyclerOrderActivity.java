/*
 * Runs the payment screen for a recycling order. The order id, the selected categories and the
 * coupon are posted to the check-order endpoint, which returns the prices and goods shown here,
 * while a second request loads the payment channels. On the pay tap, a pay order is created (or
 * reused) and the server is then asked for channel-specific payment data. WeChat and Alipay hand
 * off to their SDKs, and mock and wallet channels finish by reloading user info. payOrderId,
 * selectIndex, couponId and isWxPay are shared between the network callbacks, the click handlers
 * and onResume, which detects a WeChat result through a stored WX_CODE value.
 */
package com.garromex.worker.order.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.databinding.ActivityPayRecyclerOrderBinding;
import com.garromex.worker.home.bean.ALiPayResult;
import com.garromex.worker.home.bean.CheckInfoBean;
import com.garromex.worker.home.bean.SecondCategoryBean;
import com.garromex.worker.home.dialog.MyCouponDialog;
import com.garromex.worker.mine.adapter.PayChannelAdapter;
import com.garromex.worker.mine.bean.CreatePayOrderBean;
import com.garromex.worker.mine.bean.PayChannelBean;
import com.garromex.worker.mine.bean.PayOrderDio;
import com.garromex.worker.mine.bean.PayOrderInfoBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.WxOrderBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.order.adapter.ConfirmInfoAdapter;
import com.garromex.worker.order.bean.CheckOrderDio;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayRecyclerOrderActivity extends BaseActivity {
    private ActivityPayRecyclerOrderBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_recycler_order;
    }

    private PayChannelAdapter channelAdapter;
    private ConfirmInfoAdapter confirmInfoAdapter;
    /**
     * Falls back to 0 when the intent has no "orderId" extra; it is sent with every check-order
     * and pay-order request.
     */
    private int orderId;
    /**
     * Replaced in initView by the JSON array from the "data" extra, and sent unchanged with each
     * check-order and pay-order request.
     */
    private List<SecondCategoryBean.Data.Category> selectList = new ArrayList<>();
    private final String TAG = "PayRecyclerOrderActivity";
    /**
     * Starts at 0 and is set only by the coupon dialog. The price check and the created pay order
     * both read it, so they use the same coupon.
     */
    private int couponId;
    /**
     * Index into channelAdapter's data. It can point past the list while channels are still
     * loading, which getPayOrderInfo checks before using it.
     */
    private int selectIndex = 0;
    /**
     * Set only when a WeChat payment is launched, so onResume ignores WX_CODE after other
     * channels.
     */
    private boolean isWxPay;

    @Override
    protected void initView() {
        binding = (ActivityPayRecyclerOrderBinding) parents;
        orderId = getIntent().getIntExtra("orderId", 0);
        payOrderId = getIntent().getIntExtra("payOrderId", 0);
        selectList = JSON.parseArray(getIntent().getStringExtra("data"), SecondCategoryBean.Data.Category.class);
        // The adapters are created before the requests go out because both response callbacks call
        // setList on them.
        initCategory();
        submitCheckOrder();
        initPayChannel();
        getPayChannel();
    }

    private void initCategory() {
        confirmInfoAdapter = new ConfirmInfoAdapter();
        binding.rvCategory.setAdapter(confirmInfoAdapter);
    }

    private void initPayChannel() {
        // Passing selectIndex makes the initial highlight match the channel that will be paid with
        // (index 0).
        channelAdapter = new PayChannelAdapter(selectIndex);
        binding.rvPayWay.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectIndex = position;
            channelAdapter.setSelectIndex(position);
        });
    }

    private void getPayChannel() {
        HttpClient.get(MRequest.get(UrlUtil.CASH_CHANNEL), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取支付渠道成功" + object.toString());
                PayChannelBean bean = JSON.parseObject(object.toString(), PayChannelBean.class);
                // On a nonzero code the list stays empty, so a later pay tap fails the size check
                // in getPayOrderInfo and reloads the channels.
                if (bean.getCode() == 0) {
                    channelAdapter.setList(bean.getData());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取支付渠道失败" + object.toString());
            }
        }));

    }

    private void submitCheckOrder() {
        // Built from the current couponId, so calling this again after a coupon is picked
        // recomputes the prices.
        CheckOrderDio dio = new CheckOrderDio(orderId, selectList, couponId);

        HttpClient.get(MRequest.post(UrlUtil.CHECK_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取核单信息成功" + object.toString());
                CheckInfoBean bean = JSON.parseObject(object.toString(), CheckInfoBean.class);
                if (bean.getCode() == 0) {

                    binding.setInfo(bean.getData());
                    binding.executePendingBindings();
                    // A serviceFeeDiscountPrice of 0 means the fee was not reduced, so a coupon
                    // may be chosen. Any other value means the fee is already reduced, so the
                    // coupon row is disabled.
                    if (bean.getData().getPrice().getServiceFeeDiscountPrice() == 0) {
                        binding.tvCoupon.setClickable(true);
                        binding.tvCoupon.setHint("请选择优惠券");
                    } else {
                        binding.tvCoupon.setClickable(false);
                        binding.tvCoupon.setHint("服务费已减免,无需使用优惠券");
                    }
                    confirmInfoAdapter.setList(bean.getData().getGoodsData());
                    // Compared as a string. "0" leaves the row showing its hint, while for example
                    // "5" shows "-￥5".
                    if (!"0".equals(bean.getData().getPrice().getServiceCouponPrice())) {
                        binding.tvCoupon.setText("-￥" + bean.getData().getPrice().getServiceCouponPrice());
                    }

                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取核单信息失败" + object.toString());

            }
        }));

    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvCoupon.setOnClickListener(v -> {
            showCouponDialog();
        });
        binding.tvPay.setOnClickListener(v -> {
            // Shown before either path; every failure branch below dismisses it.
            WaitDialog.show("");
            // A nonzero payOrderId comes from the intent or an earlier tap. Only payment data is
            // then requested, so a retry does not create a second pay order.
            if (payOrderId != 0) {
                getPayOrderInfo();
                return;
            }
            createRecyclerPayOrder();
        });

    }


    private void createRecyclerPayOrder() {
        CheckOrderDio dio = new CheckOrderDio(orderId, selectList, couponId);
        HttpClient.get(MRequest.post(UrlUtil.ORDER_PAY_INFO, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "创建回收单支付订单成功" + object.toString());
                CreatePayOrderBean bean = JSON.parseObject(object.toString(), CreatePayOrderBean.class);
                if (bean.getCode() == 0) {
                    // Kept in the field so a retry skips creation and the onResume check can pass.
                    payOrderId = bean.getData().getPayOrderId();
                    getPayOrderInfo();
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(PayRecyclerOrderActivity.this, "支付失败，请重试");

                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "创建回收单支付订单失败" + object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(PayRecyclerOrderActivity.this, "支付失败，请重试");
            }
        }));
    }

    private void getPayOrderInfo() {
        // Before channels load, the size is 0 and selectIndex is 0, so 0 >= 0 triggers a reload
        // and this attempt is reported as failed.
        if (selectIndex >= channelAdapter.getData().size()) {
            getPayChannel();
            WaitDialog.dismiss();
            ArmsUtil.makeText(PayRecyclerOrderActivity.this, "支付失败，请重试");
            return;
        }
        // The channel string is sent to the server and also chooses the handling below by
        // substring, with "wx" tested first.
        String payChannel = channelAdapter.getData().get(selectIndex);
        PayOrderDio dio = new PayOrderDio(payOrderId, payChannel);
        HttpClient.post(MRequest.post(UrlUtil.PAY_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取支付信息成功" + object.toString());
                PayOrderInfoBean bean = JSON.parseObject(object.toString(), PayOrderInfoBean.class);
                if (bean.getCode() == 0) {
                    if (payChannel.contains("wx")) {
                        isWxPay = true;
                        // For WeChat, displayContent is JSON holding the PayReq fields; for
                        // Alipay, the same field is passed unparsed as the order string.
                        WxOrderBean wxOrderBean = JSON.parseObject(bean.getData().getDisplayContent(), WxOrderBean.class);
                        startWxPay(wxOrderBean);
                        return;
                    }
                    // Mock and wallet channels complete on the server. User info is reloaded so
                    // the stored balance can be refreshed before the screen closes.
                    if (payChannel.contains("mock") || payChannel.contains("wallet")) {
                        getUserInfo();
                        return;
                    }
                    if (payChannel.contains("alipay")) {
                        startAliPay(bean.getData().getDisplayContent());
                    }

                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(PayRecyclerOrderActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取支付信息失败" + object.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(PayRecyclerOrderActivity.this, "支付失败，请重试");
            }
        }));

    }

    private void paySuccess() {
        WaitDialog.dismiss();
        ArmsUtil.makeText(PayRecyclerOrderActivity.this, "支付成功");
        finish();
    }

    private void getUserInfo() {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object object) {
                L.d(TAG, "获取用户信息成功" + object.toString());
                WaitDialog.dismiss();
                // The dialog closes before parsing, so it is gone on every outcome of this call.
                UserinfoBean bean = JSON.parseObject(object.toString(), UserinfoBean.class);
                if (bean.getCode() == 0) {
                    // The cache is updated only for code 0, but the success toast and finish()
                    // follow regardless, because the payment already went through.
                    MMKVUtil.saveString("USERINFO", object.toString());
                    MMKVUtil.saveInt("userId", bean.getData().getRecycleUserId());
                    MMKVUtil.saveDouble("BALANCE", bean.getData().getBalance());
                }
                ArmsUtil.makeText(PayRecyclerOrderActivity.this, "支付成功");
                finish();
            }


            @Override
            public void onFailure(Object object) {
                L.d(TAG, "获取用户信息失败" + object.toString());
                // A failed refresh is still reported as a successful payment; only the cached user
                // data stays stale.
                paySuccess();
            }
        }));

    }


    private void startWxPay(WxOrderBean bean) {
        PayReq payRequest = new PayReq();
        payRequest.appId = bean.getAppid();
        // Fixed value expected by the WeChat SDK for app payments; the other fields come straight
        // from the server response.
        payRequest.packageValue = "Sign=WXPay";
        payRequest.nonceStr = bean.getNoncestr();
        payRequest.partnerId = bean.getPartnerId();
        payRequest.prepayId = bean.getPrepayId();
        payRequest.sign = bean.getSign();
        payRequest.timeStamp = bean.getTimestamp();
        // Reset to -1 before sending, so a 0 left by an earlier payment cannot make onResume
        // report this one as paid.
        MMKVUtil.saveInt("WX_CODE", -1);
        // sendReq only reports whether the request was handed to WeChat; the outcome is picked up
        // later in onResume.
        L.d("调起微信支付成功", MyApplication.weChatApi.sendReq(payRequest) + "");
        WaitDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three must hold: a pay order exists, the last launch was WeChat, and WX_CODE has
        // been set to 0 since the reset in startWxPay.
        if (payOrderId != 0 && isWxPay && MMKVUtil.getInt("WX_CODE") == 0) {
            paySuccess();
        }

    }

    public void startAliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayRecyclerOrderActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                //创建Message类，并将result内容进行传递
                Message msg = new Message();
                // what = 1 is the only value handleMessage acts on; anything else falls to the
                // empty default branch.
                msg.what = 1;
                msg.obj = result;
                //handle发送消息给主线程
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The dialog closes right after the thread starts, while payV2 may still be running; the
        // result arrives later through mHandler.
        WaitDialog.dismiss();
    }
    /**
     * Comes from the "payOrderId" extra or from the create response, and is 0 until a pay order
     * exists.
     */
    private int payOrderId;

    /**
     * Bound to the main looper, so the toast and finish() in handleMessage run on the UI thread
     * even though the message is sent from the payment thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    ALiPayResult payResult = new ALiPayResult((Map<String, String>) msg.obj);
                    L.d("支付宝支付结果", payResult.toString());

                    String resultStatus = payResult.getResultStatus();
                    WaitDialog.dismiss();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();

                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “6001”代表用户中途取消
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ArmsUtil.makeText(PayRecyclerOrderActivity.this, "您取消了支付");
                        } else {
                            ArmsUtil.makeText(PayRecyclerOrderActivity.this, "支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void showCouponDialog() {
        MyCouponDialog dialog = new MyCouponDialog();
        // Picking a coupon stores its id and re-runs the price check, so the shown totals and the
        // next pay order use it.
        dialog.setOnSelectClickListener(id -> {
            couponId = id;
            submitCheckOrder();
        });
        // Shows the freshly created dialog, tagged with an empty string.
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }
}
