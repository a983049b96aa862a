/*
 * Shows goods as rows of image, name and unit price with a background marking selection. The type
 * given at construction chooses which custom price may override the base price, and a payload
 * refresh only toggles the selection background without reloading the image or price.
 */
package com.garromex.worker.order.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.home.bean.SecondCategoryBean;
import com.garromex.worker.util.GlideUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SecondCategoryAdapter extends BaseQuickAdapter<
        SecondCategoryBean.Data.Category, BaseViewHolder> {

    /**
     * Type 1 reads the warehouse custom price; any other value reads the goods custom price.
     */
    private final int type;

    public SecondCategoryAdapter(int type) {
        super(R.layout.item_second_category);
        this.type = type;
    }

    // Partial refresh with payloads only updates the selection background.
    @Override
    protected void convert(
            @NonNull BaseViewHolder helper,
            SecondCategoryBean.Data.Category item,
            @NotNull List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(helper, item, payloads);
        } else {
            if (item.isSelect()) {
                helper.setBackgroundResource(
                        R.id.ll_parent, R.drawable.shape_eefcde_c5e861_10);
            } else {
                // Unselected rows get no background at all rather than a default drawable.
                helper.getView(R.id.ll_parent).setBackground(null);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(
            @NonNull BaseViewHolder helper, SecondCategoryBean.Data.Category item) {
        GlideUtil.setImage(getContext(), item.getImageUrl(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getGoodsName());
        // A custom price overrides goodsPrice only when non-null and non-zero by doubleValue: a
        // custom 2.5 with unit kg shows 2.5元/kg, while null or 0 falls back to goodsPrice with the
        // same unit suffix.
        if (type == 1) {
            if (item.getWarehousePriceCustom() != null
                    && item.getWarehousePriceCustom().doubleValue() != 0.0) {
                helper.setText(
                        R.id.tv_price,
                        item.getWarehousePriceCustom() + "元/" + item.getGoodsUnit());
            } else {
                helper.setText(
                        R.id.tv_price,
                        item.getGoodsPrice() + "元/" + item.getGoodsUnit());
            }
        } else {
            if (item.getGoodsPriceCustom() != null
                    && item.getGoodsPriceCustom().doubleValue() != 0.0) {
                helper.setText(
                        R.id.tv_price,
                        item.getGoodsPriceCustom() + "元/" + item.getGoodsUnit());
            } else {
                helper.setText(
                        R.id.tv_price,
                        item.getGoodsPrice() + "元/" + item.getGoodsUnit());
            }
        }

        // The full bind also sets the background, so a recycled row always reflects this item's
        // selection.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.ll_parent, R.drawable.shape_eefcde_c5e861_10);
        } else {
            helper.getView(R.id.ll_parent).setBackground(null);
        }
    }
}
