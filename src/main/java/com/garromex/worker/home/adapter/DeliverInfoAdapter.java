/*
 * Lists the goods of a delivery as rows of name, quantity, unit price and total price. It hides
 * the discount view and stripes the rows.
 */
package com.garromex.worker.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.DeliverInfoBean;

public class DeliverInfoAdapter extends BaseQuickAdapter<DeliverInfoBean.Data.OrderGoodsList, BaseViewHolder> {

    public DeliverInfoAdapter() {
        super(R.layout.item_order_confirm);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliverInfoBean.Data.OrderGoodsList item) {
        helper.setText(R.id.tv_name, item.getGoodsName());
        // The goods unit is appended to the quantity here and, after the price, to the per-unit
        // label on the next line.
        helper.setText(R.id.tv_num, item.getRealTotalNum() + item.getGoodsUnit());
        helper.setText(R.id.tv_unit_price, item.getWarehousePrice() + "元/" + item.getGoodsUnit());
        helper.setText(R.id.tv_price, item.getRealTotalPrice() + "元");
        helper.setGone(R.id.tv_discount, true);

        // Even layout positions get white and odd ones the c_F8F9F5 color, so rows 0, 1, 2 show
        // white, tinted, white.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundResource(R.id.ll_parent, R.color.white);
        } else {
            helper.setBackgroundResource(R.id.ll_parent, R.color.c_F8F9F5);
        }
    }
}
