/*
 * Shows the user's paginated material-mall orders and lets each row be paid, confirmed as
 * received, or opened in a detail screen. initView registers the detail-result launcher, wires the
 * list adapter and loads the first page, while the refresh and load-more listeners in initEvent
 * move the shared page counter. Paying goes from the channel dialog to a server request for pay
 * data, then to WeChat, to Alipay, or straight to success for mock and wallet channels. Every
 * success path ends in setPaySuccess, which updates the row at payIndex and refreshes the cached
 * wallet balance, and detail screens report status changes back through the launcher so rows are
 * patched in place.
 */
package com.garromex.worker.materiel.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityGoodsOrderBinding;
import com.garromex.worker.home.bean.ALiPayResult;
import com.garromex.worker.home.bean.MyWalletBean;
import com.garromex.worker.materiel.adapter.GoodsOrderAdapter;
import com.garromex.worker.materiel.bean.GoodsOrderBean;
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
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

public class GoodsOrderActivity extends BaseActivity {

    private final String TAG = "GoodsOrderActivity";

    private ActivityGoodsOrderBinding binding;

    private GoodsOrderAdapter orderAdapter;

    private ActivityResultLauncher<Intent> launcher;

    /**
     * 1-based page of the last order request; load-more increments it before requesting, and a
     * failed request rolls it back so the next scroll asks for the same page again.
     */
    private int page = 1;

    /**
     * Adapter position of the order being paid, set before the channel dialog opens; -1 means
     * there is no row to update, so setPaySuccess only reloads the wallet.
     */
    private int payIndex = -1;

    /**
     * Set when a WeChat payment request is sent, so onResume knows the next return to this screen
     * follows the WeChat app and should check the stored result.
     */
    private boolean isWxPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order;
    }

    @Override
    protected void initView() {
        binding = (ActivityGoodsOrderBinding) parents;
        getMyWallet();
        // The result launcher has to be registered during setup, before the activity is started,
        // because registerForActivityResult cannot be called later; jumpDetail relies on launcher
        // being non-null.
        jumpDetailIntent();
        initOrder();
        getOrderList();
    }

    /**
     * Fetches the wallet balance and caches it under BALANCE; it runs at start and again after
     * each payment so the cached figure follows the deduction, while a failure is only logged and
     * leaves the old value.
     */
    private void getMyWallet() {
        HttpClient.get(MRequest.get(UrlUtil.MY_WALLET), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取我的钱包余额成功" + o.toString());
                MyWalletBean bean = JSON.parseObject(o.toString(), MyWalletBean.class);
                if (bean.getCode() == 0) {
                    MMKVUtil.saveDouble("BALANCE", bean.getData().getBalance());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取我的钱包余额失败" + o.toString());
            }
        }));
    }

    private void initOrder() {
        orderAdapter = new GoodsOrderAdapter();
        binding.rvOrder.setAdapter(orderAdapter);
        // Only these two ids raise child clicks: the operate button dispatches by order status,
        // and the row container opens the detail screen.
        orderAdapter.addChildClickViewIds(R.id.tv_operate, R.id.ll_parent);
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<GoodsOrderBean.Data.Order> orderList = orderAdapter.getData();
            if (view.getId() == R.id.tv_operate) {
                operateClick(orderList.get(position), position);
            } else {
                jumpDetail(orderList.get(position).getId(), position);
            }
        });
    }

    private void jumpDetailIntent() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The detail screen reports changes with result code 1 plus the row position and new
            // status; any other result code, or a missing position (-1), leaves the list
            // untouched, and a missing status defaults to 0.
            if (result.getResultCode() == 1) {
                Intent data = result.getData();
                if (data != null) {
                    int position = data.getIntExtra("position", -1);
                    int orderStatus = data.getIntExtra("orderStatus", 0);
                    if (position != -1) {
                        orderAdapter.getData().get(position).setStatus(orderStatus);
                        orderAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
    }

    private void jumpDetail(int orderId, int position) {
        Intent intent = new Intent(this, MaterielOrderActivity.class);
        intent.putExtra("orderId", orderId);
        // The position goes to the detail screen and comes back in its result, which is how the
        // launcher knows which row to patch.
        intent.putExtra("position", position);
        launcher.launch(intent);
        ArmsUtil.jump(this);
    }

    /**
     * Status 0 starts payment, status 20 sends the receipt confirmation, and any other status
     * opens the detail screen; e.g. a row with status 20 calls the confirm request instead of
     * navigating.
     */
    private void operateClick(GoodsOrderBean.Data.Order order, int position) {
        if (order.getStatus() == 0) {
            payIndex = position;
            showPayChannelDialog(order.getPayOrderId());
        } else if (order.getStatus() == 20) {
            confirmReceive(order.getId(), position);
        } else {
            jumpDetail(order.getId(), position);
        }
    }

    private void confirmReceive(int id, int position) {
        WaitDialog.show("");
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpClient.post(MRequest.put(UrlUtil.CONFIRM_RECEIVE, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "确认收货成功" + o.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(o.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0) {
                    ArmsUtil.makeText(GoodsOrderActivity.this, "确认收货成功");
                    // The row is changed locally to status 30 instead of reloading, so the list
                    // keeps its scroll position and the pages already loaded.
                    orderAdapter.getData().get(position).setStatus(30);
                    orderAdapter.notifyItemChanged(position, 1);
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(GoodsOrderActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "确认收货失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(GoodsOrderActivity.this, "确认收货失败");
            }
        }));
    }

    private void showPayChannelDialog(int orderId) {
        PayChannelDialog payChannelDialog = new PayChannelDialog(10, 0);
        payChannelDialog.setOnPayClickListener(payChannel -> getPayOrderInfo(orderId, payChannel));
        if (!payChannelDialog.isAdded()) {
            payChannelDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Requests the payment payload for the chosen channel and branches on substrings of the
     * channel code; the checks run in order and the first match wins, so a code matching none of
     * them just closes the spinner.
     */
    private void getPayOrderInfo(int payOrderId, String channelCode) {
        WaitDialog.show("");
        PayOrderDio dio = new PayOrderDio(payOrderId, channelCode);
        HttpClient.post(MRequest.post(UrlUtil.PAY_ORDER, dio), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取支付信息成功" + o.toString());
                PayOrderInfoBean bean = JSON.parseObject(o.toString(), PayOrderInfoBean.class);
                if (bean.getCode() == 0) {
                    if (channelCode.contains("wx")) {
                        // Set before WeChat is launched so that the onResume after the user
                        // returns checks the stored WeChat result.
                        isWxPay = true;
                        WxOrderBean wxOrderBean = JSON.parseObject(bean.getData().getDisplayContent(), WxOrderBean.class);
                        startWxPay(wxOrderBean);
                    } else if (channelCode.contains("mock") || channelCode.contains("wallet")) {
                        WaitDialog.dismiss();
                        setPaySuccess();
                    } else if (channelCode.contains("alipay")) {
                        startAliPay(bean.getData().getDisplayContent());
                    } else {
                        WaitDialog.dismiss();
                    }
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(GoodsOrderActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取支付信息失败" + o.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(GoodsOrderActivity.this, "支付失败，请重试");
            }
        }));
    }

    private void startWxPay(WxOrderBean bean) {
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.partnerId = bean.getPartnerId();
        request.prepayId = bean.getPrepayId();
        request.sign = bean.getSign();
        request.timeStamp = bean.getTimestamp();
        // WX_CODE is reset to -1 before sending, so a 0 left from an earlier payment cannot be
        // read as success when onResume runs; only a later write of 0 marks this payment as paid.
        MMKVUtil.saveInt("WX_CODE", -1);
        // The sendReq result is only logged; if it is false, isWxPay stays set, so the next
        // onResume still checks WX_CODE, finds -1 and does nothing.
        boolean result = MyApplication.weChatApi.sendReq(request);
        L.d("调起微信支付成功", result + "");
        WaitDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isWxPay) {
            // Returning from WeChat Pay is handled once
            isWxPay = false;
            // Only a stored 0 counts as success; any other value, including the -1 set before
            // launch, leaves the row unpaid and shows no message.
            if (MMKVUtil.getInt("WX_CODE") == 0) {
                setPaySuccess();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1, the code posted by startAliPay, is handled; other messages are
            // ignored.
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    ALiPayResult aLiPayResult = new ALiPayResult(result);  //解析结果
                    //可以通过aLiPayResult.toString()打印结果
                    L.d("支付宝支付结果", aLiPayResult.toString());
                    String resultInfo = aLiPayResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        ArmsUtil.makeText(GoodsOrderActivity.this, "支付成功");
                        setPaySuccess();
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        ArmsUtil.makeText(GoodsOrderActivity.this, "您取消了支付");
                    } else {
                        ArmsUtil.makeText(GoodsOrderActivity.this, "支付失败");
                    }
                    break;
            }
        }
    };

    public void startAliPay(String payInfo) {
        // payV2 blocks until the Alipay flow finishes, so it runs on its own thread and the result
        // map is posted to mHandler instead of touching views from that thread.
        Runnable payRunnable = () -> {
            //支付宝支付客户端对象
            PayTask alipay = new PayTask(GoodsOrderActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The spinner closes as soon as the thread starts, and the Alipay screens take over from
        // here.
        WaitDialog.dismiss();
    }

    /**
     * Marks the paid row as status 10 in place through payIndex and reloads the wallet so BALANCE
     * matches after the payment.
     */
    private void setPaySuccess() {
        if (MMKVUtil.getInt("WX_CODE") == 0)
            ArmsUtil.makeText(this, "支付成功");
        if (payIndex != -1) {
            orderAdapter.getData().get(payIndex).setStatus(10);
            orderAdapter.notifyItemChanged(payIndex, 1);
        }
        getMyWallet();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        // Refresh resets to page 1 so the response replaces the list; finishRefresh is called
        // right away, before the request returns.
        binding.orderRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrderList();
            refreshLayout.finishRefresh();
        });
        binding.orderRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more raises page first, so getOrderList asks for the next page and appends it.
            page++;
            getOrderList();
            refreshLayout.finishLoadMore();
        });
    }

    private void getOrderList() {
        // Captures the page this call asked for, because page may change before the response
        // arrives.
        final int requestPage = page;
        RequestParams params = new RequestParams();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        HttpClient.get(MRequest.get(UrlUtil.MATERIAL_ORDER, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                L.d(TAG, "获取物料商城订单成功" + o.toString());
                // A stale load-more response is dropped when a refresh has since reset page; e.g.
                // page 3 in flight, the user refreshes to 1, and the page-3 result sees 3 > 1 and
                // returns.
                if (requestPage > page) {
                    return;
                }
                GoodsOrderBean bean = JSON.parseObject(o.toString(), GoodsOrderBean.class);
                if (bean.getCode() == 0) {
                    // Page 1 replaces the adapter contents, while later pages are appended.
                    if (requestPage > 1) {
                        orderAdapter.addData(bean.getData().getList());
                    } else {
                        orderAdapter.setList(bean.getData().getList());
                    }
                } else if (page > 1) {
                    page--;
                }
                // The empty view is only set once a response arrives, so the placeholder does not
                // show while the first load is still in flight.
                orderAdapter.setEmptyView(R.layout.empty_order);
            }

            @Override
            public void onFailure(Object o) {
                L.d(TAG, "获取物料商城订单失败" + o.toString());
                if (page > 1) {
                    page--;
                }
            }
        }));
    }
}
