/*
 * Shows one material order fetched by id and lets the user pay for it, cancel it, confirm receipt,
 * copy its logistics number or open a chat with customer service. getOrderInfo is the hub. It
 * fills the bound layout and stores the status, logistics number and pay order id in fields that
 * the click handlers read later, and checkOrderStatus turns the status into visible controls and a
 * payment countdown. Each action that changes the order calls getOrderInfo again and sets
 * statusChange, so exit can report the new status back to the caller. Payment is routed by channel
 * name, and a paid result leads to setPaySuccess, which refreshes both the order and the cached
 * balance.
 */
package com.garromex.worker.materiel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.databinding.ActivityMaterielOrderBinding;
import com.garromex.worker.home.bean.ALiPayResult;
import com.garromex.worker.home.bean.ServiceBean;
import com.garromex.worker.materiel.bean.MaterielOrderBean;
import com.garromex.worker.message.activity.ChatActivity;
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
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.MMKVUtil;
import com.garromex.worker.util.UrlUtil;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

public class MaterielOrderActivity extends BaseActivity {
    private final String TAG = "MaterielOrderActivity";
    private ActivityMaterielOrderBinding binding;
    /**
     * Order id taken from the launching intent, or 0 when it is missing. It is sent as the id
     * parameter of the fetch, cancel and confirm requests.
     */
    private int orderId;
    private String logisticNo;
    /**
     * Last status returned by the server, which stays 0 until the first successful fetch. The
     * operate button reads it (0 pays, 20 confirms receipt), and so does the more menu when
     * deciding whether to show the cancel row.
     */
    private int orderStatus;
    /**
     * At most one timer is live at a time: every start goes through cancelCountDown first, and
     * onDestroy cancels the current one.
     */
    private CountDownTimer countDownTimer;
    private PopupWindow popupWindow;
    /**
     * Id of the payment record. It is separate from orderId and is sent only when requesting
     * payment data for a channel.
     */
    private int payOrderId;
    /**
     * List position passed by the caller, or -1 when absent; -1 turns off result reporting in
     * exit.
     */
    private int position;
    /**
     * Set just before WeChat Pay is launched, so the next onResume knows the user is coming back
     * from the payment app.
     */
    private boolean isWxPay;
    /**
     * Becomes true after a successful cancel, receipt confirmation or payment, and exit returns a
     * result only when it is true.
     */
    private boolean statusChange;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_materiel_order;
    }

    @Override
    protected void initView() {
        // The cast must match the layout returned by getLayoutId.
        binding = (ActivityMaterielOrderBinding) parents;
        orderId = getIntent().getIntExtra("orderId", 0);
        position = getIntent().getIntExtra("position", -1);
        // Starts the first fetch; until it answers, orderStatus, payOrderId and logisticNo keep
        // their default values.
        getOrderInfo();
        // System back goes through exit too, so the result and the popup are handled the same way
        // as with the on-screen back button.
        addOnBackClickListener(this::exit);
    }

    private void exit() {
        // Example: the screen is opened from a list with position 3 and the user confirms receipt.
        // It then finishes with result code 1, orderStatus 30 and position 3. Without a position,
        // no result is set.
        if (position != -1 && statusChange) {
            Intent intent = new Intent();
            intent.putExtra("orderStatus", orderStatus);
            intent.putExtra("position", position);
            setResult(1, intent);
        }
        // The popup can still be showing when the user leaves, so it is dismissed before finish so
        // it does not outlive the activity's window.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        finish();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> exit());
        binding.tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the logistics number stored by the last successful getOrderInfo.
            ClipData clip = ClipData.newPlainText(null, logisticNo);
            clipboard.setPrimaryClip(clip);
            TipDialog.show("复制成功", WaitDialog.TYPE.SUCCESS, 500);
        });
        binding.tvOperate.setOnClickListener(v -> {
            // Any other status does nothing here; checkOrderStatus hides this button for statuses
            // 10 and 30 and for cancelled orders.
            if (orderStatus == 0) {
                showPayChannelDialog();
            } else if (orderStatus == 20) {
                showConfirmDialog();
            }
        });
        binding.tvMore.setOnClickListener(this::showMoreMenu);
    }

    private void showMoreMenu(View view) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_order_more, null);
        TextView tvService = linearLayout.findViewById(R.id.tv_service);
        TextView tvCancel = linearLayout.findViewById(R.id.tv_cancel);
        // Extra upward offset, used only for unpaid orders, because that is the one state in which
        // the cancel row is visible and the popup is taller.
        int dp = 0;
        if (orderStatus == 0) {
            dp = 30;
        }
        // A new popup is built on each tap and replaces the field, so exit dismisses only the
        // latest one.
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(linearLayout);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ArmsUtil.dp2px(100));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_window_bg));
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The popup is placed above the button. Example: the button is at window y 1800 with
        // height 120, and the order is unpaid, so dp2px(30) is 90 on a 3x screen. The top then
        // lands at 1800 - 120 - 90 = 1590.
        int y = location[1] - view.getHeight() - ArmsUtil.dp2px(dp);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], y);
        // Only unpaid orders can be cancelled from this menu.
        if (orderStatus == 0) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
        tvService.setOnClickListener(v -> {
            popupWindow.dismiss();
            getServiceInfo();
        });
        tvCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
            cancelOrder();
        });
    }

    private void getServiceInfo() {
        WaitDialog.show("");
        HttpClient.get(MRequest.get(UrlUtil.SERVICE_ID), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取客服IM_ID成功" + response.toString());
                WaitDialog.dismiss();
                ServiceBean serviceBean = new Gson().fromJson(response.toString(), ServiceBean.class);
                // A code of 0 means success here and in every other request in this screen; any
                // other code shows the server's message.
                if (serviceBean.getCode() == 0) {
                    jumpChat(serviceBean.getData().getImUserId());
                } else {
                    ArmsUtil.makeText(MaterielOrderActivity.this, serviceBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "获取客服IM_ID失败" + response.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void jumpChat(String imUserId) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("userId", imUserId);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    private void cancelOrder() {
        WaitDialog.show("");
        RequestParams params = new RequestParams();
        params.put("id", orderId);
        // On success the order is re-read from the server rather than marked cancelled locally.
        HttpClient.post(MRequest.delete(UrlUtil.CANCEL_MATERIAL_ORDER, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "取消订单成功" + response.toString());
                WaitDialog.dismiss();
                BaseResponseBean responseBean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                if (responseBean.getCode() == 0) {
                    ArmsUtil.makeText(MaterielOrderActivity.this, "取消订单成功");
                    // The refresh updates orderStatus, and statusChange tells exit to pass the new
                    // status back.
                    getOrderInfo();
                    statusChange = true;
                } else {
                    ArmsUtil.makeText(MaterielOrderActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "取消订单失败" + response.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(MaterielOrderActivity.this, "取消订单失败");
            }
        }));
    }

    private void showConfirmDialog() {
        // Receipt is confirmed only after the user accepts this prompt, because the change cannot
        // be undone once made.
        CommonDialog dialog = new CommonDialog("提示", "确认收货后订单状态不可更改，是否确认收货？", "取消", "确认收货");
        dialog.setOnOkClickListener(v -> {
            confirmReceive();
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void confirmReceive() {
        WaitDialog.show("");
        RequestParams params = new RequestParams();
        params.put("id", orderId);
        HttpClient.post(MRequest.put(UrlUtil.CONFIRM_RECEIVE, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "确认收货成功" + response.toString());
                WaitDialog.dismiss();
                BaseResponseBean responseBean = JSON.parseObject(response.toString(), BaseResponseBean.class);
                if (responseBean.getCode() == 0) {
                    ArmsUtil.makeText(MaterielOrderActivity.this, "确认收货成功");
                    // The refreshed status (shipped becomes complete) is what exit reports back.
                    getOrderInfo();
                    statusChange = true;
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(MaterielOrderActivity.this, responseBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "确认收货失败" + response.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(MaterielOrderActivity.this, "确认收货失败");
            }
        }));
    }

    private void showPayChannelDialog() {
        PayChannelDialog dialog = new PayChannelDialog(10, 0);
        dialog.setOnPayClickListener(payChannel -> {
            // Passes the payOrderId field, not orderId; getPayOrderInfo's parameter shadows the
            // orderId field.
            getPayOrderInfo(payOrderId, payChannel);
        });
        if (!dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void getPayOrderInfo(int orderId, String payChannel) {
        WaitDialog.show("");
        PayOrderDio payOrderDio = new PayOrderDio(orderId, payChannel);
        HttpClient.post(MRequest.post(UrlUtil.PAY_ORDER, payOrderDio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取支付信息成功" + response.toString());
                PayOrderInfoBean payOrderInfoBean = JSON.parseObject(response.toString(), PayOrderInfoBean.class);
                if (payOrderInfoBean.getCode() == 0) {
                    // The channel name is matched by substring in this order: a name containing
                    // "wx" goes to WeChat before the other checks are tried.
                    if (payChannel.contains("wx")) {
                        // Set before launching, so that onResume after the user returns from
                        // WeChat triggers the refresh.
                        isWxPay = true;
                        // For WeChat the display content is JSON with the signed request fields,
                        // while Alipay below receives the same field unparsed as its order string.
                        WxOrderBean orderBean = JSON.parseObject(payOrderInfoBean.getData().getDisplayContent(), WxOrderBean.class);
                        startWxPay(orderBean);
                    } else if (payChannel.contains("mock") || payChannel.contains("wallet")) {
                        WaitDialog.dismiss();
                        // No external app is involved, so the order is treated as paid immediately
                        // and refreshed.
                        setPaySuccess();
                    } else if (payChannel.contains("alipay")) {
                        startAliPay(payOrderInfoBean.getData().getDisplayContent());
                    } else {
                        // An unrecognised channel only closes the wait dialog and starts no
                        // payment.
                        WaitDialog.dismiss();
                    }
                } else {
                    // On success each branch above closes the wait dialog, WeChat and Alipay
                    // through their starters, so only the error path closes it here.
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(MaterielOrderActivity.this, payOrderInfoBean.getMsg());

                }

            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "获取支付信息失败" + response.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(MaterielOrderActivity.this, "支付失败，请重试");
            }
        }));
    }

    private void startWxPay(WxOrderBean orderBean) {
        PayReq request = new PayReq();
        request.appId = orderBean.getAppid();
        // Fixed package value that the WeChat SDK expects for app payments.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = orderBean.getNoncestr();
        request.partnerId = orderBean.getPartnerId();
        request.prepayId = orderBean.getPrepayId();
        request.sign = orderBean.getSign();
        request.timeStamp = orderBean.getTimestamp();
        // Resets the stored WeChat result to -1 before sending, so a 0 left over from an earlier
        // payment cannot make setPaySuccess show the success toast for this one.
        MMKVUtil.saveInt("WX_CODE", -1);
        // sendReq returns whether the request was handed to WeChat, and that value is only logged;
        // the result arrives later through onResume.
        L.d("调起微信支付成功", MyApplication.weChatApi.sendReq(request) + "");
        WaitDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from WeChat Pay is handled once: the success refresh re-reads the order.
        if (isWxPay) {
            isWxPay = false;
            setPaySuccess();
        }
    }

    //支付宝支付
    public void startAliPay(String orderInfo) {
        // payV2 blocks until the Alipay flow finishes, so it runs on its own thread rather than
        // the main thread.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            // The result map goes to the main thread through mHandler with what = 1, because
            // handling it touches views.
            mHandler.sendMessage(msg);
        };
        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The wait dialog closes as soon as the thread starts; the payment outcome is reported
        // later by mHandler.
        WaitDialog.dismiss();
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread. As a field it exists
     * before startAliPay can post to it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ALiPayResult aLiPayResult = new ALiPayResult((Map<String, String>) msg.obj);
                L.d("支付宝支付结果", aLiPayResult.toString());
                String resultStatus = aLiPayResult.getResultStatus();
                // Only the success branch refreshes the order; cancel and failure only show a
                // toast, and the order stays unpaid.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ArmsUtil.makeText(MaterielOrderActivity.this, "支付成功");
                    setPaySuccess();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ArmsUtil.makeText(MaterielOrderActivity.this, "您取消了支付");
                } else {
                    ArmsUtil.makeText(MaterielOrderActivity.this, "支付失败");
                }
            }
        }
    };

    private void setPaySuccess() {
        // The toast appears only when the stored WeChat result reads 0, but the refreshes below
        // always run, so a cancelled WeChat payment still re-reads the order and shows whatever
        // status the server has.
        if (MMKVUtil.getInt("WX_CODE") == 0) {
            ArmsUtil.makeText(this, "支付成功");
        }
        getUserInfo();
        getOrderInfo();
        statusChange = true;
    }

    private void getUserInfo() {
        HttpClient.get(MRequest.get(UrlUtil.USERINFO), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取用户信息成功" + response.toString());
                UserinfoBean userinfoBean = JSON.parseObject(response.toString(), UserinfoBean.class);
                if (userinfoBean.getCode() == 0) {
                    // Stores the refreshed balance under the BALANCE key; a failure is only logged
                    // and leaves the old value in place.
                    MMKVUtil.saveDouble("BALANCE", userinfoBean.getData().getBalance());
                }
            }

            @Override
            public void onFailure(Object response) {
                L.d(TAG, "获取用户信息失败" + response.toString());
            }
        }));
    }

    private void getOrderInfo() {
        RequestParams params = new RequestParams();
        params.put("id", orderId);
        params.put("sync", true);
        HttpClient.post(MRequest.get(UrlUtil.MATERIAL_ORDER_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object response) {
                L.d(TAG, "获取订单详情成功" + response.toString());
                MaterielOrderBean mMaterielOrderBean = JSON.parseObject(response.toString(), MaterielOrderBean.class);
                if (mMaterielOrderBean.getCode() == 0) {
                    binding.setInfo(mMaterielOrderBean.getData());
                    binding.executePendingBindings();
                    // These fields feed later taps: logisticNo for copy, orderStatus for the
                    // operate button and menu, and payOrderId for payment.
                    logisticNo = mMaterielOrderBean.getData().getLogisticsNo();
                    orderStatus = mMaterielOrderBean.getData().getStatus();
                    payOrderId = mMaterielOrderBean.getData().getPayOrderId();
                    // Only the first item's image and properties appear on this screen.
                    GlideUtil.setImage(MaterielOrderActivity.this, mMaterielOrderBean.getData().getItems().get(0).getPicUrl(), binding.ivImg);
                    String norm = mMaterielOrderBean.getData().getItems().get(0).getProperties().toString();
                    // Drops the first and last character of the properties text. For example, if
                    // the text is "[a, b]", the screen shows "a, b".
                    binding.tvNorm.setText(norm.substring(1, norm.length() - 1));
                    binding.tvPlaceTime.setText(ArmsUtil.getYMDHMS(mMaterielOrderBean.getData().getCreateTime()));
                    binding.tvCompleteTime.setText(ArmsUtil.getYMDHMS(mMaterielOrderBean.getData().getReceiveTime()));
                    // Runs last so the status controls and countdown reflect the data just stored.
                    checkOrderStatus(mMaterielOrderBean.getData());
                }
            }

            @Override
            public void onFailure(Object response) {
                // On failure the previous display and fields stay as they were.
                L.d(TAG, "获取订单详情失败" + response.toString());
            }
        }));
    }

    private void checkOrderStatus(MaterielOrderBean.Data data) {
        // Any running timer stops first, so leaving the unpaid state stops the ticks; only status
        // 0 starts a new one.
        cancelCountDown();
        if (data.getStatus() == 0) { //待支付
            binding.ivStatus.setImageResource(R.drawable.icon_visit);
            binding.tvStatus.setText("待付款");
            // In this branch tvTip is not set directly, because the countdown writes it on every
            // tick.
            startCountDown(data.getCreateTime());
            binding.tvTitle.setText("需付款");
            binding.tvOperate.setVisibility(View.VISIBLE);
            binding.tvOperate.setText("立即付款");
            binding.llComplete.setVisibility(View.GONE);
            binding.llLogistic.setVisibility(View.GONE);
        } else if (data.getStatus() == 10) { //待发货
            binding.ivStatus.setImageResource(R.drawable.icon_visit);
            binding.tvStatus.setText("待发货");
            binding.tvTip.setText("商品已下单，将尽快为您发货");
            binding.tvTitle.setText("已付款");
            binding.tvOperate.setVisibility(View.GONE);
            binding.llComplete.setVisibility(View.GONE);
            binding.llLogistic.setVisibility(View.GONE);
        } else if (data.getStatus() == 20) { //已发货
            binding.ivStatus.setImageResource(R.drawable.icon_visit);
            binding.tvStatus.setText("已发货");
            binding.tvTip.setText("商品已发货，请注意查收");
            binding.tvTitle.setText("已付款");
            binding.tvOperate.setVisibility(View.VISIBLE);
            binding.tvOperate.setText("确认收货");
            binding.llComplete.setVisibility(View.GONE);
            binding.llLogistic.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 30) {  //已完成
            binding.ivStatus.setImageResource(R.drawable.icon_complete);
            binding.tvStatus.setText("交易完成");
            binding.tvTip.setText("订单已确认收货，感谢您的信任与支持");
            binding.tvTitle.setText("已付款");
            binding.tvOperate.setVisibility(View.GONE);
            binding.llComplete.setVisibility(View.VISIBLE);
            binding.llLogistic.setVisibility(View.VISIBLE);
        } else {  //已取消
            binding.ivStatus.setImageResource(R.drawable.icon_order_cancel);
            binding.tvStatus.setText("已取消");
            binding.tvTip.setText("您的订单已取消，期待您再次下单");
            binding.tvTitle.setText("需付款");
            binding.tvOperate.setVisibility(View.GONE);
            binding.llComplete.setVisibility(View.GONE);
            binding.llLogistic.setVisibility(View.GONE);
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Set to null so cancelCountDown can be called again and a new timer can start.
            countDownTimer = null;
        }
    }

    private void startCountDown(long createTime) {
        cancelCountDown();
        // The payment window is 24 × 3600 × 1000 = 86,400,000 ms after creation. Example: an order
        // created one hour ago leaves 82,800,000 ms, which is 23 hours.
        long endTime = createTime + 24 * 3600 * 1000;
        long time = endTime - System.currentTimeMillis();
        // Ticks every 1000 ms, and each tick rewrites the tip with the remaining time.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = ArmsUtil.getHMS(millisUntilFinished);
                SpannableString spannableString = new SpannableString("剩余待支付时间：" + time);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(MaterielOrderActivity.this, R.color.c_FF7A00));
                // Offset 8 is the length of the fixed prefix, so only the time part is coloured.
                spannableString.setSpan(span, 8, 8 + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvTip.setText(spannableString);
            }

            @Override
            public void onFinish() {
                cancel();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before the views go away, so no tick writes to tvTip after destruction.
        cancelCountDown();
        super.onDestroy();
    }
}
