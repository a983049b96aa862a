/*
 * Shows one thumbnail per order image, loaded through GlideUtil.setImage; OrderAdapter creates one
 * per order row and opens the preview when a thumbnail is tapped.
 */
package com.garromex.worker.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.order.bean.OrderDetailBean;
import com.garromex.worker.util.GlideUtil;

public class OrderImgAdapter extends BaseQuickAdapter<
        OrderDetailBean.Images, BaseViewHolder> {
    public OrderImgAdapter() {
        super(R.layout.item_order_img);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailBean.Images item) {
        GlideUtil.setImage(getContext(),item.getImageUrl(),helper.getView(R.id.iv_img));
    }
}
