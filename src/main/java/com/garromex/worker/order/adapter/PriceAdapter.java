/*
 * Fills one item_price row per price entry with the goods name, a per-unit price string and an
 * image loaded through GlideUtil into iv_img.
 */
package com.garromex.worker.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.price.bean.PriceBean;
import com.garromex.worker.util.GlideUtil;

public class PriceAdapter extends BaseQuickAdapter<PriceBean.Data.Price, BaseViewHolder> {
    public PriceAdapter() {
        super(R.layout.item_price);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PriceBean.Data.Price price) {
        baseViewHolder.setText(R.id.tv_title, price.getGoodsName());
        // A non-zero custom price takes precedence; the row uses getGoodsPrice only when the
        // custom value is exactly 0.
        if (price.getGoodsPriceCustom() != 0) {
            baseViewHolder.setText(R.id.tv_price, price.getGoodsPriceCustom() + "元/" + price.getGoodsUnit());
        } else {
            baseViewHolder.setText(R.id.tv_price, price.getGoodsPrice() + "元/" + price.getGoodsUnit());
        }
        GlideUtil.setImage(getContext(), price.getImageUrl(), (ImageView) baseViewHolder.getView(R.id.iv_img));
    }
}
