/*
 * Shows goods orders using only the first line item's picture, name, properties, unit price and
 * count, plus the order's pay price. A status code chooses the label, colour, caption, and the
 * action button's text and background. A bind that carries a non-empty payload list redraws only
 * that status part and leaves the image and text fields as they are.
 */
package com.garromex.worker.materiel.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.materiel.bean.GoodsOrderBean;
import com.garromex.worker.util.GlideUtil;

import java.util.List;

public class GoodsOrderAdapter extends BaseQuickAdapter<GoodsOrderBean.Data.Order, BaseViewHolder> {
    public GoodsOrderAdapter() {
        super(R.layout.item_material_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsOrderBean.Data.Order item, @NonNull List<?> payloads) {
        // A non-empty payload list marks a partial refresh, so only the status views are redrawn.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads);
        } else {
            setOrderStatus(holder, item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsOrderBean.Data.Order item) {
        // Each order must carry at least one item: only item 0 is read, and get(0) on an empty
        // list throws.
        GlideUtil.setImage(getContext(), item.getItems().get(0).getPicUrl(),
                holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_no, "订单号 " + item.getNo());
        holder.setText(R.id.tv_name, item.getItems().get(0).getSpuName());
        String s = item.getItems().get(0).getProperties().toString();
        // Drops the first and last character of the properties' string form, so "[Red, L]" becomes
        // "Red, L".
        holder.setText(R.id.tv_norm, s.substring(1, s.length() - 1));
        holder.setText(R.id.tv_price, "￥" + item.getItems().get(0).getPrice());
        holder.setText(R.id.tv_count, "x" + item.getItems().get(0).getCount());
        // The pay price is shown as its plain string form without the yuan sign the unit price
        // gets.
        holder.setText(R.id.tv_final_price, String.valueOf(item.getPayPrice()));
        setOrderStatus(holder, item);
    }

    /**
     * Any status other than 0, 10, 20 or 30, such as 40 or -1, falls to the last branch. Every
     * branch sets all five views, so a recycled row keeps nothing from the order it showed before.
     */
    private void setOrderStatus(@NonNull BaseViewHolder holder, GoodsOrderBean.Data.Order item) {
        if (item.getStatus() == 0) {//待付款
            holder.setText(R.id.tv_status, "待付款");
            holder.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
            holder.setText(R.id.tv_title, "需付款");
            holder.setText(R.id.tv_operate, "立即付款");
            holder.setBackgroundResource(R.id.tv_operate, R.drawable.shape_c5e861_10);
        } else if (item.getStatus() == 10) {//待发货
            holder.setText(R.id.tv_status, "待发货");
            holder.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
            holder.setText(R.id.tv_title, "已付款");
            holder.setText(R.id.tv_operate, "查看详情");
            holder.setBackgroundResource(R.id.tv_operate, R.drawable.stroke_eeeeee_10);
        } else if (item.getStatus() == 20) {//已发货
            holder.setText(R.id.tv_status, "已发货");
            holder.setTextColorRes(R.id.tv_status, R.color.c_FF7A00);
            holder.setText(R.id.tv_title, "已付款");
            holder.setText(R.id.tv_operate, "确认收货");
            holder.setBackgroundResource(R.id.tv_operate, R.drawable.shape_c5e861_10);
        } else if (item.getStatus() == 30) {//已完成
            holder.setText(R.id.tv_status, "已完成");
            holder.setTextColorRes(R.id.tv_status, R.color.c_425117);
            holder.setText(R.id.tv_title, "已付款");
            holder.setText(R.id.tv_operate, "查看详情");
            holder.setBackgroundResource(R.id.tv_operate, R.drawable.stroke_eeeeee_10);
        } else {//已取消
            holder.setText(R.id.tv_status, "已取消");
            holder.setTextColorRes(R.id.tv_status, R.color.c_425117);
            holder.setText(R.id.tv_title, "需付款");
            holder.setText(R.id.tv_operate, "查看详情");
            holder.setBackgroundResource(R.id.tv_operate, R.drawable.stroke_eeeeee_10);
        }
    }

}
