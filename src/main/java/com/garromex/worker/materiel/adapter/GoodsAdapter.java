/*
 * Fills item_goods rows from goods entries: the picture loaded through GlideUtil, the name, and
 * the price after a yuan sign.
 */
package com.garromex.worker.materiel.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.materiel.bean.GoodsListBean;
import com.garromex.worker.util.GlideUtil;

public class GoodsAdapter extends BaseQuickAdapter<GoodsListBean.Data.Goods, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsListBean.Data.Goods item) {
        GlideUtil.setImage(getContext(), item.getPicUrl(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getName());
        // The price is joined as its plain string form, so 12.5 shows as ￥12.5 with no fixed
        // decimals.
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
