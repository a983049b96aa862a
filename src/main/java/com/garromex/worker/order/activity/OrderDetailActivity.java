/*
 * Shows one order to a worker and moves it through its lifecycle. The order id and a distance
 * string arrive in the launching Intent. Every onResume, pull-to-refresh and most successful
 * actions fetch the order detail again, copy its type, status, quote, address, pay order id and
 * extra-charge fields into activity fields, and then rebuild visibility and labels. Click and
 * slide handlers read those cached fields to pick an action, most of which are posted through
 * operateOrder with a numeric operate type. After a successful arrival, a one-shot location fix is
 * saved locally, uploaded and reported as a distance to the order address. Paying the customer
 * goes through a channel dialog and then WeChat, Alipay or an immediate success path.
 */
package com.garromex.worker.order.activity;

import ando.widget.pickerview.adapter.ArrayWheelAdapter;
import ando.widget.wheelview.WheelView;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.databinding.ActivityOrderDetailBinding;
import com.garromex.worker.home.bean.ALiPayResult;
import com.garromex.worker.home.bean.AddPriceDio;
import com.garromex.worker.home.bean.QuoteDio;
import com.garromex.worker.home.bean.ReportDistanceDio;
import com.garromex.worker.home.bean.UpdatePositionDio;
import com.garromex.worker.home.dialog.ContactTypeDialog;
import com.garromex.worker.home.dialog.NoVipDialog;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.mine.activity.EarnestActivity;
import com.garromex.worker.mine.activity.OpenVipActivity;
import com.garromex.worker.mine.bean.PayOrderDio;
import com.garromex.worker.mine.bean.PayOrderInfoBean;
import com.garromex.worker.mine.bean.UserinfoBean;
import com.garromex.worker.mine.bean.WxOrderBean;
import com.garromex.worker.mine.dialog.PayChannelDialog;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.order.adapter.OrderBannerAdapter;
import com.garromex.worker.order.adapter.OrderCategoryAdapter;
import com.garromex.worker.order.bean.OperateOrderDio;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.MapUtil;
import com.garromex.worker.util.UrlUtil;
import com.github.gongw.VerifyCodeView;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MaterialStyle;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：订单详情
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Log tag shared by every network callback in this activity.
     */
    private final String TAG = "OrderDetailActivity";
    /**
     * Cast from the base class's parents field in initView. Every other method dereferences it, so
     * none of them may run before initView.
     */
    private ActivityOrderDetailBinding binding;
    private OrderBannerAdapter bannerAdapter;

    /**
     * orderId comes from the Intent and falls back to 0 if the extra is missing. The fields below
     * are overwritten from each successful detail response and keep Java defaults (0, false, null)
     * until the first one arrives. A click before then is decided on those defaults: for example,
     * operateClick sees orderType 0 and takes the service-order branch.
     */
    private int orderId;
    private String mobile;
    private int orderType;
    private int orderStatus;
    private int quoteStatus;
    private String address;
    private int publishType;
    private boolean hasIncrease;
    /**
     * Only the value 1 is treated as "customer has paid the extra amount", by the add-price click
     * handler and by the status label in getOrderDetail.
     */
    private int increasePayStatus;
    /**
     * Read by checkSlideOperate: 0 makes a service order ask for a verification code before the
     * arrival call, and any other value starts the service directly.
     */
    private int isHomeService;
    /**
     * Built as "1_" plus the server user id in getOrderDetail, and handed to every page opened
     * through jumpPage.
     */
    private String userId;

    /**
     * Distinct from the operateOrder parameter of the same name. This field is written only when
     * an operate-4 call succeeds, and reportDistance sends whatever it holds, which is 0 before
     * that.
     */
    private int operateType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        // Must come before initBanner, which configures binding.banner.
        binding = (ActivityOrderDetailBinding) parents;
        orderId = getIntent().getIntExtra("orderId", 0);
        // Displayed exactly as the caller formatted it; nothing here computes or parses it.
        String distance = getIntent().getStringExtra("distance");
        binding.tvDistance.setText(distance);
        initBanner();
        // exit sets result code 1 before finishing, so this path and the back button report the
        // same result to the caller.
        addOnBackClickListener(this::exit);
        setIntroColor();
    }

    /**
     * Highlights a fixed character range of the notice. The span runs from index 2 up to but not
     * including 13, which is 11 characters starting at the third one. The indices are hard-coded,
     * so editing the sentence shifts what gets colored.
     */
    private void setIntroColor() {
        String textContent = "请按实际回收货物类型与重量如实核单！信息不符将视为违规处理，严重者可能封禁账号。";
        SpannableString spannableString = new SpannableString(textContent);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_FF4242)),
                2, 13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvIntro.setText(spannableString);
    }

    /**
     * Releases the location request so the listener cannot fire into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // removeUpdates must run before the manager reference is cleared, or the registration
            // would stay alive with no way to remove it.
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
        if (locationListener != null) {
            locationListener = null;
        }
    }

    /**
     * Created lazily by startOriginLocation and cleared in onDestroy, so it is null until the
     * first arrival succeeds.
     */
    private LocationManager locationManager;

    /**
     * Sends the order id, the current operateType field and a distance string. Both outcomes are
     * only logged, and nothing on screen changes.
     */
    private void reportDistance(String distance) {
        ReportDistanceDio reportDistanceDio = new ReportDistanceDio(
                orderId,
                operateType,
                distance
        );
        HttpClient.get(MRequest.post(UrlUtil.REPORT_DISTANCE, reportDistanceDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "上报回收员距离成功" + response.toString());
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "上报回收员距离失败" + msg.toString());
            }
        }));
    }

    /**
     * The request object is built longitude first, then latitude, both as strings. For example,
     * lat 31.2 and lng 121.5 are sent as "121.5" and "31.2", so the argument order here must match
     * the UpdatePositionDio constructor.
     */
    private void updatePosition(double lat, double lng) {
        UpdatePositionDio updatePositionDio = new UpdatePositionDio(
                String.valueOf(lng),
                String.valueOf(lat)
        );
        HttpClient.get(MRequest.post(UrlUtil.UPDATE_POSITION, updatePositionDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "更新用户位置成功" + response.toString());
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "更新用户位置失败" + msg.toString());
            }
        }));
    }

    /**
     * Order coordinates copied from the detail address. They remain 0.0 when no response with an
     * address has arrived yet, and the distance is then computed against 0,0.
     */
    private double orderLng;
    private double orderLat;
    /**
     * One-shot listener: the first fix saves, uploads and reports the position, then stops further
     * updates.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //更新位置
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            //第一时间，存一下最新的位置信息
            MMKVUtil.saveDouble("LONGITUDE", lng);
            MMKVUtil.saveDouble("LATITUDE", lat);
            //停止定位
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
            //上传服务端更新
            updatePosition(lat, lng);
            //计算两点之间的距离
            String distance = ArmsUtil.getDistance(lat, lng, orderLat, orderLng);
            reportDistance(distance);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Toasts the provider name followed by "unavailable". It does not stop or switch the
            // request.
            ArmsUtil.makeText(OrderDetailActivity.this, provider + "不可用");
        }

        @Override
        public void onProviderEnabled(String provider) {
        }
    };

    /**
     * Requests a single position fix after a successful arrival. Either fine or coarse permission
     * is enough. Without both, it shows a toast asking the user to turn on location and returns
     * without requesting any permission.
     */
    private void startOriginLocation() {
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        // If both the network and GPS providers are off, this returns without any message, unlike
        // the permission case below.
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ArmsUtil.makeText(this, "请开启手机位置服务");
            return;
        }
        // The network provider is preferred. Returning right after registering means at most one
        // provider is ever listened to.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000, // 5秒的更新间隔
                    //只有在距离上次更新超过 10 米时才更新
                    10, //10米
                    locationListener);
            return;
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    5000, // 5秒的更新间隔
                    //只有在距离上次更新超过 10 米时才更新
                    10, //10米
                    locationListener);
        }
    }

    /**
     * Result code 1 goes back to whichever activity started this one. Both the header back button
     * and the base-class back hook call this.
     */
    private void exit() {
        setResult(1);
        finish();
    }

    /**
     * Wires every control to its handler. The handlers decide what to do from the fields cached by
     * the last getOrderDetail.
     */
    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(view -> exit());
        binding.tvOperate.setOnClickListener(view -> operateClick());
        //确认时间
        binding.tvConfirmTime.setOnClickListener(view -> openDateSheet());
        binding.llContact.setOnClickListener(view -> showContactTypeDialog());
        binding.llNavigation.setOnClickListener(view -> jumpMapNavi());
        binding.tvAddPrice.setOnClickListener(view -> {
            // An extra amount can be requested only once per order. When differencePrice is
            // already set, the tap only shows a message, chosen by whether the customer has paid
            // it (status 1) or not.
            if (hasIncrease) {
                if (increasePayStatus == 1) {
                    ArmsUtil.makeText(OrderDetailActivity.this, "客户已支付增加金额，请开始服务");
                } else {
                    ArmsUtil.makeText(OrderDetailActivity.this, "您已增加过金额了，等待客户支付，请手动刷新是否支付");
                }
                return;
            }
            //增加金额
            showQuoteDialog(2);
        });
        //滑动操作
        binding.stSlide.setOnSlideCompleteListener(view -> checkSlideOperate());
        binding.dataRefresh.setOnRefreshListener(refreshLayout -> {
            //重新获取一次订单详情
            getOrderDetail();
            // The refresh indicator is stopped right away rather than when the response arrives,
            // so the data may update after the spinner disappears.
            refreshLayout.finishRefresh();
        });
        //再次核单
        binding.llAgain.setOnClickListener(view -> checkOrderAgain());
        //核单支付用户费用
        binding.llPay.setOnClickListener(view -> showPayChannelDialog());
    }

    /**
     * Operate value 1 opens chat. Any other value means phone, which VIP workers get directly and
     * others get as an upsell dialog. Every call creates a new dialog instance.
     */
    private void showContactTypeDialog() {
        ContactTypeDialog contactTypeDialog = new ContactTypeDialog();
        contactTypeDialog.setOnOperateClickListener(operate -> {
            contactTypeDialog.dismiss();
            if (operate == 1) {
                //跳转到聊天界面
                jumpPage(ChatActivity.class);
            } else {
                if (ArmsUtil.isVip()) {
                    callClient();
                } else {
                    //弹出VIP弹框
                    showNoVipDialog();
                }
            }
        });
        // Guards against showing the same fragment twice; a fresh instance is not yet added.
        if (!contactTypeDialog.isAdded()) {
            contactTypeDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Tapping its action closes the dialog and opens the VIP purchase page with the usual order
     * extras.
     */
    private void showNoVipDialog() {
        NoVipDialog noVipDialog = new NoVipDialog(2, "开通VIP后，解锁电话联系客户");
        noVipDialog.setOnOperateClickListener(operate -> {
            noVipDialog.dismiss();
            jumpPage(OpenVipActivity.class);
        });
        if (!noVipDialog.isAdded()) {
            noVipDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Offers the cached mobile as the only menu item. Tapping it opens the system dialer with the
     * number filled in through ACTION_DIAL, so no call permission is needed and the user still
     * confirms the call.
     */
    private void callClient() {
        BottomMenu.show(new String[]{mobile})
                .setCancelButton("取消")
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    dialog.dismiss();
                    //跳转拨打手机界面
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                    return false;
                });
    }

    /**
     * Copied from the detail response. It is used both by the pay dialog and as an extra in
     * jumpPage.
     */
    private int payOrderId;

    /**
     * The channel string the user picks is passed with the payOrderId cached at tap time. If the
     * detail has not loaded yet, that id is 0.
     */
    private void showPayChannelDialog() {
        PayChannelDialog payChannelDialog = new PayChannelDialog(10, 1);
        payChannelDialog.setOnPayClickListener(payChannel -> getPayOrderInfo(payChannel, payOrderId));
        if (!payChannelDialog.isAdded()) {
            payChannelDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Asks the server for payment parameters, then picks a route by substring of the channel name,
     * checked in order: "wx", then "mock" or "wallet", then "alipay". The first match wins, so
     * "wx_app" goes to WeChat. A channel that matches none of them does nothing after a successful
     * response.
     */
    private void getPayOrderInfo(String payChannel, int payOrderId) {
        PayOrderDio payOrderDio = new PayOrderDio(
                payOrderId,
                payChannel
        );
        HttpClient.post(MRequest.post(UrlUtil.PAY_ORDER, payOrderDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取支付信息成功" + response.toString());
                PayOrderInfoBean payOrderInfoBean = JSON.parseObject(response.toString(), PayOrderInfoBean.class);
                if (payOrderInfoBean.getCode() == 0) {
                    if (payChannel.contains("wx")) {
                        //微信
                        isWxPay = true;
                        // For WeChat, displayContent is itself a JSON document holding the
                        // client-side pay parameters.
                        WxOrderBean wxOrderBean = JSON.parseObject(payOrderInfoBean.getData().getDisplayContent(), WxOrderBean.class);
                        startWxPay(wxOrderBean);
                    } else if (payChannel.contains("mock") || payChannel.contains("wallet")) {
                        // These channels need no external app, so success handling runs
                        // immediately on the response.
                        paySuccess();
                    } else if (payChannel.contains("alipay")) {
                        //支付宝
                        startAliPay(payOrderInfoBean.getData().getDisplayContent());
                    }
                } else {
                    // A non-zero code shows the server's message.
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(OrderDetailActivity.this, payOrderInfoBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "获取支付信息失败" + msg.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(OrderDetailActivity.this, "支付失败，请重试");
            }
        }));
    }

    /**
     * Shared completion step for all channels. It refreshes the order and the cached balance and
     * clears the WeChat flag.
     */
    private void paySuccess() {
        // The toast appears only when WX_CODE reads 0. startWxPay writes -1 before launching
        // WeChat, so after a WeChat round trip the refresh happens without this toast unless the
        // stored value has become 0 by then.
        if (MMKVUtil.getInt("WX_CODE") == 0) {
            ArmsUtil.makeText(OrderDetailActivity.this, "核单成功");
        }
        getOrderDetail();
        getUserInfo();
        // Cleared last so later resumes go back to a plain detail refresh.
        isWxPay = false;
    }

    /**
     * Only the balance is taken from the profile response; a failure is just logged and the old
     * cached balance stays.
     */
    private void getUserInfo() {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取用户信息成功" + response.toString());
                UserinfoBean userinfoBean = JSON.parseObject(response.toString(), UserinfoBean.class);
                if (userinfoBean.getCode() == 0) {
                    //刷新最新余额
                    MMKVUtil.saveDouble("BALANCE", userinfoBean.getData().getBalance());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "获取用户信息失败" + msg.toString());
            }
        }));
    }

    /**
     * True only between the WeChat branch of getPayOrderInfo and the next paySuccess.
     */
    private boolean isWxPay;

    /**
     * This also runs when the screen first appears, so the initial detail load happens here and
     * not in initView. A return from any opened page reloads the order as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isWxPay) {
            // Returning from WeChat always goes through paySuccess, which reloads the order and
            // balance so the screen shows what the server recorded.
            paySuccess();
        } else {
            //重新获取一次
            getOrderDetail();
        }
    }

    /**
     * 调起微信支付
     *
     * @param wxOrderBean 微信支付 参数
     */
    private void startWxPay(WxOrderBean wxOrderBean) {
        PayReq payReq = new PayReq();
        //应用ID
        payReq.appId = wxOrderBean.getAppid();
        //固定值
        payReq.packageValue = "Sign=WXPay";
        //随机字符串
        payReq.nonceStr = wxOrderBean.getNoncestr();
        //商户号
        payReq.partnerId = wxOrderBean.getPartnerId();
        //预支付交易会话ID
        payReq.prepayId = wxOrderBean.getPrepayId();
        //签名
        payReq.sign = wxOrderBean.getSign();
        //时间戳
        payReq.timeStamp = wxOrderBean.getTimestamp();
        // Stored before the request is sent, so paySuccess can tell a WeChat round trip apart from
        // the stored value 0.
        MMKVUtil.saveInt("WX_CODE", -1);
        // The boolean only says whether the request was handed to WeChat. It is logged and does
        // not change the flow.
        boolean isSend = MyApplication.weChatApi.sendReq(payReq);
        L.d("调起微信支付成功", "" + isSend);
        WaitDialog.dismiss();
    }

    /**
     * Bound to the main looper so the Alipay result, produced on a worker thread, is handled where
     * views and toasts may be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 1 is the only message type sent, by startAliPay.
            if (msg.what == 1) {
                // 支付宝支付结果，异步通知
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                // Wraps the raw key-value map the SDK returns so the status can be read by name.
                ALiPayResult payResult = new ALiPayResult(result);
                L.d("支付宝支付结果", payResult.toString());
                //获取结果的状态值
                String resultStatus = payResult.getResultStatus();
                // 关闭加载框
                WaitDialog.dismiss();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Alipay success shows its own toast before paySuccess, which may add another
                    // depending on WX_CODE.
                    ArmsUtil.makeText(OrderDetailActivity.this, "核单成功");
                    paySuccess();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // Status "6001" only produces a cancel message; the order is not refreshed.
                    ArmsUtil.makeText(OrderDetailActivity.this, "您取消了支付");
                } else {
                    ArmsUtil.makeText(OrderDetailActivity.this, "支付失败");
                }
            }
        }
    };

    /**
     * 调起支付宝
     *
     * @param orderInfo 标识
     */
    public void startAliPay(String orderInfo) {
        // payV2 blocks until the user finishes in the Alipay flow, so it runs on a new thread and
        // hands the result map back through mHandler with what = 1.
        Runnable payRun = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(OrderDetailActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo,
                    true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRun);
        payThread.start();
        // Runs right after the thread starts, not when the payment ends, so no wait dialog covers
        // the Alipay flow.
        WaitDialog.dismiss();
    }


    /**
     * 描述：订单再次核单
     */
    private void checkOrderAgain() {
        WaitDialog.show("");
        HttpClient.post(MRequest.post(UrlUtil.CHECK_AGAIN + orderId), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "订单重新核单成功" + response.toString());
                WaitDialog.dismiss();
                BaseResponseBean baseResponseBean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                if (baseResponseBean.getCode() == 0) {
                    //跳转到确认订单页面
                    jumpPage(ConfirmOrderActivity.class);
                } else {
                    ArmsUtil.makeText(OrderDetailActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "订单重新核单失败" + msg.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(OrderDetailActivity.this, "订单重新核单失败");
            }
        }));
    }

    /**
     * Chooses the slide action from the cached fields. A normal recycling order at status 2
     * reports arrival (operate 4, no code) and at other statuses opens the confirm page. A normal
     * service order at status 2 either asks for a code (isHomeService 0) or starts service
     * (operate 5), and at other statuses ends service. Any publishType other than 1 sends operate
     * 6.
     */
    private void checkSlideOperate() {
        // The slider is reset first so it can be slid again whatever the request outcome.
        binding.stSlide.setCompleted(false, true);
        if (publishType == 1) {
            if (orderType == 1) {
                if (orderStatus == 2) {
                    //我已上门
                    operateOrder(0, 4, "");
                } else {
                    //已上门：跳转到确认订单页面
                    jumpPage(ConfirmOrderActivity.class);

                }
            } else {
                if (orderStatus == 2) {
                    if (isHomeService == 0) {
                        showServeCodeDialog();
                    } else {
                        //开始服务
                        operateOrder(0, 5, "");
                    }
                } else {
                    //结束服务
                    endServeOrder();
                }
            }
        } else {
            //完成服务
            operateOrder(0, 6, "");
        }
    }

    /**
     * Ending is a separate endpoint, not an operate type. A failure only closes the wait dialog,
     * with no message to the user.
     */
    private void endServeOrder() {
        WaitDialog.show("");
        HttpClient.get(MRequest.post(UrlUtil.END_SERVE_ORDER + orderId), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "结束服务订单成功" + response.toString());
                WaitDialog.dismiss();
                BaseResponseBean baseResponseBean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                if (baseResponseBean.getCode() == 0) {
                    //服务完成，重新获取数据
                    getOrderDetail();
                } else {
                    ArmsUtil.makeText(OrderDetailActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "结束服务订单失败" + msg.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    /**
     * Collects the on-site code for a service order. After trimming, codes shorter than 4
     * characters are rejected, and a valid code is sent as an operate-4 call.
     */
    private void showServeCodeDialog() {
        BottomDialog bottomDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_serve_code) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                VerifyCodeView verifyCodeView = v.findViewById(R.id.vc_code);
                ibClose.setOnClickListener(view -> dialog.dismiss());
                tvConfirm.setOnClickListener(view -> {
                    String code = verifyCodeView.getVcText().trim();
                    if (TextUtils.isEmpty(code) || code.length() < 4) {
                        ArmsUtil.makeText(OrderDetailActivity.this, "请输入上门服务码");
                        return;
                    }
                    dialog.dismiss();
                    operateOrder(0, 4, code);
                });
                //尝试获取焦点
                v.postDelayed(() -> {
                    verifyCodeView.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(verifyCodeView, InputMethodManager.SHOW_FORCED);
                    }
                }, 500);
            }
        }).setAllowInterceptTouch(false).setStyle(new MaterialStyle());
        bottomDialog.show();
    }

    /**
     * Opens the navigation sheet for the cached address and at the same time reports operate 3.
     * That call shows no wait dialog and has no success branch, so only a server error message can
     * surface.
     */
    private void jumpMapNavi() {
        MapUtil.showNaviSheet(this, address);
        operateOrder(0, 3, "");
    }

    /**
     * Lets the worker pick a visit time from generated date and hour lists. The chosen string is
     * parsed to milliseconds and refused if it is earlier than now. An accepted time is sent as
     * operate 1.
     */
    private void openDateSheet() {
        BottomDialog bottomDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_door_time) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                WheelView wvDate = v.findViewById(R.id.wv_date);
                WheelView wvHour = v.findViewById(R.id.wv_hour);
                //设置不循环
                wvDate.setCyclic(false);
                wvHour.setCyclic(false);
                List<String> dateList = ArmsUtil.getMonDay(System.currentTimeMillis());
                List<String> hourList = ArmsUtil.getHourMin();
                wvDate.setAdapter(new ArrayWheelAdapter<>(dateList));
                wvHour.setAdapter(new ArrayWheelAdapter<>(hourList));
                ibClose.setOnClickListener(view -> dialog.dismiss());
                tvConfirm.setOnClickListener(view -> {
                    int datePosition = wvDate.getCurrentItem();
                    int hourPosition = wvHour.getCurrentItem();
                    // The year is always the current one from ArmsUtil, and the seconds are fixed
                    // by the appended ":00". Only the two wheel items vary.
                    String time = ArmsUtil.getYear() + "年" + dateList.get(datePosition) + " " + hourList.get(hourPosition) + ":00";
                    long timeMill = ArmsUtil.getTimeMill(time);
                    long timeNow = System.currentTimeMillis();
                    L.d("选择的时间=", time + ",时间戳=" + timeMill);
                    if (timeMill < timeNow) {
                        ArmsUtil.makeText(OrderDetailActivity.this, "上门时间必须晚于当前时间，请重新选择");
                        return;
                    }
                    dialog.dismiss();
                    operateOrder(timeMill, 1, "");
                });
            }
        }).setAllowInterceptTouch(false).setStyle(new MaterialStyle());
        bottomDialog.show();

    }

    /**
     * Posts one order action. The types used here are 1 (confirm time), 3 (navigation), 4
     * (arrived), 5 (start service) and 6 (finish). A wait dialog is shown for all of them except
     * 3. The verify code goes out only with type 4; recycling arrivals pass an empty string.
     */
    private void operateOrder(long bookingTime, int operateType, String verifyCode) {
        if (operateType == 1 || operateType == 4 || operateType == 5 || operateType == 6) {
            WaitDialog.show("");
        }
        OperateOrderDio operateOrderDio = new OperateOrderDio(
                orderId,
                operateType,
                bookingTime);
        if (operateType == 4) {
            operateOrderDio.setVerifyCode(verifyCode);
        }
        HttpClient.get(MRequest.post(UrlUtil.OPERATE_ORDER, operateOrderDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "操作订单成功" + response.toString());
                WaitDialog.dismiss();
                BaseResponseBean baseResponseBean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                if (baseResponseBean.getCode() == 0) {
                    if (operateType == 1) {
                        ArmsUtil.makeText(OrderDetailActivity.this, "确认时间成功");
                        binding.llTime.setVisibility(View.VISIBLE);
                        // The booking time is shown from the local value right away, with no
                        // detail refetch.
                        binding.tvTime.setText(ArmsUtil.formatReserveTime(bookingTime));
                    } else if (operateType == 4) {
                        //我已上门：去开启定位追踪
                        OrderDetailActivity.this.operateType = 4;
                        startOriginLocation();
                        // An empty code means a recycling arrival and a non-empty one means a
                        // service arrival, so each gets its own next-step message.
                        if (TextUtils.isEmpty(verifyCode)) {
                            ArmsUtil.makeText(OrderDetailActivity.this, "您已上门回收，回收完成后请及时核单");
                        } else {
                            ArmsUtil.makeText(OrderDetailActivity.this, "您已上门，请滑动'开始服务'按钮开始本次服务");
                        }
                        //查看回收信息
                        getOrderDetail();
                    } else if (operateType == 5) {
                        ArmsUtil.makeText(OrderDetailActivity.this, "您的服务单已开始服务，服务完成后请结束服务");
                        getOrderDetail();
                    } else if (operateType == 6) {
                        ArmsUtil.makeText(OrderDetailActivity.this, "商机订单已完成服务");
                        getOrderDetail();
                    }
                } else {
                    ArmsUtil.makeText(OrderDetailActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "操作订单失败" + msg.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    /**
     * The main button acts only for a recycling order waiting to be taken (status 1) or a service
     * order with quoteStatus 0. In every other state a tap does nothing.
     */
    private void operateClick() {
        if (orderType == 1) {
            //回收订单
            //1-待接单状态操作 （接单）
            if (orderStatus == 1) {
                grabOrder();
            }
        } else {
            //服务订单
            if (quoteStatus == 0) {
                //未报价
                showQuoteDialog(1);
            }
        }
    }

    /**
     * Code 0 reloads the order so the screen moves to its accepted state. Code 1021000001 opens
     * the deposit dialog, and any other code shows the server message.
     */
    private void grabOrder() {
        WaitDialog.show("");
        HttpClient.get(MRequest.post(UrlUtil.GRAB_ORDER + orderId), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "接单成功" + response.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (baseResponseBean.getCode() == 0) {
                    getOrderDetail();
                } else if (baseResponseBean.getCode() == 1021000001) {
                    //弹框，提示去缴纳保证金
                    showEarnestTipDialog(baseResponseBean.getMsg());
                } else {
                    ArmsUtil.makeText(OrderDetailActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "接单失败" + msg.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(OrderDetailActivity.this, "接单失败");
            }
        }));
    }

    /**
     * Only the confirm button has a listener, and it opens the deposit page with the order extras.
     * The other button is left to the dialog's own handling.
     */
    private void showEarnestTipDialog(String message) {
        CommonDialog commonDialog = new CommonDialog(
                "您当前已被限制接单",
                message,
                "稍后再说",
                "立即缴纳"
        );
        commonDialog.setOnOkClickListener(view -> {
            jumpPage(EarnestActivity.class);
        });
        if (!commonDialog.isAdded()) {
            commonDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * type 1 is a first quote and any other value is an extra amount. The dialog, titles and
     * empty-input messages depend on it. The only check is that the trimmed text is not empty; the
     * price goes to the server as the typed string.
     */
    private void showQuoteDialog(int type) {
        BottomDialog bottomDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_set_quote) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                EditText etPrice = v.findViewById(R.id.et_price);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvSubmit = v.findViewById(R.id.tv_submit);
                ibClose.setOnClickListener(view -> dialog.dismiss());
                if (type == 1) {
                    tvTitle.setText("报价");
                    tvSubmit.setText("提交报价");
                } else {
                    tvTitle.setText("增加金额");
                    tvSubmit.setText("提交");
                }
                tvSubmit.setOnClickListener(view -> {
                    String price = etPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(price)) {
                        if (type == 1) {
                            ArmsUtil.makeText(OrderDetailActivity.this, "请输入报价");
                        } else {
                            ArmsUtil.makeText(OrderDetailActivity.this, "请输入增加金额");
                        }
                        return;
                    }
                    dialog.dismiss();
                    if (type == 1) {
                        quoteOrder(price);
                    } else {
                        addAmount(price);
                    }
                });
            }
        }).setAllowInterceptTouch(false).setStyle(new MaterialStyle());
        bottomDialog.show();
    }

    /**
     * Success shows a toast but does not reload the order. hasIncrease therefore stays false until
     * the next detail fetch from onResume or pull-to-refresh.
     */
    private void addAmount(String price) {
        WaitDialog.show("");
        AddPriceDio addPriceDio = new AddPriceDio(
                orderId,
                price
        );
        HttpClient.get(MRequest.post(UrlUtil.INCREASE_AMOUNT, addPriceDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "服务单增加金额成功" + response.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (baseResponseBean.getCode() == 0) {
                    ArmsUtil.makeText(OrderDetailActivity.this, "增加金额成功");
                } else {
                    ArmsUtil.makeText(OrderDetailActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "服务单增加金额失败" + msg.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    /**
     * Like addAmount, success does not reload the detail. Code 1021000002 opens the same deposit
     * dialog as a grab rejection.
     */
    private void quoteOrder(String price) {
        WaitDialog.show("");
        QuoteDio quoteDio = new QuoteDio(
                orderId,
                price
        );
        HttpClient.get(MRequest.post(UrlUtil.QUOTE_ORDER, quoteDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "服务单报价成功" + response.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (baseResponseBean.getCode() == 0) {
                    ArmsUtil.makeText(OrderDetailActivity.this, "报价成功");
                } else if (baseResponseBean.getCode() == 1021000002) {
                    //弹框，提示去缴纳保证金
                    showEarnestTipDialog(baseResponseBean.getMsg());
                } else {
                    ArmsUtil.makeText(OrderDetailActivity.this, baseResponseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "服务单报价失败" + msg.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(OrderDetailActivity.this, "报价失败，请重试");
            }
        }));
    }

    /**
     * Every target page gets the same three extras, whether or not it uses them, taken from the
     * fields at the moment of the call.
     */
    private void jumpPage(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payOrderId", payOrderId);
        intent.putExtra("userId", userId);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    /**
     * Starts with an empty adapter; getOrderDetail fills it on each response.
     */
    private void initBanner() {
        binding.banner.setIndicator(new RectangleIndicator(this));
        binding.banner.setStartPosition(1);
        bannerAdapter = new OrderBannerAdapter(new ArrayList<>(), this);
        binding.banner.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerListener((data, position) -> {
            //查看大图
            List<OrderDetailBean.Images> allData = bannerAdapter.getAllData();
            List<String> images = new ArrayList<>();
            for (OrderDetailBean.Images info : allData) {
                images.add(info.getImageUrl());
            }
            Intent intent = new Intent(this, PreviewImageActivity.class);
            intent.putExtra("url", JSON.toJSONString(images));
            intent.putExtra("position", position);
            startActivity(intent);
        });
    }

    /**
     * Parses the response twice: first the envelope for its code, then the data portion as the
     * order. The activity fields are cached before any view work, so handlers that run afterwards
     * see the new state. A non-zero code or a failure leaves the screen and fields unchanged.
     */
    private void getOrderDetail() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderId", orderId);
        HttpClient.get(MRequest.get(UrlUtil.ORDER_DETAIL, requestParams), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取订单详情成功" + response.toString());
                BaseResponseBean baseResponseBean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                if (baseResponseBean.getCode() == 0) {
                    OrderDetailBean orderDetailBean = JSON.parseObject(baseResponseBean.getData().toString(), OrderDetailBean.class);
                    // Address fields are read only when present. Without an address, mobile,
                    // address and the order coordinates keep their previous values.
                    if (orderDetailBean.getAddress() != null) {
                        orderLng = orderDetailBean.getAddress().getLng();
                        orderLat = orderDetailBean.getAddress().getLat();
                    }
                    binding.setInfo(orderDetailBean);
                    // Binding expressions are applied now so the manual setText calls below are
                    // not overwritten by a pending binding pass.
                    binding.executePendingBindings();

                    if (orderDetailBean.getAddress() != null) {
                        mobile = orderDetailBean.getAddress().getMobile();
                    }
                    orderType = orderDetailBean.getType();
                    orderStatus = orderDetailBean.getOrderStatus();
                    quoteStatus = orderDetailBean.getQuoteStatus();
                    if (orderDetailBean.getAddress() != null) {
                        address = orderDetailBean.getAddress().getDetailAddress();
                    }
                    payOrderId = orderDetailBean.getPayOrderId();
                    // For example, a server user id of 42 becomes "1_42".
                    userId = "1_" + orderDetailBean.getUserId();
                    isHomeService = orderDetailBean.getIsHomeService();
                    // An extra amount counts as requested when the difference price string is
                    // non-empty, whatever its value.
                    hasIncrease = !TextUtils.isEmpty(orderDetailBean.getDifferencePrice());
                    increasePayStatus = orderDetailBean.getDifferencePayStatus();

                    //订单图片
                    bannerAdapter.updateData(orderDetailBean.getImages());
                    // The banner is collapsed when the order has no images.
                    setViewGone(orderDetailBean.getImages().isEmpty(), binding.banner);
                    //地址
                    if (orderDetailBean.getAddress() != null) {
                        binding.tvAddress.setText(orderDetailBean.getAddress().getName() + "，"
                                + orderDetailBean.getAddress().getMobile() + "，"
                                + address
                        );
                    }
                    //备注
                    binding.tvRemark.setText("备注：" + orderDetailBean.getBuyerRemark());
                    if (hasIncrease) {
                        if (orderDetailBean.getDifferencePayStatus() == 1) {
                            binding.tvIncreaseStatus.setText("(客户已支付)");
                        } else {
                            binding.tvIncreaseStatus.setText("(待客户支付)");
                        }
                    }
                    binding.tvTime.setText(ArmsUtil.formatReserveTime(orderDetailBean.getBookingTime()));
                    binding.tvPlaceTime.setText(ArmsUtil.time2String(orderDetailBean.getCreateTime()));
                    //去掉列表字符串首尾的括号
                    String products = orderDetailBean.getProducts().toString();
                    // A list printed as "[A, B]" becomes "A, B", and an empty list "[]" becomes
                    // "".
                    binding.tvSubTitle.setText(products.substring(1, products.length() - 1));
                    publishType = orderDetailBean.getPublishType();

                    //未设置预约时间时隐藏
                    setViewGone(orderDetailBean.getBookingTime() == 0, binding.llTime);
                    setViewGone(orderDetailBean.getIsPrivate() == 0, binding.ivPrivate);
                    setViewGone(orderDetailBean.getIsFree() == 0, binding.tvFree);
                    //设置状态
                    setOrderType(orderDetailBean);
                    checkOrderStatus(orderDetailBean);
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "获取订单详情失败" + msg.toString());
            }
        }));
    }

    /**
     * GONE, not INVISIBLE, so the hidden view takes no space in the layout.
     */
    private void setViewGone(boolean isGone, View view) {
        if (isGone) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 1 is a recycling order and any other type is a service order. publishType 1 is a normal
     * order and any other value is a business-opportunity order, which gets the points panel and
     * the fixed slider text.
     */
    private void setOrderType(OrderDetailBean orderDetailBean) {
        if (orderDetailBean.getType() == 1) {
            //回收单
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.llDetail.setVisibility(View.GONE);
            initRecyclerCategory(orderDetailBean.getProducts());
            binding.rvCategory.setVisibility(View.VISIBLE);
            binding.tvSubTitle.setVisibility(View.GONE);
            binding.tvType.setText("回收订单");
            binding.tvTimeTitle.setText("预约时间");
            binding.tvOperate.setText("接单");
            binding.tvOperate.setBackgroundResource(R.drawable.shape_c5e861_10);
            // A free recycling order hides the price; otherwise the estimated price is shown after
            // a yuan sign.
            if (orderDetailBean.getIsFree() == 1) {
                //免费单
                binding.tvStatus.setText("免费");
                binding.tvPrice.setVisibility(View.GONE);
            } else {
                //预估价格
                binding.tvStatus.setText("预估金额");
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.tvPrice.setText("￥" + orderDetailBean.getEstimatedPrice());
            }
        } else {
            //服务单
            binding.llPrice.setVisibility(View.GONE);
            setViewGone(orderDetailBean.getPublishType() == 2, binding.llDetail);
            binding.rvCategory.setVisibility(View.GONE);
            binding.tvSubTitle.setVisibility(View.VISIBLE);
            binding.tvType.setText("服务订单");
            binding.tvTimeTitle.setText("上门时间");
            // Statuses 2 and 3 count as already quoted. That branch leaves tvStatus and tvPrice as
            // they were.
            if (orderDetailBean.getOrderStatus() == 2 || orderDetailBean.getOrderStatus() == 3) {
                //已报价
                binding.tvOperate.setText("已报价");
                binding.tvOperate.setBackgroundResource(R.drawable.shape_ffc80020_10);
            } else {
                binding.tvStatus.setText("等待报价");
                binding.tvPrice.setVisibility(View.GONE);
                binding.tvOperate.setText("去报价");
                binding.tvOperate.setBackgroundResource(R.drawable.shape_ffc800_10);
            }
        }
        if (orderDetailBean.getPublishType() == 1) {
            binding.llNormal.setVisibility(View.VISIBLE);
            binding.llPoint.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.VISIBLE);
            binding.tvTip.setText("请联系客户并确认订单上门时间");
        } else {
            //商机单
            binding.llOther.setVisibility(View.GONE);
            //商机点
            binding.tvVipPoint.setText(String.valueOf(orderDetailBean.getOpportunityPointsVip()));
            binding.tvFreePoint.setText(String.valueOf(orderDetailBean.getOpportunityPoints()));
            binding.llNormal.setVisibility(View.GONE);
            binding.llPoint.setVisibility(View.VISIBLE);
            binding.tvTip.setText("请联系客户并上门服务");
            binding.stSlide.setText("已完成服务");
            //确认时间显示，增加金额隐藏
            binding.tvConfirmTime.setVisibility(View.VISIBLE);
            binding.tvAddPrice.setVisibility(View.GONE);
            // The opportunity title still tells recycling and service orders apart by type.
            if (orderDetailBean.getType() == 1) {
                binding.tvPointTitle.setText("商机订单-回收订单");
            } else {
                binding.tvPointTitle.setText("商机订单-服务订单");
            }
        }
    }

    /**
     * Statuses: 1 waiting, 2 accepted, 3 in progress, 4 done, and any other value cancelled. The
     * last two hide the whole bottom bar.
     */
    private void checkOrderStatus(OrderDetailBean orderDetailBean) {
        if (orderDetailBean.getOrderStatus() == 1) {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvOrderStatus.setText("待接单");
            binding.tvTip.setText("请核对信息，及时接单接单");
            binding.llOperate.setVisibility(View.GONE);
            binding.stSlide.setVisibility(View.GONE);
            binding.tvOperate.setVisibility(View.VISIBLE);
        } else if (orderDetailBean.getOrderStatus() == 2) {
            //已接单
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvOrderStatus.setText("已接单");
            binding.llOperate.setVisibility(View.VISIBLE);
            binding.stSlide.setVisibility(View.VISIBLE);
            binding.tvOperate.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.VISIBLE);
            // The publish type is checked before the order type, so an opportunity recycling order
            // shows the finish-service slider and not the arrival one.
            if (orderDetailBean.getPublishType() != 1) {
                //商机单
                binding.stSlide.setText("已完成服务");
                binding.tvConfirmTime.setVisibility(View.VISIBLE);
                binding.tvAddPrice.setVisibility(View.GONE);
            } else if (orderDetailBean.getType() == 1) {
                //回收单
                binding.stSlide.setText("我已上门");
                binding.tvConfirmTime.setVisibility(View.VISIBLE);
                binding.tvAddPrice.setVisibility(View.GONE);
            } else {
                //服务单
                if (orderDetailBean.getIsHomeService() == 0) {
                    binding.stSlide.setText("我已上门");
                } else {
                    binding.stSlide.setText("开始服务");
                }
                binding.tvConfirmTime.setVisibility(View.GONE);
                binding.tvAddPrice.setVisibility(View.VISIBLE);
            }
            // Accepted orders show the slider beside navigation, so navigation is pushed to the
            // end. In progress it is centered.
            binding.llNavigation.setGravity(Gravity.END);
        } else if (orderDetailBean.getOrderStatus() == 3) {
            //进行中
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.llOperate.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.GONE);
            binding.tvConfirmTime.setVisibility(View.GONE);
            binding.tvAddPrice.setVisibility(View.GONE);
            binding.tvOrderStatus.setText("进行中");
            if (orderDetailBean.getType() == 1) {
                //核单状态
                if (orderDetailBean.getCheckedStatus() == 1 && orderDetailBean.getPayStatus() == 0) {
                    binding.stSlide.setVisibility(View.GONE);
                    binding.tvOperate.setVisibility(View.VISIBLE);
                    //去支付
                    binding.llContact.setVisibility(View.GONE);
                    binding.llNavigation.setVisibility(View.GONE);
                    binding.llAgain.setVisibility(View.VISIBLE);
                    binding.llPay.setVisibility(View.VISIBLE);
                    binding.tvOperate.setBackgroundResource(R.drawable.shape_eefcde_10);
                    binding.tvOperate.setText("已核单");
                } else {
                    binding.llContact.setVisibility(View.VISIBLE);
                    binding.llNavigation.setVisibility(View.VISIBLE);
                    binding.llAgain.setVisibility(View.GONE);
                    binding.llPay.setVisibility(View.GONE);
                    binding.stSlide.setVisibility(View.VISIBLE);
                    binding.tvOperate.setVisibility(View.GONE);
                    //去核单
                    binding.stSlide.setText("去核单");
                }
                binding.tvTip.setText("请在服务完毕后核单支付用户费用");
            } else {
                //服务单
                binding.stSlide.setText("服务已结束");
                binding.tvTip.setText("请在服务完毕后确认最终金额");
            }
            binding.llNavigation.setGravity(Gravity.CENTER);
        } else if (orderDetailBean.getOrderStatus() == 4) {
            //完成
            binding.tvOrderStatus.setText("已完成");
            binding.tvTip.setText("订单已完成，感谢您的使用");
            binding.llBottom.setVisibility(View.GONE);
        } else {
            //取消
            binding.tvOrderStatus.setText("已取消");
            binding.tvTip.setText("订单已取消");
            binding.llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Two-column grid. A new adapter replaces the old one on every detail refresh.
     */
    private void initRecyclerCategory(List<OrderDetailBean.Products> products) {
        binding.rvCategory.setLayoutManager(new GridLayoutManager(this, 2));
        OrderCategoryAdapter categoryAdapter = new OrderCategoryAdapter();
        binding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setList(products);
    }
}
