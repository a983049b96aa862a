/*
 * Binds recycling categories on the order-check screen with quantity, unit price and line total.
 * The full convert also loads the image and name. The payload overload redraws only the quantity,
 * unit and total, so a changed quantity can refresh a row without reloading its image.
 */
package com.garromex.worker.order.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.SecondCategoryBean;
import com.garromex.worker.util.GlideUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单核对分类适配器
 */
public class CheckCategoryAdapter extends BaseQuickAdapter<SecondCategoryBean.Data.Category, BaseViewHolder> {

    public CheckCategoryAdapter() {
        super(R.layout.item_check_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondCategoryBean.Data.Category item, @NonNull List<?> payloads) {
        // An empty payload list is passed to the base class instead of doing the partial redraw
        // below.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads);
            return;
        }

        holder.setText(R.id.tv_weight, item.getTotalNum());
        holder.setText(R.id.tv_unit, item.getGoodsUnit());
        // An empty quantity shows a placeholder total and skips new BigDecimal, which throws on an
        // empty string.
        if (TextUtils.isEmpty(item.getTotalNum())) {
            holder.setText(R.id.tv_total_price, "-元");
        } else {
            BigDecimal weight = new BigDecimal(item.getTotalNum());
            // A custom price is used when it is set and nonzero. For example, quantity "2.5" at
            // 4.00 gives 10.000, because BigDecimal multiplication adds the two scales.
            if (item.getGoodsPriceCustom() != null && item.getGoodsPriceCustom().doubleValue() != 0) {
                holder.setText(R.id.tv_total_price, weight.multiply(item.getGoodsPriceCustom()) + "元");
            } else {
                holder.setText(R.id.tv_total_price, weight.multiply(item.getGoodsPrice()) + "元");
            }

        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SecondCategoryBean.Data.Category data) {
        GlideUtil.setImage(getContext(), data.getImageUrl(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, data.getGoodsName());
        helper.setText(R.id.tv_weight, data.getTotalNum());
        helper.setText(R.id.tv_unit, data.getGoodsUnit());
        if (TextUtils.isEmpty(data.getTotalNum())) {
            helper.setText(R.id.tv_total_price, "-元");
        } else {
            BigDecimal weight = new BigDecimal(data.getTotalNum());
            if (data.getGoodsPriceCustom() != null && data.getGoodsPriceCustom().doubleValue() != 0) {
                helper.setText(R.id.tv_total_price, weight.multiply(data.getGoodsPriceCustom()) + "元");
            } else {
                helper.setText(R.id.tv_total_price, weight.multiply(data.getGoodsPrice()) + "元");
            }

        }
        // The unit price follows the same custom-over-default rule as the total.
        if (data.getGoodsPriceCustom() != null && data.getGoodsPriceCustom().doubleValue() != 0) {
            helper.setText(R.id.tv_price, data.getGoodsPriceCustom().toString() + "元/" + data.getGoodsUnit());
        } else {
            helper.setText(R.id.tv_price, data.getGoodsPrice() + "元/" + data.getGoodsUnit());
        }
    }
}
