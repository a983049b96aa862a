/*
 * Binds each VIP plan's name and price, and gives the plan at index the selected background image
 * while every other plan gets the plain one.
 */
package com.garromex.worker.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.mine.bean.VipListBean;

public class VipAdapter extends BaseQuickAdapter<VipListBean.Data.Vip, BaseViewHolder> {
    public VipAdapter() {
        super(R.layout.item_vip);
    }

    /**
     * Defaults to 0, so the first plan appears selected before any choice.
     */
    private int index;

    public void setIndex(int position) {
        index = position;
        // Rebinding every row redraws both the previously selected plan and the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VipListBean.Data.Vip item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_value, item.getPrice());
        if (index == helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.ll_parent, R.mipmap.ic_vip_bg_select);
        } else {
            helper.setBackgroundResource(R.id.ll_parent, R.mipmap.ic_vip_bg);
        }
    }
}
