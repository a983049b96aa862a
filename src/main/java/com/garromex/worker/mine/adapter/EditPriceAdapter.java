/*
 * Binds price-adjustment categories, each showing image, name, base price per unit and custom
 * price. It supports a partial rebind that only refreshes the custom price.
 */
package com.garromex.worker.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.SecondCategoryBean;
import com.garromex.worker.util.GlideUtil;

import java.util.List;

/**
 * 调价品类列表
 */
public class EditPriceAdapter extends BaseQuickAdapter<SecondCategoryBean.Data.Category, BaseViewHolder> {

    public EditPriceAdapter() {
        super(R.layout.item_edit_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondCategoryBean.Data.Category item, @NonNull List<?> payloads) {
        // With no payload the superclass falls through to the full `convert`, and any payload
        // triggers the cheap path below.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads);
        } else {
            // Only the custom price text changes here, so the image is not reloaded when just the
            // price is edited.
            holder.setText(R.id.tv_new_price, item.getGoodsPriceCustom().toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondCategoryBean.Data.Category item) {
        GlideUtil.setImage(getContext(), item.getImageUrl(), holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_name, item.getGoodsName());
        holder.setText(R.id.tv_price, item.getGoodsPrice() + "元/" + item.getGoodsUnit());
        holder.setText(R.id.tv_new_price, item.getGoodsPriceCustom().toString());
        // Labels the input as the price for one unit. Example: unit "kg" gives "1kg".
        holder.setText(R.id.tv_unit, "1" + item.getGoodsUnit());
    }
}
