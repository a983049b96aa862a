/*
 * Shows the detail of one delivery order, using the id from the "orderId" extra, and lets the user
 * confirm its settlement. getOrderInfo fetches the order and fills the image, the times, the bound
 * fields, the goods list and the status views. Only status 10 shows the bottom bar and records
 * settlementStatus, which the confirm button checks before acting. Confirming posts to the settle
 * URL with the id appended and, on success, reloads the details so the button reflects the
 * server's new state.
 */
package com.garromex.worker.home.activity;

import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.garromex.worker.R;
import com.garromex.worker.base.activity.BaseActivity;
import com.garromex.worker.base.bean.BaseResponseBean;
import com.garromex.worker.databinding.ActivityDeliverDetailBinding;
import com.garromex.worker.home.adapter.DeliverInfoAdapter;
import com.garromex.worker.home.bean.DeliverInfoBean;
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

public class DeliverDetailActivity extends BaseActivity {

    private final String TAG = "DeliverDetailActivity";
    private ActivityDeliverDetailBinding binding;
    private DeliverInfoAdapter infoAdapter;
    private int orderId;
    /**
     * Defaults to 0 and is assigned only for status-10 orders. The confirm click does anything
     * only while the value is 0.
     */
    private long settlementStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliver_detail;
    }

    @Override
    protected void initView() {
        binding = (ActivityDeliverDetailBinding) parents;
        // If the extra is missing, orderId is 0 and both requests are sent with id 0.
        orderId = getIntent().getIntExtra("orderId", 0);
        initCategory();
        getOrderInfo();
    }

    private void initCategory() {
        infoAdapter = new DeliverInfoAdapter();
        binding.rvCategory.setAdapter(infoAdapter);
    }

    @Override
    protected void initEvent() {
        binding.ibBack.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> {
            if (settlementStatus == 0) {
                // Any non-zero status (settling, settled or failed) makes the button inert.
                confirmSettle();
            }
        });
    }

    private void confirmSettle() {
        WaitDialog.show("");
        // The order id is appended to the URL path rather than sent as a parameter; for example,
        // id 42 gives CONFIRM_SETTLE followed by "42".
        HttpClient.post(MRequest.post(UrlUtil.CONFIRM_SETTLE + orderId), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG, "订单评价成功" + obj.toString());
                BaseResponseBean bean = JSON.parseObject(obj.toString(), BaseResponseBean.class);
                WaitDialog.dismiss();
                if (bean.getCode() == 0) {
                    // The details are reloaded rather than patched locally, so settlementStatus
                    // and the button style come from the server's current data.
                    getOrderInfo();
                    ArmsUtil.makeText(DeliverDetailActivity.this, "确认订单已结算成功");
                } else {
                    ArmsUtil.makeText(DeliverDetailActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "订单评价失败" + msg.toString());
                WaitDialog.dismiss();
                ArmsUtil.makeText(DeliverDetailActivity.this, "确认订单已结算失败");
            }
        }));
    }

    private void getOrderInfo() {
        RequestParams params = new RequestParams();
        params.put("id", orderId);
        HttpClient.get(MRequest.get(UrlUtil.DELIVER_INFO, params), new CallBack(new CallBackListener() {
            @Override
            public void onSuccess(Object obj) {
                L.d(TAG, "入库订单详情获取成功" + obj.toString());
                DeliverInfoBean bean = JSON.parseObject(obj.toString(), DeliverInfoBean.class);
                if (bean.getCode() == 0) {
                    GlideUtil.setImage(DeliverDetailActivity.this, bean.getData().getRecycleBin().getAvatar(), binding.ivImg);
                    binding.tvPlaceTime.setText(ArmsUtil.getYMDHMS(bean.getData().getCreateTime()));
                    // The data is set on the binding, and executePendingBindings applies it right
                    // away instead of at the next frame.
                    binding.setInfo(bean.getData());
                    binding.executePendingBindings();
                    infoAdapter.setList(bean.getData().getOrderGoodsList());
                    // Status 10 is shown as completed, and every other status is shown as
                    // cancelled.
                    if (bean.getData().getStatus() == 10) {
                        binding.tvStatus.setText("已完成");
                        binding.tvTip.setText("订单已核验完成");
                        binding.tvTimeTitle.setText("核单时间");
                        binding.tvConfirmTime.setText(ArmsUtil.getYMDHMS(bean.getData().getCompleteTime()));
                        binding.llBottom.setVisibility(View.VISIBLE);
                        // The value is stored before the button is styled, so the click handler in
                        // initEvent sees the same status the label shows.
                        settlementStatus = bean.getData().getSettlementStatus();
                        // Status 0 gets the active "confirm settlement" style, 10 reads as
                        // settling and 20 as settled. Any other value falls through to the failed
                        // label; for example, 30 shows "结算失败".
                        if (bean.getData().getSettlementStatus() == 0) {
                            binding.tvConfirm.setText("确认结算");
                            binding.tvConfirm.setBackgroundResource(R.drawable.shape_c5e861_10);
                        } else if (bean.getData().getSettlementStatus() == 10) {
                            binding.tvConfirm.setText("结算中");
                            binding.tvConfirm.setBackgroundResource(R.drawable.shape_eefcde_10);
                        } else if (bean.getData().getSettlementStatus() == 20) {
                            binding.tvConfirm.setText("结算成功");
                            binding.tvConfirm.setBackgroundResource(R.drawable.shape_eefcde_10);
                        } else {
                            binding.tvConfirm.setText("结算失败");
                            binding.tvConfirm.setBackgroundResource(R.drawable.shape_eefcde_10);
                        }
                    } else {
                        // The cancelled branch leaves the bottom bar as it is and does not touch
                        // settlementStatus.
                        binding.tvStatus.setText("已取消");
                        binding.tvTip.setText("订单已取消");
                        binding.tvTimeTitle.setText("取消时间");
                        binding.tvConfirmTime.setText(ArmsUtil.getYMDHMS(bean.getData().getCancelTime()));
                    }
                }
            }

            @Override
            public void onFailure(Object msg) {
                L.d(TAG, "入库订单详情获取失败" + msg.toString());
            }
        }));
    }

}
