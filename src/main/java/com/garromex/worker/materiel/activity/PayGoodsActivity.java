/*
 * Runs checkout for a single product: the launching intent supplies the picture, title, spec,
 * price and count, the user picks a delivery address through a result launcher, and a pay channel
 * comes from a list the server fills. Buying is a chain of async steps. It creates the goods
 * order, asks for pay info for the returned payOrderId with the selected channel string, and then
 * hands off to WeChat, to Alipay or to an instant-success path. The successful branches end on the
 * order list screen. payOrderId, isWxPay, selectIndex and the address fields are state shared by
 * these callbacks, and every error branch closes the wait dialog opened at order creation.
 */
package com.garromex.worker.materiel.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.alibaba.fastjson2.JSON;
import com.alipay.sdk.app.PayTask;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.application.MyApplication;
import com.garromex.worker.databinding.ActivityPayGoodsBinding;
import com.garromex.worker.home.bean.ALiPayResult;
import com.garromex.worker.materiel.bean.AddressBean;
import com.garromex.worker.materiel.bean.CreatePayOrderDio;
import com.garromex.worker.mine.adapter.PayChannelAdapter;
import com.garromex.worker.mine.bean.CreatePayOrderBean;
import com.garromex.worker.mine.bean.PayChannelBean;
import com.garromex.worker.mine.bean.PayOrderDio;
import com.garromex.worker.mine.bean.PayOrderInfoBean;
import com.garromex.worker.mine.bean.WxOrderBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayGoodsActivity extends BaseActivity {

    private final String TAG = "PayGoodsActivity";
    private ActivityPayGoodsBinding binding;
    private PayChannelAdapter channelAdapter;
    /**
     * Position of the chosen channel in channelAdapter's data; 0 preselects the first entry, and
     * because channels load asynchronously it may point past an empty list, which buyGoods checks.
     */
    private int selectIndex = 0;
    private int skuId;
    private int count;
    /**
     * Stays 0 until the address picker returns one, and buyGoods treats 0 as no address; name and
     * phone below come from that same address.
     */
    private int addressId;
    private String name;
    private String phone;
    /**
     * Server id of the created pay order; once it is nonzero and isWxPay is set, onResume moves on
     * to the order list.
     */
    private int payOrderId;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Set only in the WeChat branch and never cleared here, so it marks that this order was handed
     * to WeChat.
     */
    private boolean isWxPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_goods;
    }

    @Override
    protected void initView() {
        binding = (ActivityPayGoodsBinding) parents;
        String norm = getIntent().getStringExtra("norm");
        String img = getIntent().getStringExtra("pic");
        String title = getIntent().getStringExtra("name");
        skuId = getIntent().getIntExtra("skuId", 0);
        count = getIntent().getIntExtra("count", 0);
        double price = getIntent().getDoubleExtra("price", 0);
        GlideUtil.setImage(this, img, binding.ivImg);
        binding.tvNorm.setText(norm);
        binding.tvTitle.setText(title);
        binding.tvPrice.setText("￥" + price);
        binding.tvCount.setText("x" + count);
        // BigDecimal.valueOf goes through the double's shortest decimal string, so price 19.9 with
        // count 3 shows 59.7, where plain double multiplication prints 59.699999999999996.
        binding.tvFinal.setText(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(count)).toPlainString());
        // The launcher must exist before llAddress can be tapped, and the adapter must exist
        // before getPayChannel's callback fills it.
        selectAddressIntent();
        initPayChannel();
        getPayChannel();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.llAddress.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressListActivity.class);
            launcher.launch(intent);
            ArmsUtil.jump(this);
        });
        binding.tvBuy.setOnClickListener(v -> buyGoods());
    }

    /**
     * An address must be chosen and the loaded channel list must cover selectIndex; with an empty
     * list, 0 >= 0 fails the check, so channels are fetched again and the user has to tap Buy once
     * more.
     */
    private void buyGoods() {
        if (addressId == 0) {
            ArmsUtil.makeText(this, "请选择收货地址");
            return;
        }
        if (selectIndex >= channelAdapter.getData().size()) {
            ArmsUtil.makeText(this, "获取支付渠道失败");
            getPayChannel();
            return;
        }
        createPayOrder();
    }

    /**
     * 创建支付订单
     */
    private void createPayOrder() {
        // The dialog stays up through order creation and the pay-info request, and each error
        // branch closes it.
        WaitDialog.show("");
        List<CreatePayOrderDio.Items> list = new ArrayList<>();
        // One item of the current sku and count, sent with the address id and the name and phone
        // copied from that address.
        list.add(new CreatePayOrderDio.Items(skuId, count));
        CreatePayOrderDio dio = new CreatePayOrderDio(list, addressId, name, phone);
        MRequest request = MRequest.post(UrlUtil.CREATE_GOODS_ORDER, dio);
        HttpClient.get(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "创建支付订单成功" + result.toString());
                CreatePayOrderBean createBean = JSON.parseObject(result.toString(),
                        CreatePayOrderBean.class);
                if (createBean.getCode() == 0) {
                    // Code 0 means success: the pay order id is kept and the chain continues with
                    // the dialog still showing.
                    payOrderId = createBean.getData().getPayOrderId();
                    getPayOrderInfo();
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(PayGoodsActivity.this, createBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "创建支付订单失败" + result.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(PayGoodsActivity.this, "支付失败");
            }
        }));
    }

    /**
     * 获取支付信息
     */
    private void getPayOrderInfo() {
        // Read once when the request starts and captured by the callback, so the branch below
        // matches the channel sent even if the user picks another one meanwhile.
        String payChannel = channelAdapter.getData().get(selectIndex);
        PayOrderDio dio = new PayOrderDio(payOrderId, payChannel);
        MRequest quest = MRequest.post(UrlUtil.PAY_ORDER, dio);
        HttpClient.post(quest, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取支付信息成功" + result.toString());
                PayOrderInfoBean bean = JSON.parseObject(result.toString(), PayOrderInfoBean.class);
                // The channel string is matched by substring, in order: wx, then mock/wallet, then
                // alipay. A channel matching none of them only closes the wait dialog.
                if (bean.getCode() == 0) {
                    //支付
                    if (payChannel.contains("wx")) {
                        isWxPay=true;
                        // For WeChat, displayContent holds JSON for the request fields; for Alipay
                        // it is passed on unparsed as the order string.
                        WxOrderBean wxBean = JSON.parseObject(bean.getData().getDisplayContent(), WxOrderBean.class);
                        startWxPay(wxBean);
                    } else if (payChannel.contains("mock") || payChannel.contains("wallet")) {
                        ArmsUtil.makeText(PayGoodsActivity.this, "支付成功");
                        // These channels need no SDK step, and a code 0 reply is shown as paid at
                        // once.
                        jumpOrderList();
                    } else if (payChannel.contains("alipay")) {
                        startAliPay(bean.getData().getDisplayContent());
                    } else {
                        WaitDialog.dismiss();
                    }
                } else {
                    WaitDialog.dismiss();
                    ArmsUtil.makeText(PayGoodsActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "获取支付信息失败" + result.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(PayGoodsActivity.this, "支付失败，请重试");
            }
        }));
    }

    /**
     * finish() takes checkout off the back stack, so Back from the order list does not return
     * here.
     */
    private void jumpOrderList(){
        Intent intent = new Intent(this, GoodsOrderActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Copies the server-signed fields into a PayReq for the shared WeChat API in MyApplication;
     * the boolean from sendReq is only logged, and this method never learns the payment outcome.
     */
    private void startWxPay(@NonNull WxOrderBean bean) {
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.partnerId = bean.getPartnerId();
        request.prepayId = bean.getPrepayId();
        request.sign = bean.getSign();
        request.timeStamp = bean.getTimestamp();
        L.d("调起微信支付成功", MyApplication.weChatApi.sendReq(request) + "");
        WaitDialog.dismiss();
    }

    /**
     * Coming back from WeChat resumes this activity, and once a WeChat order exists it jumps to
     * the order list whatever the outcome; on the first resume payOrderId is still 0, so nothing
     * happens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(payOrderId!=0&&isWxPay){
            jumpOrderList();
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result map
     * to mHandler with what 1, while the dialog is closed as soon as the thread starts.
     */
    public void startAliPay(String str){
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayGoodsActivity.this);
            Map<String, String> result = alipay.payV2(str, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        WaitDialog.dismiss();
    }

    /**
     * Bound to the main looper, so the toasts and the activity start run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                ALiPayResult payResult = new ALiPayResult((Map<String, String>) msg.obj);
                L.d("支付宝支付结果",payResult.toString());
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ArmsUtil.makeText(PayGoodsActivity.this,"支付成功");
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "6001")) {
                        ArmsUtil.makeText(PayGoodsActivity.this,"您取消了支付");
                    } else {
                        ArmsUtil.makeText(PayGoodsActivity.this,"支付失败");
                    }
                }
                // The status only picks the toast; every outcome, cancel included, ends on the
                // order list.
                jumpOrderList();
            }
        }
    };

    private void selectAddressIntent() {
        // Only result code 1 is accepted, not RESULT_OK (-1), so the address list must finish with
        // 1 and put the address as a JSON string under "address"; any other code, a null intent or
        // a null parse result leaves the current address as it was.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    int code = result.getResultCode();
                    if (code == 1) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            String str = intent.getStringExtra("address");
                            AddressBean bean = JSON.parseObject(str, AddressBean.class);
                            if (bean != null) {
                                addressId = bean.getId();
                                name = bean.getName();
                                phone = bean.getMobile();
                                binding.tvAddress.setText(bean.getDetailAddress());
                                binding.tvName.setVisibility(View.VISIBLE);
                                binding.tvName.setText(bean.getName() + " " + bean.getMobile());
                            }
                        }
                    }
                });
    }

    private void initPayChannel() {
        // The adapter starts from the same index, so its highlight matches selectIndex before any
        // tap.
        channelAdapter = new PayChannelAdapter(selectIndex);
        binding.rvPayWay.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectIndex = position;
            channelAdapter.setSelectIndex(position);
        });
    }

    private void getPayChannel() {
        RequestParams params = new RequestParams();
        params.put("appId", 10);
        MRequest request = MRequest.get(UrlUtil.PAY_CHANNEL, params);
        HttpClient.get(request, new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object result) {
                L.d(TAG, "获取支付渠道成功" + result.toString());
                PayChannelBean bean = JSON.parseObject(result.toString(), PayChannelBean.class);
                // On a nonzero code or a failure the list keeps its old contents, which may be
                // empty; buyGoods catches that and fetches again.
                if (bean.getCode() == 0) {
                    channelAdapter.setList(bean.getData());
                }
            }

            @Override
            public void onFailure(Object result) {
                L.d(TAG, "获取支付渠道失败" + result.toString());
            }
        }));
    }
}
