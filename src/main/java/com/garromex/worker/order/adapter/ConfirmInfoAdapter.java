/*
 * Lists each confirmed goods line with name, quantity, unit price, total and discount, striping
 * the rows by position.
 */
package com.garromex.worker.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.CheckInfoBean;

/**
 * 订单确认适配器
 */
public class ConfirmInfoAdapter extends BaseQuickAdapter<CheckInfoBean.Data.GoodsData, BaseViewHolder> {

    public ConfirmInfoAdapter() {
        super(R.layout.item_order_confirm);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckInfoBean.Data.GoodsData item) {
        holder.setText(R.id.tv_name, item.getGoodsName());
        holder.setText(R.id.tv_num, item.getTotalNum() + item.getGoodsUnit());
        holder.setText(R.id.tv_unit_price, item.getGoodsPrice() + "元/" + item.getGoodsUnit());
        holder.setText(R.id.tv_price, item.getTotalPrice() + "元");
        // The ratio is divided by 10 for display, and the label is hidden when that result is 10,
        // as with a ratio of 100.
        holder.setText(R.id.tv_discount, item.getDiscountRatio() / 10 + "折");
        holder.setGone(R.id.tv_discount, item.getDiscountRatio() / 10 == 10);
        // Even positions get white and odd ones a light colour. Both branches set a colour, so
        // recycled rows always get the right one.
        if (holder.getLayoutPosition() % 2 == 0) {
            holder.setBackgroundResource(R.id.ll_parent, R.color.white);
        } else {
            holder.setBackgroundResource(R.id.ll_parent, R.color.c_F8F9F5);
        }
    }
}
