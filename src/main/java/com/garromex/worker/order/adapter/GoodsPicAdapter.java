/*
 * Shows goods images from URL strings, loading each into its row's image view.
 */
package com.garromex.worker.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.util.GlideUtil;

/**
 * 商品图片适配器
 */
public class GoodsPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsPicAdapter() {
        super(R.layout.item_goods_pic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String data) {
        GlideUtil.setImage(getContext(), data, helper.getView(R.id.iv_img));
    }

    @Override
    public int getItemCount() {
        // Caps the list at 10 rows; entries beyond the tenth stay in the data but are never bound.
        return Math.min(getData().size(), 10);
    }
}
