/*
 * Binds one order per row of the order list. convert picks a full layout for publish type 1 and a
 * reduced business-opportunity layout for anything else. It then fills the flags, titles, remark,
 * an image strip and a payment-method label. Because rows are recycled, each branch sets every
 * visibility it depends on rather than relying on layout defaults.
 */
package com.garromex.worker.order.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.util.ArmsUtil;

import java.util.stream.Collectors;

public class AllOrderAdapter extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> {

    public AllOrderAdapter() {
        super(R.layout.item_all_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailBean data) {
        // Publish type 1 gets price, titles and time rows; any other value hides them through
        // setPointOrder.
        if (data.getPublishType() == 1) {
            setOrderType(helper, data);
        } else {
            setPointOrder(helper);
        }
        // setGone with true hides the view, so the private icon is hidden when isPrivate is 0 and
        // the free tag when isFree is 0.
        helper.setGone(R.id.iv_private, data.getIsPrivate() == 0);
        helper.setGone(R.id.tv_free, data.getIsFree() == 0);
        helper.setText(R.id.tv_title, data.getCategoryNames());
        helper.setText(R.id.tv_remark, "备注：" + data.getBuyerRemark());
        if (data.getType() == 1) {
            helper.setText(R.id.tv_sub_title, data.getCategoryNames());
        } else {
            // Products are joined as name and unit count separated by "/", so two products give
            // text like "Paper 3/Iron 2".
            String s = data.getProducts().stream()
                    .map(p -> p.getGoodsName() + " " + p.getUnitCount())
                    .collect(Collectors.joining("/"));
            helper.setText(R.id.tv_sub_title, s);
        }

        // A new image adapter and horizontal layout manager are created on every bind, so a
        // recycled row never keeps the previous order's images.
        OrderImgAdapter imgAdapter = new OrderImgAdapter();
        RecyclerView rvImg = helper.getView(R.id.rv_img);
        rvImg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setList(data.getImages());

        // Known channel codes map to a readable label; any other code is shown as it is.
        if ("wx".equals(data.getPayChannelCode())) {
            helper.setText(R.id.tv_pay_way, "支付方式：微信支付");
        } else if ("alipay".equals(data.getPayChannelCode())) {
            helper.setText(R.id.tv_pay_way, "支付方式：支付宝");
        } else if ("wallet".equals(data.getPayChannelCode())) {
            helper.setText(R.id.tv_pay_way, "支付方式：账户余额");
        } else if ("mock".equals(data.getPayChannelCode())) {
            helper.setText(R.id.tv_pay_way, "支付方式：现金支付");
        } else {
            helper.setText(R.id.tv_pay_way, "支付方式：" + data.getPayChannelCode());
        }
    }

    /**
     * Hides the price, title, time and payment rows. setOrderType shows them again when a recycled
     * row is rebound to a regular order.
     */
    private void setPointOrder(@NonNull BaseViewHolder helper) {
        helper.setText(R.id.tv_type, "商机订单");
        helper.setGone(R.id.ll_price, true);
        helper.setGone(R.id.tv_title, true);
        helper.setGone(R.id.tv_sub_title, true);
        helper.setGone(R.id.ll_time, true);
        helper.setGone(R.id.tv_pay_way, true);
    }

    private void setOrderType(@NonNull BaseViewHolder helper, OrderDetailBean data) {
        helper.setGone(R.id.ll_price, false);
        helper.setGone(R.id.tv_title, false);
        helper.setGone(R.id.tv_sub_title, false);
        // A booking time of 0 hides the time row, though the text is still formatted.
        helper.setGone(R.id.ll_time, data.getBookingTime() == 0);
        helper.setText(R.id.tv_time, ArmsUtil.formatReserveTime(data.getBookingTime()));
        // Type 1 is labelled a recycle order and any other type a service order.
        if (data.getType() == 1) {
            helper.setText(R.id.tv_time_title, "预约时间");
            helper.setText(R.id.tv_type, "回收订单");
            // Free orders show only the status text, with the price hidden by the setGone below.
            // Order status 4 shows the paid total, and any other status shows the estimate.
            if (data.getIsFree() == 1) {
                helper.setText(R.id.tv_status, "免费");
            } else if (data.getOrderStatus() == 4) {
                helper.setText(R.id.tv_price, "￥" + data.getTotalPayPrice());
                helper.setText(R.id.tv_status, "核单金额");
            } else {
                helper.setText(R.id.tv_price, "￥" + data.getEstimatedPrice());
                helper.setText(R.id.tv_status, "预估金额");
            }
            helper.setGone(R.id.tv_price, data.getIsFree() != 0);
            helper.setGone(R.id.tv_pay_way, false);
        } else {
            helper.setGone(R.id.tv_pay_way, true);
            if (data.getIsHomeService() == 1) {
                helper.setText(R.id.tv_time_title, "上门时间");
            } else {
                helper.setText(R.id.tv_time_title, "预约时间");
            }
            helper.setText(R.id.tv_type, "服务订单");
            helper.setGone(R.id.tv_price, false);
            if (data.getOrderStatus() == 4) {
                helper.setText(R.id.tv_status, "最终金额");
                // For order status 4 the service fee is taken off the paid total: 120 paid with a
                // fee of 20 shows 100.
                helper.setText(R.id.tv_price, "￥" + (data.getTotalPayPrice() - data.getServiceFee()));
            } else {
                helper.setText(R.id.tv_status, "报价金额");
                helper.setText(R.id.tv_price, "￥" + data.getTotalPrice());
            }
        }
    }
}
