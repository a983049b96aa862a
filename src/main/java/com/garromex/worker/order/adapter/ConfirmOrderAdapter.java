/*
 * Fills one item_confirm_info row per GoodsBean for the order-confirmation list: title, category,
 * unit, price and quantity. A null bean, or null or zero fields, fall back to blank text or a
 * fixed unit placeholder, so a recycled row never keeps the previous item's values.
 */
package com.garromex.worker.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.price.bean.GoodsBean;

public class ConfirmOrderAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public ConfirmOrderAdapter() {
        super(R.layout.item_confirm_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsBean goodsBean) {
        // Rows are numbered from 1 using the holder's layout position, so the first row shows the
        // label followed by 1.
        baseViewHolder.setText(R.id.tv_title, "核单类目" + (baseViewHolder.getLayoutPosition() + 1));
        if (goodsBean != null && goodsBean.getGoodsName() != null) {
            baseViewHolder.setText(R.id.tv_category, goodsBean.getGoodsName());
        } else {
            baseViewHolder.setText(R.id.tv_category, "");
        }


        // Unit and price are shown only when the price is non-zero; the price text is the price
        // followed by a per-unit separator and the unit.
        if (goodsBean != null && goodsBean.getGoodsPrice() != 0) {
            baseViewHolder.setText(R.id.tv_unit, goodsBean.getGoodsUnit());
            baseViewHolder.setText(R.id.tv_price, goodsBean.getGoodsPrice() + "元/" + goodsBean.getGoodsUnit());
        } else {
            baseViewHolder.setText(R.id.tv_unit, "单位");
            baseViewHolder.setText(R.id.tv_price, "");
        }

        // The quantity is a boxed value, so it is checked for null before the zero test; a missing
        // or zero quantity leaves the field empty.
        if (goodsBean != null && goodsBean.getTotalNum() != null && goodsBean.getTotalNum() != 0) {
            baseViewHolder.setText(R.id.tv_num, String.valueOf(goodsBean.getTotalNum()));
        } else {
            baseViewHolder.setText(R.id.tv_num, "");
        }
    }
}
