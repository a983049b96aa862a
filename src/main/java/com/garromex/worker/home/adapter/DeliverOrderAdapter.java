/*
 * Shows delivery orders with creation time, recycle bin name, avatar, address, total price and a
 * status label. The label's color and the visible sections follow the order status and, for
 * finished orders, the settlement status. The full convert sets every field, while the payload
 * overload redraws only the status-dependent views, so a partial refresh leaves the image and
 * other texts untouched. Both methods repeat the same branching, so a new status code has to be
 * handled in both.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.DeliverListBean;
import com.garromex.worker.util.ArmsUtil;
import com.garromex.worker.util.GlideUtil;

import java.util.List;

public class DeliverOrderAdapter extends BaseQuickAdapter<DeliverListBean.Data.Deliver, BaseViewHolder> {

    public DeliverOrderAdapter() {
        super(R.layout.item_deliver_order);
    }

    /**
     * With an empty payload list the superclass overload handles the bind. Any payload, whatever
     * its content, triggers only the status redraw below.
     */
    @Override
    protected void convert(BaseViewHolder holder, DeliverListBean.Data.Deliver item, List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads);
        } else {
            // Status 0 shows the operation block and hides both the price block and the confirm
            // button.
            if (item.getStatus() == 0) {
                holder.setText(R.id.tv_status, "待核单");
                holder.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
                holder.setGone(R.id.ll_price, true);
                holder.setGone(R.id.ll_operate, false);
                holder.setGone(R.id.tv_confirm, true);
            } else if (item.getStatus() == 10) {
                holder.setText(R.id.tv_status, "已完成");
                holder.setTextColorRes(R.id.tv_status, R.color.c_425117);
                holder.setGone(R.id.ll_price, false);
                holder.setGone(R.id.ll_operate, true);
                holder.setGone(R.id.tv_confirm, false);

                // Only settlement status 0 gets the shape_c5e861_10 background. Statuses 10, 20
                // and any other value share shape_eefcde_10 and differ only in text.
                if (item.getSettlementStatus() == 0) {
                    holder.setBackgroundResource(R.id.tv_confirm, R.drawable.shape_c5e861_10);
                    holder.setText(R.id.tv_confirm, "确认结算");
                } else if (item.getSettlementStatus() == 10) {
                    holder.setBackgroundResource(R.id.tv_confirm, R.drawable.shape_eefcde_10);
                    holder.setText(R.id.tv_confirm, "结算中");
                } else if (item.getSettlementStatus() == 20) {
                    holder.setBackgroundResource(R.id.tv_confirm, R.drawable.shape_eefcde_10);
                    holder.setText(R.id.tv_confirm, "结算成功");
                } else {
                    holder.setBackgroundResource(R.id.tv_confirm, R.drawable.shape_eefcde_10);
                    holder.setText(R.id.tv_confirm, "结算失败");
                }

            } else {
                // Any status other than 0 or 10 hides all three blocks and greys the label.
                holder.setGone(R.id.ll_price, true);
                holder.setGone(R.id.ll_operate, true);
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColorRes(R.id.tv_status, R.color.c_4D4D4D);
                holder.setGone(R.id.tv_confirm, true);
            }
        }
    }

    /**
     * getRecycleBin() must be non-null, since its name, avatar and address are read without a
     * check.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeliverListBean.Data.Deliver item) {
        helper.setText(R.id.tv_time, "创建时间：" + ArmsUtil.getYMDHMS(item.getCreateTime()));
        helper.setText(R.id.tv_title, item.getRecycleBin().getRecycleBinName());
        // The total is shown as String.valueOf of the value with no currency text, inside
        // ll_price, which is visible only for status 10.
        helper.setText(R.id.tv_price, String.valueOf(item.getTotalPrice()));
        GlideUtil.setImage(getContext(), item.getRecycleBin().getAvatar(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_address, item.getRecycleBin().getAddress());
        // This uses the same mapping as the payload overload: 0 shows ll_operate, 10 shows
        // ll_price and tv_confirm, and any other status hides all three.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_status, "待核单");
            helper.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
            helper.setGone(R.id.ll_price, true);
            helper.setGone(R.id.ll_operate, false);
            helper.setGone(R.id.tv_confirm, true);
        } else if (item.getStatus() == 10) {
            helper.setText(R.id.tv_status, "已完成");
            helper.setTextColorRes(R.id.tv_status, R.color.c_425117);
            helper.setGone(R.id.ll_price, false);
            helper.setGone(R.id.ll_operate, true);
            helper.setGone(R.id.tv_confirm, false);

            if (item.getSettlementStatus() == 0) {
                helper.setBackgroundResource(R.id.tv_confirm, R.drawable.shape_c5e861_10);
                helper.setText(R.id.tv_confirm, "确认结算");
            } else if (item.getSettlementStatus() == 10) {
                helper.setBackgroundResource(R.id.tv_confirm, R.drawable.shape_eefcde_10);
                helper.setText(R.id.tv_confirm, "结算中");
            } else if (item.getSettlementStatus() == 20) {
                helper.setBackgroundResource(R.id.tv_confirm, R.drawable.shape_eefcde_10);
                helper.setText(R.id.tv_confirm, "结算成功");
            } else {
                helper.setBackgroundResource(R.id.tv_confirm, R.drawable.shape_eefcde_10);
                helper.setText(R.id.tv_confirm, "结算失败");
            }
        } else {
            helper.setGone(R.id.ll_price, true);
            helper.setGone(R.id.ll_operate, true);
            helper.setText(R.id.tv_status, "已取消");
            helper.setTextColorRes(R.id.tv_status, R.color.c_4D4D4D);
            helper.setGone(R.id.tv_confirm, true);
        }
    }
}
