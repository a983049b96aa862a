/*
 * Shows an order's details as rows of label and value: each OrderIntroBean fills one
 * item_order_intro row, its title on the left text and its content on the right.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.OrderIntroBean;

/**
 * 商品订单详情信息
 */
public class OrderIntroAdapter extends BaseQuickAdapter<OrderIntroBean, BaseViewHolder> {

    public OrderIntroAdapter() {
        super(R.layout.item_order_intro);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderIntroBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_value, item.getContent());
    }
}
