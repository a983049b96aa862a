/*
 * Binds the user's goods list with image, name, price and a status-driven pair of actions.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.MyGoodsBean;
import com.garromex.worker.util.GlideUtil;

/**
 * 我的商品
 */
public class MyGoodsAdapter extends BaseQuickAdapter<MyGoodsBean.Data.Goods, BaseViewHolder> {

    public MyGoodsAdapter() {
        super(R.layout.item_my_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoodsBean.Data.Goods item) {
        GlideUtil.setImage(getContext(), item.getPicUrl(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // The delete button appears only when status is 0.
        helper.setGone(R.id.tv_del, item.getStatus() != 0);
        // Status 1 shows the 下架 action, and every other status shows 上架.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_operate, "下架");
        } else {
            helper.setText(R.id.tv_operate, "上架");
        }
    }
}
