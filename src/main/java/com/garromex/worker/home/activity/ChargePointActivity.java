/*
 * Shows the user's point balance, a grid of recharge packages and an HTML description, and runs
 * payment for the chosen package. Tapping a package opens a channel dialog. The chosen channel
 * string then flows through order creation, then a pay-info request for the returned order id,
 * then a branch on the channel. WeChat builds a PayReq, Alipay runs PayTask on a worker thread and
 * posts its result to a main-looper handler, and mock or wallet counts as paid at once. WeChat has
 * no callback here, so isWxPay and payOrderId let the next onResume report success. Each success
 * path reloads the balance through setSuccess.
 */
package com.garromex.worker.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.databinding.ActivityChargePointBinding;
import com.garromex.worker.home.adapter.PointAdapter;
import com.garromex.worker.home.bean.ALiPayResult;
import com.garromex.worker.home.bean.MyPointBean;
import com.garromex.worker.home.bean.PointListBean;
import com.garromex.worker.home.bean.SystemTermBean;
import com.garromex.worker.mine.bean.CreatePayOrderBean;
import com.garromex.worker.mine.bean.EarnestOrderDio;
import com.garromex.worker.mine.bean.PayOrderDio;
import com.garromex.worker.mine.bean.PayOrderInfoBean;
import com.garromex.worker.mine.bean.WxOrderBean;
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
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

public class ChargePointActivity extends BaseActivity {

    private final String TAG = "ChargePointActivity";
    private ActivityChargePointBinding binding;
    private PointAdapter pointAdapter;
    /**
     * This flag is set only when the WeChat branch is taken. onResume clears it after using it
     * once.
     */
    private boolean isWxPay;
    /**
     * The order id is recorded before pay info is requested, and it is not reset afterwards. After
     * the first order, only isWxPay gates onResume.
     */
    private int payOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_point;
    }

    @Override
    protected void initView() {
        binding = (ActivityChargePointBinding) parents;
        // The four loads are separate requests whose callbacks can arrive in any order. initPoint
        // creates pointAdapter synchronously here, before getPointList's callback uses it.
        getMyPoint();
        initPoint();
        getPointList();
        getIntroInfo();
        // The base-class back handler and the back button in initEvent both go through exit, so
        // the caller gets result 1 either way.
        addOnBackClickListener(this::exit);
    }

    private void exit() {
        setResult(1);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtil.removeWebView(binding.wbContent);
    }

    private void getIntroInfo() {
        RequestParams params = new RequestParams();
        params.put("type", 6);
        HttpClient.get(MRequest.get(UrlUtil.SYSTEM_TERM, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG, "商机点数说明获取成功" + obj.toString());
                SystemTermBean bean = JSON.parseObject(obj.toString(), SystemTermBean.class);
                // A non-zero code leaves the WebView empty without any message, and failures are
                // only logged.
                if (bean.getCode() == 0) {
                    WebViewUtil.LoadWebView(binding.wbContent, bean.getData().getContent());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "商机点数说明获取失败" + msg.toString());
            }
        }));
    }

    private void getMyPoint() {
        HttpClient.get(MRequest.get(UrlUtil.MY_POINT), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG, "获取我的商机点数成功" + obj.toString());
                MyPointBean bean = JSON.parseObject(obj.toString(), MyPointBean.class);
                if (bean.getCode() == 0) {
                    // The balance is cached under the key "POINT" as well as shown on screen.
                    MMKVUtil.saveInt("POINT", bean.getData().getBalance());
                    binding.tvPoint.setText(String.valueOf(bean.getData().getBalance()));
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "获取我的商机点数失败" + msg.toString());
            }
        }));
    }

    private void initPoint() {
        pointAdapter = new PointAdapter();
        // Packages are laid out three per row.
        binding.rvPoint.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPoint.setAdapter(pointAdapter);
        pointAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PointListBean.Data> list = pointAdapter.getData();
            // The tapped cell is marked before the dialog opens. The package id is passed, not the
            // position: for example, tapping the second cell passes list.get(1).getId().
            pointAdapter.setIndex(position);
            showPayChannelDialog(list.get(position).getId());
        });
    }

    private void showPayChannelDialog(int id) {
        PayChannelDialog payChannelDialog = new PayChannelDialog(10, 0);
        payChannelDialog.setOnPayClickListener(type -> {
            createPointPayOrder(id, type);
        });
        if (!payChannelDialog.isAdded()) {
            payChannelDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void createPointPayOrder(int id, String type) {
        // This wait dialog stays up across both the order-creation request and the pay-info
        // request. Each error branch and each final payment step dismisses it.
        WaitDialog.show("");
        EarnestOrderDio dio = new EarnestOrderDio(id);
        HttpClient.get(MRequest.post(UrlUtil.CREATE_POINT, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG, "创建点数支付订单成功" + obj.toString());
                CreatePayOrderBean bean = JSON.parseObject(obj.toString(), CreatePayOrderBean.class);
                if (bean.getCode() == 0) {
                    // On success the dialog is left open, because getPayOrderInfo continues the
                    // same flow.
                    getPayOrderInfo(bean.getData().getPayOrderId(), type);
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(ChargePointActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "创建点数支付订单失败" + msg.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ChargePointActivity.this, "支付失败，请重试");
            }
        }));
    }

    private void getPayOrderInfo(int id, String type) {
        // The id is stored before the request so that onResume can check it after a WeChat return.
        payOrderId = id;
        PayOrderDio dio = new PayOrderDio(id, type);
        HttpClient.post(MRequest.post(UrlUtil.PAY_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG, "获取支付信息成功" + obj.toString());
                PayOrderInfoBean bean = JSON.parseObject(obj.toString(), PayOrderInfoBean.class);
                if (bean.getCode() == 0) {
                    // The channel is matched by substring, tested in order: "wx", then "mock" or
                    // "wallet", then "alipay". For example, a type containing "wx" takes the
                    // WeChat branch even if it also contains one of the later words.
                    if (type.contains("wx")) {
                        isWxPay = true;
                        // For WeChat, the display content is a JSON string parsed into the order
                        // fields. For Alipay, the same field is passed unchanged as the order
                        // string.
                        WxOrderBean wxOrderBean = JSON.parseObject(bean.getData().getDisplayContent(), WxOrderBean.class);
                        startWxPay(wxOrderBean);
                    } else if (type.contains("mock") || type.contains("wallet")) {
                        // Mock and wallet payments need no outside app, so success is reported
                        // straight away.
                        setSuccess();
                    } else if (type.contains("alipay")) {
                        startAliPay(bean.getData().getDisplayContent());
                    }
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(ChargePointActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "获取支付信息失败" + msg.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(ChargePointActivity.this, "支付失败，请重试");
            }
        }));
    }

    private void startWxPay(WxOrderBean wxOrderBean) {
        PayReq request = new PayReq();
        //微信APP ID
        request.appId = wxOrderBean.getAppid();
        // This is the fixed package value the WeChat SDK expects for in-app payment.
        request.packageValue = "Sign=WXPay";
        //随机字符串
        request.nonceStr = wxOrderBean.getNoncestr();
        //商户号
        request.partnerId = wxOrderBean.getPartnerId();
        //预支付交易会话id
        request.prepayId = wxOrderBean.getPrepayId();
        //签名
        request.sign = wxOrderBean.getSign();
        //时间戳
        request.timeStamp = wxOrderBean.getTimestamp();
        // sendReq only reports whether the request was handed to WeChat. That boolean is logged,
        // and the payment outcome is not awaited here.
        boolean result = MyApplication.weChatApi.sendReq(request);
        L.d("调起微信支付成功", "" + result);
        WaitDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from WeChat resumes this activity, and any such resume after a launch counts
        // as success. The flag is cleared first so that later resumes do not repeat the toast and
        // reload.
        if (isWxPay && payOrderId != 0) {
            isWxPay = false;
            setSuccess();
        }
    }

    /**
     * Shows the success toast and reloads the balance from the server, which also refreshes the
     * cached value.
     */
    private void setSuccess() {
        WaitDialog.dismiss();
        ArmsUtil.makeText(ChargePointActivity.this, "充值成功");
        getMyPoint();
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Message code 1 is the one startAliPay posts, and its obj is the map returned by
            // payV2.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                ALiPayResult payResult = new ALiPayResult((Map<String, String>) msg.obj);
                L.d("支付宝支付结果", payResult.toString());
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    setSuccess();
                } else {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    if (TextUtils.equals(resultStatus, "6001")) {
                        // Status 6001 is shown as a cancellation, and every other non-9000 status
                        // is shown as a failure.
                        ArmsUtil.makeText(ChargePointActivity.this, "您取消了支付");
                    } else {// 其他值判断为支付失败
                        ArmsUtil.makeText(ChargePointActivity.this, "支付失败");
                    }
                }
            }
        }
    };

    /**
     * 调用支付宝支付
     */
    public void startAliPay(String payInfo) {
        // payV2 blocks its thread until the user finishes in the Alipay UI. Its result map is then
        // sent to mHandler with what set to 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ChargePointActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The wait dialog closes as soon as the thread starts, not when the payment ends.
        WaitDialog.dismiss();
    }


    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> exit());
        binding.tvRecord.setOnClickListener(v -> {
            // Opens the point record screen using the shared transition from ArmsUtil.jump.
            startActivity(new Intent(this, PointRecordActivity.class));
            ArmsUtil.jump(this);
        });
    }

    private void getPointList() {
        HttpClient.get(MRequest.get(UrlUtil.POINT_LIST), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG, "获取商机点数充值套餐成功" + obj.toString());
                PointListBean bean = JSON.parseObject(obj.toString(), PointListBean.class);
                if (bean.getCode() == 0) {
                    // setList replaces the grid contents. A non-zero code or a failure leaves the
                    // grid unfilled, with only a log line.
                    pointAdapter.setList(bean.getData());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "获取商机点数充值套餐失败" + msg.toString());
            }
        }));
    }

}
