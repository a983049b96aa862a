package com.garromex.worker.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garromex.worker.R;
import com.garromex.worker.base.bean.DepotListBean;

/**
 * 附近仓库列表，单选
 */
public class DepotAdapter extends BaseQuickAdapter<DepotListBean.Data, BaseViewHolder> {

    public DepotAdapter() {
        super(R.layout.item_depot);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepotListBean.Data item) {
        helper.setText(R.id.tv_title, item.getRecycleBinName());
        helper.setText(R.id.tv_address, item.getAddress());
        // The depot list carries no distance, so the distance line stays hidden and the image keeps
        // the layout's default depot picture.
        helper.setGone(R.id.tv_distance, true);
        // The tick follows the local check flag that JoinDepotActivity sets on a click. Both
        // branches set the icon because recycled holders keep their old state.
        if (item.isCheck()) {
            helper.setImageResource(R.id.iv_check, R.drawable.icon_selected);
        } else {
            helper.setImageResource(R.id.iv_check, R.drawable.icon_unselect);
        }
    }
}
