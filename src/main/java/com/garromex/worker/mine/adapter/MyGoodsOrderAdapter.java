/*
 * Binds goods orders: the buyer header, the item, the pay price, a coloured status label and up to
 * two action buttons. The after-sale status decides first, and only when it is 0 does the order
 * status choose the row.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.MyOrderBean;
import com.garromex.worker.util.GlideUtil;

/**
 * 我的商品订单
 */
public class MyGoodsOrderAdapter extends BaseQuickAdapter<MyOrderBean.Data.Order, BaseViewHolder> {

    public MyGoodsOrderAdapter() {
        super(R.layout.item_my_goods_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.Data.Order item) {
        GlideUtil.setImage(getContext(), item.getUser().getAvatar(), helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_name, item.getUser().getNickname());

        GlideUtil.setImage(getContext(), item.getOrderItem().getPicUrl(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getOrderItem().getSpuName());
        helper.setText(R.id.tv_price, "￥" + item.getOrderItem().getPrice());

        helper.setText(R.id.tv_final, item.getPayPrice());

        // After-sale status 0 uses the order status. Any other value uses the refund branch below,
        // whatever the order status is.
        if (item.getOrderItem().getAfterSaleStatus() == 0) {
            // Status 0 hides the first button and leaves only the details button.
            if (item.getStatus() == 0) {
                helper.setText(R.id.tv_status, "待付款");
                helper.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
                helper.setGone(R.id.tv_operate1, true);
                helper.setText(R.id.tv_operate2, "查看详情");
                helper.setGone(R.id.tv_operate2, false);
            } else if (item.getStatus() == 20) {
                helper.setText(R.id.tv_status, "待交货");
                helper.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
                helper.setGone(R.id.tv_operate1, false);
                helper.setText(R.id.tv_operate1, "联系买家");
                helper.setGone(R.id.tv_operate2, false);
                helper.setText(R.id.tv_operate2, "我已交货");
            } else if (item.getStatus() == 30) {
                helper.setText(R.id.tv_status, "交易成功");
                helper.setTextColorRes(R.id.tv_status, R.color.c_425117);
                helper.setText(R.id.tv_operate1, "联系买家");
                helper.setGone(R.id.tv_operate1, false);
                helper.setText(R.id.tv_operate2, "确认结算");
                // Example: `settlementStatus` 1 hides the settle button, so only contact-buyer
                // remains.
                helper.setGone(R.id.tv_operate2, item.getSettlementStatus() != 0);
            } else {
                // Every other order status falls here and is shown as cancelled, with only the
                // details button.
                helper.setText(R.id.tv_status, "已取消");
                helper.setTextColorRes(R.id.tv_status, R.color.c_4D4D4D);
                helper.setGone(R.id.tv_operate1, true);
                helper.setText(R.id.tv_operate2, "查看详情");
                helper.setGone(R.id.tv_operate2, false);
            }
        } else {
            // Each of the refund states shows both the refund-details button and the details
            // button, and they differ only in label and colour.
            if (item.getOrderItem().getAfterSaleStatus() == 10) {
                helper.setText(R.id.tv_status, "待退款");
                helper.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
                helper.setGone(R.id.tv_operate1, false);
                helper.setText(R.id.tv_operate1, "退款详情");
                helper.setGone(R.id.tv_operate2, false);
                helper.setText(R.id.tv_operate2, "查看详情");
            } else if (item.getOrderItem().getAfterSaleStatus() == 20) {
                helper.setText(R.id.tv_status, "已退款");
                helper.setTextColorRes(R.id.tv_status, R.color.c_4D4D4D);
                helper.setGone(R.id.tv_operate1, false);
                helper.setText(R.id.tv_operate1, "退款详情");
                helper.setGone(R.id.tv_operate2, false);
                helper.setText(R.id.tv_operate2, "查看详情");
            } else {
                helper.setText(R.id.tv_status, "已拒绝退款");
                helper.setTextColorRes(R.id.tv_status, R.color.c_4D4D4D);
                helper.setGone(R.id.tv_operate1, false);
                helper.setText(R.id.tv_operate1, "退款详情");
                helper.setGone(R.id.tv_operate2, false);
                helper.setText(R.id.tv_operate2, "查看详情");
            }
        }
    }
}
