/*
 * Lists an order's products as rows of goods name and unit count, showing no more than four.
 */
package com.garromex.worker.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.order.bean.OrderDetailBean;

public class OrderCategoryAdapter extends BaseQuickAdapter<
        OrderDetailBean.Products, BaseViewHolder> {
    public OrderCategoryAdapter() {
        super(R.layout.item_order_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailBean.Products item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        helper.setText(R.id.tv_value, item.getUnitCount());
    }

    // Shows at most four products.
    @Override
    public int getItemCount() {
        // Entries past the fourth stay in the data but are never bound; an empty list gives no
        // rows.
        return Math.min(getData().size(), 4);
    }
}
