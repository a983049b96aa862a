/*
 * Binds each violation record to a row showing its description, deduction amount, an order-type
 * label, its creation time through ArmsUtil.getYMD, and an appeal status. Status 0 shows a filled
 * button-style label. Statuses 1 and 10 show plain orange text. Any other value shows grey text
 * and reveals the audit reason.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.ViolateListBean;
import com.garromex.worker.util.ArmsUtil;

public class ViolateAdapter extends BaseQuickAdapter<ViolateListBean.Data.Violate, BaseViewHolder> {
    public ViolateAdapter() {
        super(R.layout.item_violate_explain);
    }

    @Override
    protected void convert(BaseViewHolder holder, ViolateListBean.Data.Violate item) {
        holder.setText(R.id.tv_title, item.getDescription());
        holder.setText(R.id.tv_price, item.getDeductionAmount());
        // Order type 1 gets the first label; every other value, including unknown ones, gets the
        // second.
        if (item.getOrderType() == 1) {
            holder.setText(R.id.tv_type, "回收订单");
        } else {
            holder.setText(R.id.tv_type, "服务订单");
        }
        // Each branch sets the reason visibility and the status text, color and background, so a
        // recycled row never keeps the look of a different status.
        if (item.getAppealStatus() == 0) {
            holder.setGone(R.id.tv_reason, true);
            holder.setText(R.id.tv_status, "申诉");
            holder.setTextColorRes(R.id.tv_status, R.color.c_111111);
            holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_c5e861_8);
        } else if (item.getAppealStatus() == 1) {
            holder.setGone(R.id.tv_reason, true);
            holder.setText(R.id.tv_status, "申诉中");
            holder.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
            // Clearing the background removes the filled style that status 0 may have put on this
            // recycled view.
            holder.getView(R.id.tv_status).setBackground(null);
        } else if (item.getAppealStatus() == 10) {
            holder.setGone(R.id.tv_reason, true);
            holder.setText(R.id.tv_status, "申诉成功");
            holder.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
            holder.getView(R.id.tv_status).setBackground(null);
        } else {
            // The reason is shown only in this fallback branch, which covers any status other than
            // 0, 1 and 10.
            holder.setGone(R.id.tv_reason, false);
            holder.setText(R.id.tv_reason, item.getAuditReason());
            holder.setText(R.id.tv_status, "申诉失败");
            holder.setTextColorRes(R.id.tv_status, R.color.c_4D4D4D);
            holder.getView(R.id.tv_status).setBackground(null);
        }
        holder.setText(R.id.tv_time, ArmsUtil.getYMD(item.getCreateTime()));
    }
}
