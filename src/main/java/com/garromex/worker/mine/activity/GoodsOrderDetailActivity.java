/*
 * Shows one second-hand shop order to the seller and offers the next action for its state.
 * initView reads the order id from the Intent and loads the order with getOrderInfo. The load
 * callback fills the data binding, rebuilds the intro rows, and calls setNormalStatus.
 * setNormalStatus caches the status fields and picks which status view and buttons to show. Click
 * handlers branch on those cached fields, so they reflect the most recent successful load, and
 * each field is zero until the first load arrives. Confirming settlement or submitting a trade
 * code reloads the order on success, and that reload updates the screen to the new state.
 */
package com.garromex.worker.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.base.dialog.CommonDialog;
import com.garromex.worker.databinding.ActivityGoodsOrderDetailBinding;
import com.garromex.worker.home.bean.ServiceBean;
import com.garromex.worker.message.activity.ChatActivity;
import com.garromex.worker.mine.adapter.OrderIntroAdapter;
import com.garromex.worker.mine.bean.GoodsOrderInfoBean;
import com.garromex.worker.mine.bean.OrderIntroBean;
import com.garromex.worker.okHttp.listener.CallBack;
import com.garromex.worker.okHttp.listener.CallBackListener;
import com.garromex.worker.okHttp.request.HttpClient;
import com.garromex.worker.okHttp.request.MRequest;
import com.garromex.worker.okHttp.request.RequestParams;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;
import com.garromex.worker.util.L;
import com.garromex.worker.util.UrlUtil;
import com.github.gongw.VerifyCodeView;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MaterialStyle;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderDetailActivity extends BaseActivity {
    private final String TAG = "GoodsOrderDetailActivity";

    private ActivityGoodsOrderDetailBinding binding;

    /**
     * Read from the "orderId" extra, which defaults to 0 when absent. It is sent as "id" when
     * loading, as a parameter when completing, and as a path suffix when confirming settlement.
     */
    private int orderId;

    /**
     * The chat target for the buyer, built as "1_" plus the buyer's user id. For example, buyer id
     * 88 gives "1_88". It is null until a load succeeds.
     */
    private String imId;

    /**
     * Copied from the latest order data by setNormalStatus. The click handlers in initEvent and
     * operate1Click choose their action from these values.
     */
    private int status, afterSaleStatus, settlementStatus, afterSaleId;

    private OrderIntroAdapter introAdapter;

    /**
     * The same list instance is reused for every load. It is cleared, refilled, and then handed to
     * introAdapter.
     */
    private final List<OrderIntroBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_detail;
    }

    @Override
    protected void initView() {
        binding = (ActivityGoodsOrderDetailBinding) parents;
        orderId = getIntent().getIntExtra("orderId", 0);
        // The adapter is created first so that introAdapter exists when the load callback calls
        // setList.
        initOrderIntro();
        getOrderInfo();
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener((view) -> {
            finish();
        });
        binding.tvOperate1.setOnClickListener((view) -> {
            operate1Click();
        });
        binding.tvOperate2.setOnClickListener((view) -> {
            // Status 20 means the button reads "我已交货" and asks for the trade code. Otherwise,
            // settlement 0 confirms settlement, and the button shown for a failed settlement
            // opens the chat with customer service.
            if (status == 20){
                showTradeDialog();
            } else {
                if (settlementStatus == 0){
                    showConfirmSettle();
                } else {
                    getServiceInfo();
                }
            }
        });
    }

    /**
     * Opens ChatActivity for the given IM user id, then calls ArmsUtil.jump, as jumpAfterSale also
     * does.
     */
    private void jumpChat(String userId) {
        Intent intent = new Intent(GoodsOrderDetailActivity.this, ChatActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
        ArmsUtil.jump(GoodsOrderDetailActivity.this);
    }

    /**
     * Fetches the customer service IM user id and opens a chat with it. A nonzero code shows the
     * server message, and a network failure is only logged.
     */
    private void getServiceInfo() {
        HttpClient.get(MRequest.get(UrlUtil.SERVICE_ID), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object e) {
                L.d(TAG, "获取客服IM_ID成功" + e.toString());
                ServiceBean serviceBean = JSON.parseObject(e.toString(), ServiceBean.class);
                if (serviceBean.getCode() == 0) {
                    jumpChat(serviceBean.getData().getImUserId());
                } else {
                    ArmsUtil.makeText(GoodsOrderDetailActivity.this, serviceBean.getMsg());
                }
            }

            @Override
            public void onFailure(Object e) {
                L.d(TAG, "获取客服IM_ID失败" + e.toString());
            }
        }));
    }

    /**
     * Settlement runs only if the user presses the confirm button, so closing the dialog leaves
     * the order unchanged.
     */
    private void showConfirmSettle() {
        CommonDialog commonDialog = new CommonDialog("提示", "确认已与买家完成结算？","暂不结算","确认结算");
        commonDialog.setOnOkClickListener((view) -> {
            confirmSettle();
        });
        if (!commonDialog.isAdded()){
            commonDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void confirmSettle(){
        WaitDialog.show("");
        // The order id is appended to the URL path; for example, orderId 15 requests TRADE_CONFIRM
        // followed by "15". The wait dialog is dismissed in both callbacks so it never stays on
        // screen.
        HttpClient.get(MRequest.post(UrlUtil.TRADE_CONFIRM + orderId), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object e) {
                L.d(TAG, "交易成功" + e.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(e.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0){
                    ArmsUtil.makeText(GoodsOrderDetailActivity.this, "结算成功");
                    // Reloading moves the screen from the pending-settlement state to whatever
                    // settlement state the server now reports.
                    getOrderInfo();
                } else {
                    ArmsUtil.makeText(GoodsOrderDetailActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object e) {
                L.d(TAG, "交易失败" + e.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    private void showTradeDialog(){
        // Touches outside the sheet are not intercepted, and the sheet closes only through the
        // close button or after a valid code is submitted.
        BottomDialog bottomDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.layout_trade_code) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageButton ibClose = v.findViewById(R.id.ib_close);
                TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                VerifyCodeView vcCode = v.findViewById(R.id.vc_code);
                ibClose.setOnClickListener((view) -> {
                    dialog.dismiss();
                });
                tvConfirm.setOnClickListener((view) -> {
                    String code = vcCode.getVcText().trim();
                    // The trimmed code needs at least 4 characters. For example, "12 " trims to
                    // "12", has length 2, and is rejected.
                    if (TextUtils.isEmpty(code) || code.length() < 4){
                        ArmsUtil.makeText(GoodsOrderDetailActivity.this, "请输入上交易码");
                        return;
                    }
                    // The sheet is dismissed right after the request starts, without waiting for
                    // the result. A rejected code therefore shows only the server message, and the
                    // user has to reopen the sheet.
                    completeOrder(code);
                    dialog.dismiss();
                });
                // The 500 ms delay lets the dialog finish showing before focus and the keyboard
                // are requested.
                v.postDelayed(() -> {
                    vcCode.requestFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(
                                    INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(vcCode, InputMethodManager.SHOW_FORCED);
                    }
                }, 500);

            }
        }).setAllowInterceptTouch(false).setStyle(new MaterialStyle());
        bottomDialog.show();
    }

    /**
     * Sends the order id and the code entered by the user. On code 0 it reloads the order without
     * showing a toast, unlike confirmSettle.
     */
    private void completeOrder(String pickUpVerifyCode){
        WaitDialog.show("");
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        params.put("pickUpVerifyCode", pickUpVerifyCode);
        HttpClient.get(MRequest.put(UrlUtil.TRADE_ORDER, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object e) {
                L.d(TAG, "交易成功" + e.toString());
                WaitDialog.dismiss();
                BaseResponseBean bean = JSON.parseObject(e.toString(), BaseResponseBean.class);
                if (bean.getCode() == 0){
                    getOrderInfo();
                } else {
                    ArmsUtil.makeText(GoodsOrderDetailActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object e) {
                L.d(TAG, "交易失败" + e.toString());
                WaitDialog.dismiss();
            }
        }));
    }

    /**
     * With no after-sale (0), the first button chats with the buyer. Any other value opens the
     * after-sale page, which matches the labels set in setToBeCompleted.
     */
    private void operate1Click(){
        if (afterSaleStatus == 0){
            jumpChat(imId);
        } else {
            jumpAfterSale();
        }
    }

    private void jumpAfterSale(){
        Intent intent = new Intent(this, DealAfterSaleActivity.class);
        intent.putExtra("afterSaleId", afterSaleId);
        startActivity(intent);
        ArmsUtil.jump(this);
    }

    private void initOrderIntro(){
        introAdapter = new OrderIntroAdapter();
        binding.rvInfo.setAdapter(introAdapter);
    }

    /**
     * Only a response with code 0 changes the screen. A nonzero code is ignored, and a failure is
     * only logged, so the previous state stays on screen.
     */
    private void getOrderInfo() {
        RequestParams params = new RequestParams();
        params.put("id", orderId);
        HttpClient.get(MRequest.get(UrlUtil.GOODS_ORDER_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object e) {
                L.d(TAG, "获取二手小店订单成功" + e.toString());
                GoodsOrderInfoBean bean = JSON.parseObject(e.toString(), GoodsOrderInfoBean.class);
                if (bean.getCode() == 0) {
                    binding.setOrder(bean.getData());
                    binding.executePendingBindings();
                    imId = "1_" + bean.getData().getUser().getId();
                    // Clearing first stops a reload after settlement or delivery from duplicating
                    // the order number and time rows.
                    list.clear();
                    list.add(new OrderIntroBean("订单号", bean.getData().getNo()));
                    list.add(new OrderIntroBean("下单时间", ArmsUtil.time2String(bean.getData().getCreateTime())));
                    // The avatar shows the buyer's picture, and the item image shows the ordered
                    // item's picture.
                    GlideUtil.setHeader(GoodsOrderDetailActivity.this, bean.getData().getUser().getAvatar(), binding.ivHeader);
                    GlideUtil.setHeader(GoodsOrderDetailActivity.this, bean.getData().getOrderItem().getPicUrl(), binding.ivImg);
                    // Appends the status-specific rows and then pushes the whole list to the
                    // adapter.
                    setNormalStatus(bean.getData());
                }
            }

            @Override
            public void onFailure(Object e) {
                L.d(TAG, "获取二手小店订单失败" + e.toString());
            }
        }));
    }

    /**
     * The cached fields are stored before the view is updated, so the next button click acts on
     * this load's values.
     */
    private void setNormalStatus(GoodsOrderInfoBean.Data data){
        afterSaleStatus = data.getOrderItem().getAfterSaleStatus();
        afterSaleId = data.getOrderItem().getAfterSaleId();
        status = data.getStatus();
        settlementStatus = data.getSettlementStatus();
        switch (data.getStatus()){
            // The default branch catches every status except 20, 30 and 40. It shows the unpaid
            // view and adds no extra rows, so only the order number and time appear.
            default:
                setPayment();
                break;
            // Awaiting delivery: the view depends on the after-sale state, and payment time and
            // account rows are added.
            case 20:
                setToBeCompleted(data);
                //付款时间、付款账号
                list.add(new OrderIntroBean("付款时间", ArmsUtil.time2String(data.getPayTime())));
                list.add(new OrderIntroBean("付款账号", data.getPayChannelName()));
                break;
            // Delivered: the view depends on the settlement state, and the finish time is also
            // listed.
            case 30:
                setCompleted(data.getSettlementStatus());
                //付款时间、付款账号、交货时间
                list.add(new OrderIntroBean("付款时间", ArmsUtil.time2String(data.getPayTime())));
                list.add(new OrderIntroBean("付款账号", data.getPayChannelName()));
                list.add(new OrderIntroBean("交货时间", ArmsUtil.time2String(data.getFinishTime())));
                break;
            case 40:
                setCanceled();
                //取消时间、取消原因
                list.add(new OrderIntroBean("取消时间", ArmsUtil.time2String(data.getCancelTime())));
                list.add(new OrderIntroBean("取消原因", data.getCancelReason()));
                break;
        }
        // The same list object is passed again on every load.
        introAdapter.setList(list);
    }

    private void setCanceled(){
        binding.ivStatus.setImageResource(R.drawable.icon_order_cancel);
        binding.tvStatus.setText("已取消");
        binding.tvTip.setText("您的订单已取消，期待您再次下单");
        // Hiding the bottom bar removes both action buttons for a cancelled order.
        binding.llBottom.setVisibility(View.GONE);
    }

    /**
     * Settlement 0 offers confirmation, 10 means in progress, and 20 means success. Any other
     * value is treated as failed and offers customer service; for example, 30 shows the failed
     * view.
     */
    private void setCompleted(int settlementStatus){
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvOperate1.setText("联系买家");
        if (settlementStatus == 0){
            binding.tvStatus.setText("待结算");
            binding.ivStatus.setImageResource(R.drawable.icon_visit);
            //确认结算、联系买家
            binding.tvOperate2.setVisibility(View.VISIBLE);
            binding.tvTip.setText("您的订单暂未结算，请点击确认结算");
            binding.tvOperate2.setText("确认结算");
        } else if (settlementStatus == 10){
            binding.tvStatus.setText("结算中");
            binding.ivStatus.setImageResource(R.drawable.icon_visit);
            //联系买家
            binding.tvTip.setText("您的订单结算中，请耐心等待");
            // Only the contact-buyer button remains while settlement is pending or done.
            binding.tvOperate2.setVisibility(View.GONE);
        } else if (settlementStatus == 20){
            binding.tvStatus.setText("结算成功");
            binding.ivStatus.setImageResource(R.drawable.icon_complete);
            //联系买家
            binding.tvTip.setText("您的订单结算成功，交易完成");
            binding.tvOperate2.setVisibility(View.GONE);
        } else {
            binding.tvStatus.setText("结算失败");
            binding.ivStatus.setImageResource(R.drawable.icon_order_cancel);
            //联系客服、联系买家
            binding.tvTip.setText("您的订单结算失败，请联系客服");
            binding.tvOperate2.setVisibility(View.VISIBLE);
            binding.tvOperate2.setText("联系客服");
        }
    }

    /**
     * After-sale 0 offers the delivery button. States 10 and 20 and any other value show refund
     * states in which only the after-sale button stays visible.
     */
    private void setToBeCompleted(GoodsOrderInfoBean.Data data){
        binding.tvOperate1.setVisibility(View.VISIBLE);
        // This reads the same value that setNormalStatus cached in afterSaleStatus, so the label
        // matches what operate1Click will do.
        if (data.getOrderItem().getAfterSaleStatus() == 0){
            binding.ivStatus.setImageResource(R.drawable.icon_visit);
            binding.tvStatus.setText("待交货");
            binding.tvTip.setText("请及时联系买家，交货时输入核销码");
            binding.tvOperate1.setText("联系买家");
            binding.tvOperate2.setText("我已交货");
            binding.tvOperate2.setVisibility(View.VISIBLE);
        } else if (data.getOrderItem().getAfterSaleStatus() == 10){
            binding.ivStatus.setImageResource(R.drawable.icon_visit);
            binding.tvStatus.setText("待退款");
            binding.tvTip.setText("买家发起了退款请求，请及时确认");
            binding.tvOperate1.setText("售后详情");
            binding.tvOperate2.setVisibility(View.GONE);
        } else if (data.getOrderItem().getAfterSaleStatus() == 20){
            binding.ivStatus.setImageResource(R.drawable.icon_complete);
            binding.tvStatus.setText("已退款");
            binding.tvTip.setText("退款金额已退还到买家账户");
            binding.tvOperate1.setText("售后详情");
            binding.tvOperate2.setVisibility(View.GONE);
        } else {
            binding.ivStatus.setImageResource(R.drawable.icon_order_cancel);
            binding.tvStatus.setText("退款失败");
            binding.tvTip.setText("您已拒绝买家的退款请求");
            binding.tvOperate1.setText("售后详情");
            binding.tvOperate2.setVisibility(View.GONE);
        }
        // The bar is shown after the buttons are set, whichever branch ran.
        binding.llBottom.setVisibility(View.VISIBLE);
    }

    /**
     * The unpaid state has no seller action, so the bottom bar is hidden. tvTip is not changed
     * here.
     */
    private void setPayment(){
        binding.ivStatus.setImageResource(R.drawable.icon_visit);
        binding.tvStatus.setText("待付款");
        binding.llBottom.setVisibility(View.GONE);
    }
}
